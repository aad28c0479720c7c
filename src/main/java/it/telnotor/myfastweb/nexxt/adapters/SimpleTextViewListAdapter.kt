/*
 * Shows a plain list of strings in a RecyclerView, one row per string, each row inflated from a
 * single layout. Callers replace the whole list through setItem, and the ViewHolder caches the
 * row's TextView so binding only sets its text.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R

class SimpleTextViewListAdapter :
    RecyclerView.Adapter<SimpleTextViewListAdapter.SimpleTextViewListViewHolder>() {

    /**
     * The adapter keeps its own copy of the items, so later changes to the caller's list do not
     * show until setItem is called again.
     */
    private val mItems = ArrayList<String>()
    private val mLayoutInflater = LayoutInflater.from(MyTelnotor.getGlobalContext())

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun setItem(items: List<String>) {
        mItems.clear()
        mItems.addAll(items)
        // Every row is redrawn after a replacement, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SimpleTextViewListViewHolder, position: Int) {
        holder.textView.text = mItems[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleTextViewListViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still using
        // the parent's layout params.
        val view = mLayoutInflater.inflate(R.layout.list_item_simple_text_view, parent, false)
        return SimpleTextViewListViewHolder(view)
    }


    class SimpleTextViewListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView

        init {
            textView = view.findViewById(R.id.tv_device)
        }
    }

}
