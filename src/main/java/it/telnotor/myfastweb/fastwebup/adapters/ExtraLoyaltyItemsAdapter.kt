/*
 * Keeps its own copy of the LoyaltyItemExtra list, which setItems clears and refills before a full
 * refresh, and binds each entry to a common dedicated card. The card and its "discover more"
 * button both hand the whole item to DedicatedItemsCallback.onDedicatedItemClicked, so the caller
 * gets the model rather than an index. Text and flags are set at once. The main image comes later
 * from the network image loader and is applied only while the holder still shows the same
 * position, while the logo view loads its own URL.
 */
package it.telnotor.myfastweb.fastwebup.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.ListitemFastwebupDedicatedCommonBinding
import it.telnotor.myfastweb.fastwebup.bl.callbacks.DedicatedItemsCallback
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemExtra
import it.telnotor.myfastweb.utils.DLog

/**
 * Items of a dedicated list (products, partners, events): image, logo, title, description, the
 * event type when there is one and a mark on the items already taken. A tap on the card or on
 * "discover more" opens the item.
 */
class ExtraLoyaltyItemsAdapter(private val callback: DedicatedItemsCallback) :
    RecyclerView.Adapter<ExtraLoyaltyItemsAdapter.ExtraLoyaltyItemViewHolder>() {

    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list are not
     * seen until setItems runs again.
     */
    private val items = ArrayList<LoyaltyItemExtra>()

    class ExtraLoyaltyItemViewHolder(val binding: ListitemFastwebupDedicatedCommonBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<LoyaltyItemExtra>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraLoyaltyItemViewHolder =
        ExtraLoyaltyItemViewHolder(ListitemFastwebupDedicatedCommonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ExtraLoyaltyItemViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvFastwebupDedicatedCommonTitle.text = item.title.decodeToUtf8()
        binding.tvFastwebupDedicatedCommonDescription.text = item.description.decodeToUtf8()
        // Only an empty eventType hides the label. The else branch makes it visible again for
        // recycled cards.
        if (item.eventType.isEmpty()) {
            binding.tvFastwebupDedicatedEventType.visibility = View.GONE
        } else {
            binding.tvFastwebupDedicatedEventType.text = item.eventType
            binding.tvFastwebupDedicatedEventType.visibility = View.VISIBLE
        }
        // Set in both directions because the view may come from a card that showed the mark.
        binding.tvFastwebupDedicatedCommonRedeemedLabel.visibility = if (item.isChosen) View.VISIBLE else View.GONE
        binding.ivFastwebupDedicatedCommonLogo.setImageUrl(item.logoColor, MyTelnotor.getNetworkManger().imageLoader)
        // Clearing first keeps a recycled card from showing the previous item's image while this
        // one loads.
        binding.ivFastwebupDedicatedCommonImage.setImageDrawable(null)
        MyTelnotor.getNetworkManger().imageLoader.get(item.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                if (holder.bindingAdapterPosition == position) {
                    binding.ivFastwebupDedicatedCommonImage.setImageBitmap(response?.bitmap)
                }
            }
        })
        // Both listeners report the same item, so a tap on the card and a tap on the button behave
        // the same.
        binding.root.setOnClickListener { callback.onDedicatedItemClicked(item) }
        binding.btnFastwebupDedicatedCommonDiscoverMore.setOnClickListener { callback.onDedicatedItemClicked(item) }
    }

    companion object {
        private val TAG = ExtraLoyaltyItemsAdapter::class.java.simpleName
    }
}
