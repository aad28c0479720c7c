/*
 * Shows each LoyaltyItemRedeemed from a list shared with the caller as a card, and sends the
 * tapped item's id back through ExtraHistoryAdapterCallback. The isExtra flag, fixed at
 * construction, decides for every row where the line under the title comes from: calculateValidity
 * over validFrom and validTo, or the decoded short description. initializeList replaces the list's
 * contents with a full refresh, and addItems appends and notifies only the new range. Images load
 * asynchronously and are applied only if the holder still shows the same position.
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
import it.telnotor.myfastweb.databinding.ListitemExtraHistoryListBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.fastwebup.utilities.calculateValidity
import it.telnotor.myfastweb.utils.DLog

/**
 * Redeemed extra or unexpected items, one card each: image, logo, title and a line under it, and a
 * "View" button that opens the item. Extra items show their validity under the title, the others
 * their short description.
 */
class ExtraHistoryAdapter(
    private val context: Context?,
    private val list: ArrayList<LoyaltyItemRedeemed>,
    private val callback: ExtraHistoryAdapterCallback,
    private val isExtra: Boolean
) : RecyclerView.Adapter<ExtraHistoryAdapter.ExtraHistoryViewHolder>() {

    interface ExtraHistoryAdapterCallback {
        fun onViewBtnClicked(itemId: Int)
    }

    class ExtraHistoryViewHolder(val binding: ListitemExtraHistoryListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Clears and refills the constructor's list in place, so the caller's reference sees the same
     * contents.
     */
    fun initializeList(list: ArrayList<LoyaltyItemRedeemed>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * With 10 rows held and 5 new, positions 10 to 14 are announced as inserted.
     */
    fun addItems(list: ArrayList<LoyaltyItemRedeemed>) {
        val start = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraHistoryViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ExtraHistoryViewHolder(ListitemExtraHistoryListBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ExtraHistoryViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding
        binding.tvTitle.text = item.title.decodeToUtf8()
        // A null short description gives null here. A null or empty result from either source
        // hides the line below.
        val subtitle = if (isExtra) calculateValidity(item.validFrom, item.validTo) else item.shortDescription?.decodeToUtf8()
        if (subtitle.isNullOrEmpty()) {
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.text = subtitle
            // Set back to VISIBLE because a recycled card may have hidden the line for an earlier
            // item.
            binding.tvDescription.visibility = View.VISIBLE
        }
        binding.layoutFastwebupTopLogo.ivTopLogo.setImageUrl(item.logoContrast, MyTelnotor.getNetworkManger().imageLoader)
        // Clearing first keeps a recycled card from showing the previous item's image while the
        // new one loads.
        binding.layoutFastwebupShapeableImageView.ivBackground.setImageDrawable(null)
        MyTelnotor.getNetworkManger().imageLoader.get(item.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                // The holder may be rebound to another item before the image arrives, so the
                // bitmap is applied only if the positions still match.
                if (holder.bindingAdapterPosition == position) {
                    binding.layoutFastwebupShapeableImageView.ivBackground.setImageBitmap(response?.bitmap)
                }
            }
        })
        // Reports the id of the item bound at this time; a rebind replaces the listener.
        binding.btnView.setOnClickListener { callback.onViewBtnClicked(item.id) }
    }

    companion object {
        private val TAG = ExtraHistoryAdapter::class.java.simpleName
    }
}
