/*
 * Binds a list of LoyaltyItemSmall, given at construction and not changed by this class, to
 * composer cards whose width comes from the callback's device width. Taps on the card or on its
 * open-dialog icon are reported as the holder's current adapter position, so the caller looks the
 * item up in its own list. The image is fetched through the shared loader and applied only while
 * the holder still shows the same position.
 */
package it.telnotor.myfastweb.fastwebup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.ListitemFastwebupComposerCardBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemSmall
import it.telnotor.myfastweb.utils.DLog

/**
 * Horizontal list of the advantages inside one pack: image, logo, title and the premium and
 * surveyed marks. A tap on a card opens that advantage.
 */
class PackListDetailsAdapter(
    private val context: Context?,
    private val items: List<LoyaltyItemSmall>,
    private val callback: PackListDetailsCallback
) : RecyclerView.Adapter<PackListDetailsAdapter.PackListDetailsViewHolder>() {

    interface PackListDetailsCallback {
        /**
         * A value of zero or less leaves the card at its layout width.
         */
        fun getDeviceWidth(): Int
        /**
         * Receives the holder's adapter position at tap time, which is NO_POSITION (-1) if the
         * holder is no longer bound.
         */
        fun onContainerClicked(index: Int)
    }

    class PackListDetailsViewHolder(val binding: ListitemFastwebupComposerCardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackListDetailsViewHolder {
        /**
         * When the adapter was built with a null context, the parent's context inflates the card.
         */
        val binding = ListitemFastwebupComposerCardBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)
        val deviceWidth = callback.getDeviceWidth()
        // A detached screen reports -1: the card keeps the width of its layout.
        if (deviceWidth > 0) {
            // With a width of 1080 the card is 1080 × 0.7 = 756 pixels wide.
            binding.root.layoutParams = binding.root.layoutParams.apply { width = (deviceWidth * CARD_WIDTH_RATIO).toInt() }
        }
        return PackListDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PackListDetailsViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvFastwebupComposerTitle.text = item.title.decodeToUtf8()
        // Both marks are set in both directions for recycled cards, and the chosen label is always
        // hidden in this list.
        binding.tvFastwebupPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
        binding.ivSurveyed.visibility = if (item.isSurveyed) View.VISIBLE else View.GONE
        binding.tvChosen.visibility = View.GONE
        binding.ivFastwebupTopLogo.setImageUrl(item.logoContrast, MyTelnotor.getNetworkManger().imageLoader)
        // Clearing first keeps a recycled card from showing the previous advantage's image.
        binding.layoutFastwebupShapeableImageView.ivBackground.setImageDrawable(null)
        MyTelnotor.getNetworkManger().imageLoader.get(item.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                // Applies the bitmap only if the holder was not rebound before the reply came.
                if (holder.bindingAdapterPosition == position) {
                    binding.layoutFastwebupShapeableImageView.ivBackground.setImageBitmap(response?.bitmap)
                }
            }
        })
        // The position is read at click time, not captured at bind time, so it follows the holder
        // if items move.
        binding.root.setOnClickListener { callback.onContainerClicked(holder.bindingAdapterPosition) }
        binding.ivFastwebupOpenDialog.setOnClickListener { callback.onContainerClicked(holder.bindingAdapterPosition) }
    }

    companion object {
        private val TAG = PackListDetailsAdapter::class.java.simpleName
        private const val CARD_WIDTH_RATIO = 0.7
    }
}
