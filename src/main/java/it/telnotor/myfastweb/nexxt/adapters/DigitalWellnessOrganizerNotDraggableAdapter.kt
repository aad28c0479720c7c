/*
 * Shows DigitalWellnessCategory items in a list with two row layouts, chosen for the whole adapter
 * by one modify flag. addItem marks items with showInHome = false. In the normal mode each icon is
 * shown as a placeholder tinted gray. In modify mode, tapping a row's icon removes that row and
 * passes the item to the AddOrRemoveItems callback with false. The class mirrors
 * DigitalWellnessOrganizerDraggableAdapter but writes the opposite showInHome value and callback
 * flag, and it has no drag handle.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessNotDraggableModifyingBinding
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding
import it.telnotor.myfastweb.nexxt.itf.AddOrRemoveItems
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory

class DigitalWellnessOrganizerNotDraggableAdapter(private val mCallback: AddOrRemoveItems)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val NOT_MODIFY = 0
        const val MODIFY = 1
    }

    private val list = ArrayList<DigitalWellnessCategory>()
    private var mCanModifyItems = false

    /**
     * Clears showInHome before appending, then reports a single insert at the old size; appending
     * to an empty list reports position 0.
     */
    fun addItem(item: DigitalWellnessCategory){

        item.showInHome = false
        list.add(item)
        notifyItemInserted(list.size -1)
    }

    override fun getItemCount() = list.size

    /**
     * The position is ignored. The type depends only on mCanModifyItems, so all rows switch layout
     * together when setCanModifyItems triggers a full refresh.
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

                val viewHolder = (holder as NotModifyViewHolder)
                viewHolder.run {

                    tvName.text = item.name
                    // Sets the placeholder icon, then tints it with an SRC_IN filter so that only
                    // its shape keeps the gray_c color.
                    ivIcon.setImageResource(R.drawable.ic_app_placeholder)
                    ivIcon.setColorFilter(
                            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.gray_c),
                            android.graphics.PorterDuff.Mode.SRC_IN
                        )
                }
            }

            MODIFY -> {

                val viewHolder = (holder as ModifyViewHolder)
                viewHolder.run {

                    ivIcon.setOnClickListener {

                        // Reads the item's current index at click time, because removals made
                        // after binding change where the item sits.
                        val idx = list.indexOf(item)

                        // Notifies and calls back only when remove reports a change, so a second
                        // tap on a stale row does nothing.
                        if (list.remove(item)) {
                            notifyItemRemoved(idx)
                            notifyItemRangeChanged(idx, itemCount)
                            // Passes false, the value that addItem here writes to showInHome.
                            mCallback.handleItems(item, false)
                        }
                    }
                    tvName.text = item.name
                }
            }
        }
    }

    /**
     * Any viewType other than MODIFY falls through to the normal layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            MODIFY -> {

                val binding = ListitemNexxtDigitalWellnessNotDraggableModifyingBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
                ModifyViewHolder(binding)

            }

            else -> {

                val binding = ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
                NotModifyViewHolder(binding)
            }
        }
    }

    fun setCanModifyItems(canModify: Boolean) {
        mCanModifyItems = canModify
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the backing list from the given items, then refreshes every row.
     */
    fun setItems(list: List<DigitalWellnessCategory>) {

        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    inner class ModifyViewHolder(binding: ListitemNexxtDigitalWellnessNotDraggableModifyingBinding): RecyclerView.ViewHolder(binding.root) {

        val clRoot = binding.clRoot
        val tvName = binding.tvName
        val ivIcon = binding.ivIcon
    }

    inner class NotModifyViewHolder(binding: ListitemNexxtDigitalWellnessNotDraggableNotModifyingBinding): RecyclerView.ViewHolder(binding.root) {

        val clRoot = binding.clRoot
        val tvName = binding.tvName
        val ivIcon = binding.ivIcon
    }
}
