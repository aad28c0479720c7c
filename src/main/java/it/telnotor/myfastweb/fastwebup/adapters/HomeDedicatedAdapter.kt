/*
 * Binds TelnotorCategoryHome entries to carousel cards and reports the tapped card's category to
 * HomeDedicatedCallback. Card width is set only when a holder is created, from the width the
 * callback returns then, so holders created earlier keep their width. setItems copies the given
 * list and refreshes everything. Binding sets the title and fetches the image through the shared
 * image loader, applying it only if the holder still shows the same position.
 */
package it.telnotor.myfastweb.fastwebup.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.ListitemFastwebupHomeDedicatedBinding
import it.telnotor.myfastweb.fastwebup.bl.callbacks.HomeDedicatedCallback
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.TelnotorCategoryHome
import it.telnotor.myfastweb.utils.DLog

/**
 * Horizontal carousel of the dedicated categories on the loyalty home. Each card takes
 * [CARD_WIDTH_RATIO] of the screen width, so the next card peeks in; a tap opens the category.
 */
class HomeDedicatedAdapter(private val callback: HomeDedicatedCallback) :
    RecyclerView.Adapter<HomeDedicatedAdapter.HomeDedicatedViewHolder>() {

    /**
     * The adapter's own copy: setItems clears and refills it, so the caller's list is not held.
     */
    private val items = ArrayList<TelnotorCategoryHome>()

    class HomeDedicatedViewHolder(val binding: ListitemFastwebupHomeDedicatedBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(items: List<TelnotorCategoryHome>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDedicatedViewHolder {
        val binding = ListitemFastwebupHomeDedicatedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val deviceWidth = callback.getDeviceWidth()
        // A detached screen reports -1: the card keeps the width of its layout.
        if (deviceWidth > 0) {
            // A width of 1080 gives 1080 × 0.8 = 864, and toInt drops any fraction. The inflated
            // params are changed and set again so the new width takes effect.
            binding.root.layoutParams = binding.root.layoutParams.apply { width = (deviceWidth * CARD_WIDTH_RATIO).toInt() }
        }
        return HomeDedicatedViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HomeDedicatedViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.tvFastwebupDedicatedTitle.text = item.title.decodeToUtf8()
        // Clearing first keeps a recycled card from showing another category's image while this
        // one loads.
        binding.ivFastwebupDedicated.setImageDrawable(null)
        MyTelnotor.getNetworkManger().imageLoader.get(item.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                // Skips the bitmap if the holder was rebound to another position before the reply
                // came.
                if (holder.bindingAdapterPosition == position) {
                    binding.ivFastwebupDedicated.setImageBitmap(response?.bitmap)
                }
            }
        })
        // Card and arrow both pass item.category, not the position, so the caller needs no list to
        // resolve the tap.
        binding.root.setOnClickListener { callback.onDedicatedClicked(item.category) }
        binding.ivFastwebupGoToDedicated.setOnClickListener { callback.onDedicatedClicked(item.category) }
    }

    companion object {
        private val TAG = HomeDedicatedAdapter::class.java.simpleName
        private const val CARD_WIDTH_RATIO = 0.8
    }
}
