/*
 * Shows DigitalWellnessCategory items in one of two row layouts, and one adapter-wide flag picks
 * the layout for every row at once. addItem marks each added item with showInHome = true. In
 * modify mode, tapping a row's icon removes that item and hands it to the AddOrRemoveItems
 * callback with true. Callers fill the adapter with setItems or addItem, switch modes with
 * setCanModifyItems, and read the backing ArrayList itself through getItems.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessDraggableModifyingBinding
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessDraggableNotModifyingBinding
import it.telnotor.myfastweb.nexxt.itf.AddOrRemoveItems
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory

class DigitalWellnessOrganizerDraggableAdapter(private val mCallback: AddOrRemoveItems)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val NOT_MODIFY = 0
        const val MODIFY = 1
    }

    private val list = ArrayList<DigitalWellnessCategory>()

    private var mCanModifyItems = false

    /**
     * Sets showInHome before appending, then reports only the new last slot; with 3 items already
     * present, the insert is reported at index 3.
     */
    fun addItem(item: DigitalWellnessCategory){
        item.showInHome = true
        list.add(item)
        notifyItemInserted(list.size -1)
    }

    override fun getItemCount() = list.size

    /**
     * Every position gets the same type, so changing the flag alone never rebinds rows;
     * setCanModifyItems calls notifyDataSetChanged for that reason.
     */
    override fun getItemViewType(position: Int): Int {

        return if (mCanModifyItems) {
            MODIFY

        } else {
            NOT_MODIFY
        }
    }

    fun getItems() = list

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = list[position]

        when (holder.itemViewType) {

            NOT_MODIFY -> {

                val viewHolder = (holder as NotDraggableViewHolder)
                viewHolder.run {

                    tvName.text = item.name
                    ivIcon.setImageResource(R.drawable.ic_app_placeholder)
                }
            }

            MODIFY -> {

                val viewHolder = (holder as DraggableViewHolder)
                viewHolder.run {

                    ivIcon.setOnClickListener {

                        // Looks the index up when the click happens rather than using the bound
                        // position, because earlier removals shift rows: after row 0 is removed,
                        // the item bound at position 2 sits at index 1.
                        val idx = list.indexOf(item)

                        if (list.remove(item)) {
                            notifyItemRemoved(idx)
                            // Rebinds the rows from the removed index onward, since each of them
                            // has moved up one place.
                            notifyItemRangeChanged(idx, itemCount)
                            // Called only after a successful removal, so one item is never
                            // reported twice.
                            mCallback.handleItems(item, true)
                        }
                    }
                    tvName.text = item.name
                }
            }
        }
    }

    /**
     * viewType comes from getItemViewType; any value other than MODIFY gets the non-modifying
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            MODIFY -> {

                val binding = ListitemNexxtDigitalWellnessDraggableModifyingBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
                DraggableViewHolder(binding)

            }

            else -> {

                val binding = ListitemNexxtDigitalWellnessDraggableNotModifyingBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
                NotDraggableViewHolder(binding)
            }
        }
    }

    fun setCanModifyItems(canModify: Boolean) {
        mCanModifyItems = canModify
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents by copying the elements into the adapter's own list, then refreshes
     * every row.
     */
    fun setItems(list: List<DigitalWellnessCategory>) {

        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class DraggableViewHolder(binding: ListitemNexxtDigitalWellnessDraggableModifyingBinding): RecyclerView.ViewHolder(binding.root) {

        val clRoot = binding.clRoot
        val tvName = binding.tvName
        val ivDrag = binding.ivDrag
        val ivIcon = binding.ivIcon
    }

    inner class NotDraggableViewHolder(binding: ListitemNexxtDigitalWellnessDraggableNotModifyingBinding): RecyclerView.ViewHolder(binding.root) {

        val clRoot = binding.clRoot
        val tvName = binding.tvName
        val ivIcon = binding.ivIcon
    }
}
