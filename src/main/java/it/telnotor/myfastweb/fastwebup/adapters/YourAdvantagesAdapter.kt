/*
 * Binds redeemed advantages to history cards whose button changes with the item: it copies a code,
 * opens a partner link, or opens the item by position. Unlike ContestHistoryAdapter and
 * ExtraHistoryAdapter, it copies the constructor list into actualList, so initializeList and
 * addItems change only that copy and the caller reads items by position from it. The button's
 * label and listener are set in every branch, so a recycled card never keeps another item's
 * action.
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
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemExtraHistoryListBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.fastwebup.models.enums.RedeemType
import it.telnotor.myfastweb.fastwebup.utilities.validUntil
import it.telnotor.myfastweb.utils.DLog

/**
 * Advantages taken from the upbox, one card each. The card's button does what the advantage
 * needs: a code is copied, a partner's link is opened, anything else (a voucher) opens the item
 * as a tap on its image does.
 */
class YourAdvantagesAdapter(
    private val context: Context?,
    list: ArrayList<LoyaltyItemRedeemed>,
    private val callback: YourAdvantagesListCallback
) : RecyclerView.Adapter<YourAdvantagesAdapter.YourAdvantagesViewHolder>() {

    interface YourAdvantagesListCallback {
        fun onCopyCodeClicked(code: String)
        fun onGoToPartnerClicked(link: String)
        /**
         * Receives the holder's position at tap time, which the caller can look up in actualList.
         */
        fun onImageViewClicked(position: Int)
    }

    class YourAdvantagesViewHolder(val binding: ListitemExtraHistoryListBinding) : RecyclerView.ViewHolder(binding.root) {
        // The button's own label, put back when a recycled card had shown a code.
        val defaultLabel: CharSequence = binding.btnView.text
    }

    /**
     * The items on show, in their order.
     */
    val actualList: ArrayList<LoyaltyItemRedeemed> = ArrayList(list)

    /**
     * Replaces the copy's contents; the list passed in is not kept.
     */
    fun initializeList(list: ArrayList<LoyaltyItemRedeemed>) {
        actualList.clear()
        actualList.addAll(list)
        notifyDataSetChanged()
    }

    fun addItems(list: ArrayList<LoyaltyItemRedeemed>) {
        val start = actualList.size
        actualList.addAll(list)
        // With 4 rows held and 3 new, positions 4 to 6 are announced as inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourAdvantagesViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return YourAdvantagesViewHolder(ListitemExtraHistoryListBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = actualList.size

    override fun onBindViewHolder(holder: YourAdvantagesViewHolder, position: Int) {
        val item = actualList[position]
        val binding = holder.binding
        binding.tvTitle.text = item.title.decodeToUtf8()
        // Only validTo is passed. A null or empty result hides the line, and the else branch shows
        // it again for recycled cards.
        val validity = validUntil(item.validTo)
        if (validity.isNullOrEmpty()) {
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.text = validity
            binding.tvDescription.visibility = View.VISIBLE
        }
        binding.layoutFastwebupTopLogo.ivTopLogo.setImageUrl(item.logoContrast, MyTelnotor.getNetworkManger().imageLoader)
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
        binding.layoutFastwebupShapeableImageView.root.setOnClickListener {
            callback.onImageViewClicked(holder.bindingAdapterPosition)
        }

        // Takes the first non-empty code. An empty list or all-empty entries give null, which
        // sends even a CODE item to the link or default branch.
        val code = item.code.firstOrNull { it.isNotEmpty() }
        when {
            // Order matters: a usable code wins over a link, and a link wins over the default
            // branch.
            item.redeemType == RedeemType.CODE.type && code != null -> {
                binding.btnView.text = code
                binding.btnView.setOnClickListener { callback.onCopyCodeClicked(code) }
            }
            // The link is checked before the voucher type, so a voucher with a link shows the
            // external-link label.
            item.link.isNotEmpty() -> {
                binding.btnView.text = MyTelnotor.getGlobalContext().getString(R.string.review_confirm_external_link)
                binding.btnView.setOnClickListener { callback.onGoToPartnerClicked(item.link) }
            }
            else -> {
                // Vouchers get their own label. Anything else gets the layout's label back,
                // undoing a code shown by an earlier item on this card.
                binding.btnView.text = if (item.redeemType == RedeemType.VOUCHER.type)
                    MyTelnotor.getGlobalContext().getString(R.string.review_voucher_cta) else holder.defaultLabel
                // Opens the item just as a tap on its image does, using the position read at click
                // time.
                binding.btnView.setOnClickListener { callback.onImageViewClicked(holder.bindingAdapterPosition) }
            }
        }
    }

    companion object {
        private val TAG = YourAdvantagesAdapter::class.java.simpleName
    }
}
