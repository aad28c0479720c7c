/*
 * Binds each ContestObtained in a list to a history card and reports the "View" tap back through
 * ContestHistoryAdapterCallback. The list given to the constructor is the same object that
 * initializeList and addItems change in place, so the caller and the adapter share it.
 * initializeList clears and refills it with a full refresh, while addItems appends and announces
 * only the new range. onBindViewHolder fills the text at once, then asks the network manager's
 * image loader for the picture and sets it only if the holder still sits at the bound position
 * when the reply comes.
 */
package it.telnotor.myfastweb.fastwebup.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemContestHistoryListBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.ContestObtained
import it.telnotor.myfastweb.fastwebup.models.enums.FwUpContestStatus
import it.telnotor.myfastweb.fastwebup.utilities.wonInDate
import it.telnotor.myfastweb.utils.DLog

/**
 * Prizes won in contests, one card each: image, logo, title, description, date won and the status
 * of the prize (to confirm, confirmed, refused). "View" opens the details of the contest.
 */
class ContestHistoryAdapter(
    private val context: Context?,
    private val list: ArrayList<ContestObtained>,
    private val callback: ContestHistoryAdapterCallback
) : RecyclerView.Adapter<ContestHistoryAdapter.ContestHistoryViewHolder>() {

    interface ContestHistoryAdapterCallback {
        /**
         * Receives the id, the raw status value and the winning date of the card whose button was
         * tapped; the date may be null or empty.
         */
        fun onViewBtnClicked(contestId: Int, status: Int, date: String?)
    }

    class ContestHistoryViewHolder(val binding: ListitemContestHistoryListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * First page: replaces whatever the list held.
     */
    fun initializeList(list: ArrayList<ContestObtained>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Later pages are appended at the end.
     */
    fun addItems(list: ArrayList<ContestObtained>) {
        // start is read before the append. With 3 rows held and 2 new, positions 3 and 4 are
        // announced as inserted.
        val start = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContestHistoryViewHolder {
        // When the adapter was built with a null context, the parent's context inflates the card.
        val inflater = LayoutInflater.from(context ?: parent.context)
        return ContestHistoryViewHolder(ListitemContestHistoryListBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ContestHistoryViewHolder, position: Int) {
        val item = list[position]
        val binding = holder.binding
        binding.tvTitle.text = item.title.decodeToUtf8()
        binding.tvDescription.text = item.description.decodeToUtf8()
        // A null or empty date hides the line instead of leaving an empty row. The else branch
        // sets VISIBLE again because a recycled card may have been hidden by an earlier item.
        if (item.winningDate.isNullOrEmpty()) {
            binding.tvWonDate.visibility = View.GONE
        } else {
            binding.tvWonDate.text = wonInDate(item.winningDate)
            binding.tvWonDate.visibility = View.VISIBLE
        }
        // Labels and drawables come from the application context, not from the adapter's context
        // field.
        val appContext = MyTelnotor.getGlobalContext()
        // Only refused and notConfirmed are matched, so any other status value, including an
        // unknown one, gets the confirmed label. The background below uses the same three-way
        // split, so label and colour always agree.
        binding.tvStatus.text = when (item.status) {
            FwUpContestStatus.refused.value -> appContext.getString(R.string.text_upbox_status_refused)
            FwUpContestStatus.notConfirmed.value -> appContext.getString(R.string.text_upbox_status_not_confirmed)
            else -> appContext.getString(R.string.text_upbox_status_confirmed)
        }
        binding.tvStatus.background = when (item.status) {
            FwUpContestStatus.refused.value -> ContextCompat.getDrawable(appContext, R.drawable.background_upbox_status_refused)
            FwUpContestStatus.notConfirmed.value -> ContextCompat.getDrawable(appContext, R.drawable.background_upbox_status_not_confirmed)
            else -> ContextCompat.getDrawable(appContext, R.drawable.background_upbox_status_confirmed)
        }
        binding.layoutFastwebupTopLogo.ivTopLogo.setImageUrl(item.logoContrast, MyTelnotor.getNetworkManger().imageLoader)
        // The old bitmap is cleared first, so a recycled card does not show the previous item's
        // picture while the new one loads.
        binding.layoutFastwebupShapeableImageView.ivBackground.setImageDrawable(null)
        MyTelnotor.getNetworkManger().imageLoader.get(item.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            // Volley calls this once right away, with isImmediate true and a cached bitmap or
            // null, and again when a download ends. A null bitmap just leaves the view empty.
            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                // The holder may show another item by the time the image arrives.
                if (holder.bindingAdapterPosition == position) {
                    binding.layoutFastwebupShapeableImageView.ivBackground.setImageBitmap(response?.bitmap)
                }
            }
        })
        // The listener captures item, so it reports the values bound now, and each rebind replaces
        // it.
        binding.btnView.setOnClickListener {
            callback.onViewBtnClicked(item.id, item.status, item.winningDate)
        }
    }

    companion object {
        private val TAG = ContestHistoryAdapter::class.java.simpleName
    }
}
