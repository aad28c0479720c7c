/*
 * Binds a list of MonthlyPackages to select cards and keeps single selection in checkedPosition,
 * the one piece of state that outlives rebinding. A checkbox change updates checkedPosition,
 * rebinds the card that was ticked before so it unticks, and then reports to PackSelectCallback.
 * Card taps report the position so the pack can be opened. Each card shows up to three logos and
 * loads its image through the shared loader, applying it only while the holder still shows the
 * same position.
 */
package it.telnotor.myfastweb.fastwebup.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.LayoutSelectCardBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.MonthlyPackages
import it.telnotor.myfastweb.utils.DLog

/**
 * The month's packs to choose from, side by side. At most one can be ticked: ticking a pack
 * unticks the one ticked before, and each change is reported with the pack's position. A pack
 * already chosen shows its mark instead of the box. A tap on the card opens the pack.
 */
class PackSelectAdapter(
    private val packages: ArrayList<MonthlyPackages>,
    private val callback: PackSelectCallback
) : RecyclerView.Adapter<PackSelectAdapter.PackSelectViewHolder>() {

    interface PackSelectCallback {
        fun isCheckboxChecked(isChecked: Boolean, position: Int)
        fun onContainerClicked(position: Int)
        /**
         * A value of zero or less leaves the cards at their layout width.
         */
        fun getDeviceWidth(): Int
    }

    class PackSelectViewHolder(val binding: LayoutSelectCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * NO_POSITION (-1) means nothing is ticked. The selection lives here rather than in the
     * checkbox views, because those are recycled.
     */
    private var checkedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackSelectViewHolder {
        val binding = LayoutSelectCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val deviceWidth = callback.getDeviceWidth()
        // A detached screen reports -1: the card keeps the width of its layout.
        if (deviceWidth > 0) {
            // With a width of 1080 the card is 1080 × 0.75 = 810 pixels wide.
            binding.root.layoutParams = binding.root.layoutParams.apply { width = (deviceWidth * CARD_WIDTH_RATIO).toInt() }
        }
        return PackSelectViewHolder(binding)
    }

    override fun getItemCount(): Int = packages.size

    override fun onBindViewHolder(holder: PackSelectViewHolder, position: Int) {
        val pack = packages[position]
        val binding = holder.binding
        binding.tvFastwebupTitle.text = pack.title.decodeToUtf8()

        // Only the first three URLs are used. A pack with one logo shows slot 1 and hides slots 2
        // and 3, and a null or empty URL hides its slot too.
        val logos = listOf(binding.layoutImage1, binding.layoutImage2, binding.layoutImage3)
        logos.forEachIndexed { index, logo ->
            val url = pack.logos.getOrNull(index)
            if (url.isNullOrEmpty()) {
                logo.root.visibility = View.GONE
            } else {
                logo.root.visibility = View.VISIBLE
                logo.ivTopLogo.setImageUrl(url, MyTelnotor.getNetworkManger().imageLoader)
            }
        }

        binding.layoutFastwebupShapeableImageView.ivBackground.setImageDrawable(null)
        MyTelnotor.getNetworkManger().imageLoader.get(pack.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                if (holder.bindingAdapterPosition == position) {
                    binding.layoutFastwebupShapeableImageView.ivBackground.setImageBitmap(response?.bitmap)
                }
            }
        })

        // A chosen pack hides the checkbox row, while checkedPosition is left as it is.
        if (pack.isChosen) {
            binding.tvChosen.visibility = View.VISIBLE
            binding.llSelect.visibility = View.GONE
        } else {
            binding.tvChosen.visibility = View.GONE
            binding.llSelect.visibility = View.VISIBLE
        }

        // The listener is removed before isChecked is set, so restoring the state during binding
        // neither fires the callback nor moves the selection.
        binding.cbChoose.setOnCheckedChangeListener(null)
        binding.cbChoose.isChecked = position == checkedPosition
        binding.cbChoose.setOnCheckedChangeListener { _, isChecked ->
            val current = holder.bindingAdapterPosition
            // A holder that is being removed has no position, and its change is ignored.
            if (current == RecyclerView.NO_POSITION) return@setOnCheckedChangeListener
            val previous = checkedPosition
            // Unticking the ticked box clears the selection.
            checkedPosition = if (isChecked) current else RecyclerView.NO_POSITION
            // If box 0 is ticked and then box 2, checkedPosition becomes 2 and item 0 is rebound,
            // where isChecked is set to false with no listener attached. Ticking the box that is
            // already selected rebinds nothing.
            if (isChecked && previous != RecyclerView.NO_POSITION && previous != current) {
                notifyItemChanged(previous)
            }
            callback.isCheckboxChecked(isChecked, current)
        }

        // Positions are read at click time, so they stay correct after items move.
        binding.llFastwebupCard.setOnClickListener { callback.onContainerClicked(holder.bindingAdapterPosition) }
        binding.ivFastwebupOpenDialog.setOnClickListener { callback.onContainerClicked(holder.bindingAdapterPosition) }
    }

    companion object {
        private val TAG = PackSelectAdapter::class.java.simpleName
        private const val CARD_WIDTH_RATIO = 0.75
    }
}
