/*
 * Shows a phone call history in a RecyclerView, one row per PhoneCall, or a single placeholder row
 * when there are no calls. The owner pushes data through setItems, which also records the selected
 * tab. That tab decides both the placeholder message and whether rows show a call type icon. Each
 * row gets an alternating background that follows dark mode, and a start time reformatted from the
 * backend format. Its delete icon only hands the PhoneCall to the CallHistoryDeleteCallback, so
 * the row goes away only when deleteItem is called.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtEmptyCallhistoryBinding
import it.telnotor.myfastweb.databinding.ListitemNexxtCallhistoryBinding
import it.telnotor.myfastweb.nexxt.itf.CallHistoryDeleteCallback
import it.telnotor.myfastweb.nexxt.model.PhoneCall
import it.telnotor.myfastweb.nexxt.model.enums.PhoneCallState
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

import java.text.ParseException
import java.util.Date

class CallHistoryAdapter(
    val context: Context,
    val callback: CallHistoryDeleteCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = CallHistoryAdapter::class.java.name
        /**
         * View type codes: ITEM marks a call row and EMPTY marks the lone placeholder row used
         * when there are no calls.
         */
        private const val ITEM = 0
        private const val EMPTY = 1
    }

    /**
     * Owned by the adapter: setItems copies the caller's elements into it and deleteItem removes
     * from it, so the caller's list is not shared.
     */
    private val mItems: MutableList<PhoneCall> = ArrayList()
    /**
     * Selected tab index, changed only through setItems; 0 is the all calls tab, and 1 to 3 pick
     * the empty message and hide the icon.
     */
    private var mCurrentTabPosition = 0
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position gets the same type: while mItems is empty the only row is the placeholder,
     * otherwise all rows are calls.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mItems.isEmpty()) EMPTY else ITEM
    }

    /**
     * An empty list still reports one row so the placeholder can be drawn; 0 calls gives 1 row, 5
     * calls gives 5.
     */
    override fun getItemCount(): Int {
        if (mItems.isEmpty()) return 1
        return mItems.size
    }

    private inner class ItemDetailViewHolder(binding: ListitemNexxtCallhistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var tvNexxtListCallsDate: AppCompatTextView
        var tvNexxtListCallsNumber: AppCompatTextView
        var tvNexxtListCallsIcon: ImageView
        var tvNexxtListCallsDuration: AppCompatTextView
        var ivNexxtListCallsDelete: ImageView
        var nexxtRowContainer: ConstraintLayout

        init {
            tvNexxtListCallsDate = binding.tvNexxtListCallsDate
            tvNexxtListCallsNumber = binding.tvNexxtListCallsNumber
            tvNexxtListCallsDuration = binding.tvNexxtListCallsDuration
            ivNexxtListCallsDelete = binding.ivNexxtListCallsDelete
            tvNexxtListCallsIcon = binding.tvNexxtListCallsIcon
            nexxtRowContainer = binding.nexxtRowContainer
        }
    }

    private inner class EmptyViewHolder(binding: LayoutNexxtEmptyCallhistoryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        var tvEmptyCallHistoryTitle: TextView

        init {
            tvEmptyCallHistoryTitle = binding.emptyCallhistoryTitle
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder.itemViewType == ITEM) {
            val mHolder = viewHolder as ItemDetailViewHolder
            // The background depends only on the position's parity, so it is set again on each
            // bind as holders are recycled.
            setRowBackgroundColor(mHolder, position)
            val phoneCall = mItems.get(position)
            var date: Date? = null
            try {
                // startTime is parsed with the backend format and then written back as separate
                // date and hour strings; on a parse error the message is only logged and the date
                // text is not written.
                date = Constants.formatDateBE.parse(phoneCall.startTime)
                DLog.d(TAG, "date -> $date")
            } catch (e: ParseException) {
                DLog.e(TAG, e.message)
            }
            if (date != null) {
                val formattedDate = Constants.formatDateAPP.format(date)
                val formattedHours = Constants.formatHours.format(date)
                DLog.d(TAG, "formattedDate -> $formattedDate, formattedHours -> $formattedHours")
                mHolder.tvNexxtListCallsDate.text = MyTelnotor.getGlobalContext().getString(
                    R.string.nexxt_callhistory_date,
                    formattedDate,
                    formattedHours
                )
            }
            setItemsVisibility(mHolder, phoneCall.state)
            mHolder.tvNexxtListCallsNumber.text = phoneCall.farEndNumber
            mHolder.tvNexxtListCallsDuration.text = phoneCall.duration
            // The listener captures the bound PhoneCall and only reports it; the list itself
            // changes only when the owner calls deleteItem.
            mHolder.ivNexxtListCallsDelete.tag = phoneCall
            mHolder.ivNexxtListCallsDelete.setOnClickListener { v: View? ->
                callback.onDeleteIconPressed(
                    phoneCall
                )
            }
        } else {
            DLog.d(TAG, "Empty ViewHolder")
            var text = ""
            // Tabs 1, 2 and 3 get their own empty message; the all tab, 0, uses the generic one.
            when (mCurrentTabPosition) {
                1 -> text = context.getString(R.string.nexxt_callhistory_received_emptylist)
                2 -> text = context.getString(R.string.nexxt_callhistory_dialed_emptylist)
                3 -> text = context.getString(R.string.nexxt_callhistory_missed_emptylist)
                else -> text = context.getString(R.string.nexxt_callhistory_emptylist)
            }
            (viewHolder as EmptyViewHolder).tvEmptyCallHistoryTitle.setText(text)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Rows are inflated with the application context from MyTelnotor, not with the parent's
        // context.
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        // Any view type other than ITEM gets the placeholder holder.
        if (viewType == ITEM) {
            val binding = ListitemNexxtCallhistoryBinding.inflate(inflater, parent, false)
            return ItemDetailViewHolder(binding)
        } else {
            val emptyBinding = LayoutNexxtEmptyCallhistoryBinding.inflate(inflater, parent, false)
            return EmptyViewHolder(emptyBinding)
        }
    }

    // The call type icon is only shown on the first tab, all calls
    private fun setItemsVisibility(
        mHolder: ItemDetailViewHolder,
        state: PhoneCallState?
    ) {
        // Tabs 1 to 3 show a single kind of call, so the icon is hidden there but keeps its space
        // in the layout.
        if (mCurrentTabPosition > 0) {
            mHolder.tvNexxtListCallsIcon.visibility = View.INVISIBLE
        } else {
            when (state) {
                PhoneCallState.missed -> {
                    mHolder.tvNexxtListCallsIcon
                        .setImageResource(R.drawable.nexxt_ic_call_missed)
                    mHolder.tvNexxtListCallsIcon.visibility = View.VISIBLE
                }
                PhoneCallState.received -> {
                    mHolder.tvNexxtListCallsIcon
                        .setImageResource(R.drawable.nexxt_ic_call_received)
                    mHolder.tvNexxtListCallsIcon.visibility = View.VISIBLE
                }
                PhoneCallState.dialed -> {
                    mHolder.tvNexxtListCallsIcon
                        .setImageResource(R.drawable.nexxt_ic_call_made)
                    mHolder.tvNexxtListCallsIcon.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces all rows and the tab together, then redraws everything, since the tab changes how
     * every row binds. A null list throws NullPointerException at the non-null assertion.
     */
    fun setItems(
        list: List<PhoneCall>?,
        mCurrentTabPosition: Int
    ) {
        mItems.clear()
        mItems.addAll(list!!)
        this.mCurrentTabPosition = mCurrentTabPosition
        notifyDataSetChanged()
    }

    /**
     * Removes the first element equal to item; when none matches, only the redraw happens.
     * Removing the last call makes getItemCount fall back to the single placeholder row.
     */
    fun deleteItem(item: PhoneCall) {
        mItems.remove(item)
        notifyDataSetChanged()
    }

    private fun setRowBackgroundColor(
        mHolder: ItemDetailViewHolder,
        position: Int
    ) {
        // Even positions take the even colors and odd positions the odd colors, each with a light
        // and a dark variant chosen at bind time; for example, position 3 in dark mode gets
        // nexxt_odd_row_dark.
        if (position % 2 == 0) {
            if (Utils.isDarkModeEnabled()) {
                mHolder.nexxtRowContainer
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.nexxt_even_row_dark))
            } else {
                mHolder.nexxtRowContainer
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.nexxt_even_row))
            }
        } else {
            if (Utils.isDarkModeEnabled()) {
                mHolder.nexxtRowContainer
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.nexxt_odd_row_dark))
            } else {
                mHolder.nexxtRowContainer
                    .setBackgroundColor(ContextCompat.getColor(context, R.color.nexxt_odd_row))
            }
        }
    }
}
