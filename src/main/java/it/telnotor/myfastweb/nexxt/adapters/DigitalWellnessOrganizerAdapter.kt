/*
 * Lists digital wellness categories in a RecyclerView with two row layouts: a draggable layout
 * with a drag handle while modifying is on, and a plain layout otherwise. setCanModifyItems flips
 * a single flag and redraws everything. getItemViewType returns that flag's type for every row, so
 * all rows switch layout together. Each row shows the category name and an ordering icon looked up
 * through DwCategories.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessDraggableModifyingBinding
import it.telnotor.myfastweb.databinding.ListitemNexxtDigitalWellnessDraggableNotModifyingBinding
import it.telnotor.myfastweb.nexxt.model.DigitalWellness
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.enums.DwCategories

class DigitalWellnessOrganizerAdapter : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Created in init and handed out by getItems as the same instance. Changes made through it
     * appear only after a notify call.
     */
    private val list: ArrayList<DigitalWellnessCategory>

    private var mCanModifyItems = false

    /**
     * The full redraw is needed because the view type depends on this flag, and existing holders
     * must be recreated with the other layout.
     */
    fun setCanModifyItems(mCanModifyItems: Boolean) {
        this.mCanModifyItems = mCanModifyItems
        notifyDataSetChanged()
    }

    fun setItems(list: List<DigitalWellnessCategory>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun getItems(): ArrayList<DigitalWellnessCategory> {
        return list
    }

    /**
     * The position is ignored, so every row shares one type at any moment.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mCanModifyItems) MODIFY else NOT_MODIFY
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Elements of the DigitalWellnessCategory list are read through the DigitalWellness type.
        val wellness: DigitalWellness = list[position]

        // -1 means no icon. In that case setImageResource is skipped, so a recycled holder keeps
        // the icon from its previous binding.
        val resourceId = DwCategories.getOrderingIcon(wellness.category)

        // These casts hold because onCreateViewHolder builds a DraggableViewHolder only for MODIFY
        // and a NotDraggableViewHolder for every other type.
        when (holder.itemViewType) {
            NOT_MODIFY -> {
                val binding: NotDraggableViewHolder = holder as NotDraggableViewHolder
                binding.tvName.text = wellness.name
                if (resourceId != -1) {
                    binding.ivIcon.setImageResource(resourceId)
                }
            }
            MODIFY -> {
                val draggableViewHolder: DraggableViewHolder = holder as DraggableViewHolder
                if (resourceId != -1) {
                    draggableViewHolder.ivIcon.setImageResource(resourceId)
                }
                draggableViewHolder.tvName.text = wellness.name
            }
        }
    }

    /**
     * Inflates with the global application context rather than the parent's context, passing
     * attachToParent false so RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == MODIFY) {
            ListitemNexxtDigitalWellnessDraggableModifyingBinding.inflate(
                LayoutInflater.from(
                    MyTelnotor.getGlobalContext()
                ), parent, false
            )
                .let { DraggableViewHolder(it) }
        } else {
            ListitemNexxtDigitalWellnessDraggableNotModifyingBinding.inflate(
                LayoutInflater.from(
                    MyTelnotor.getGlobalContext()
                ), parent, false
            )
                .let { NotDraggableViewHolder(it) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class NotDraggableViewHolder(binding: ListitemNexxtDigitalWellnessDraggableNotModifyingBinding) :
        ViewHolder(binding.root) {
        val clRoot: ConstraintLayout
        val tvName: TextView
        val ivIcon: ImageView

        init {
            this.clRoot = binding.clRoot
            this.tvName = binding.tvName
            this.ivIcon = binding.ivIcon
        }
    }

    /**
     * Same fields as NotDraggableViewHolder, plus ivDrag for the drag handle present only in the
     * modifying layout.
     */
    inner class DraggableViewHolder(binding: ListitemNexxtDigitalWellnessDraggableModifyingBinding) :
        ViewHolder(binding.root) {
        val clRoot: ConstraintLayout
        val tvName: TextView
        val ivDrag: ImageView
        val ivIcon: ImageView

        init {
            this.clRoot = binding.clRoot
            this.tvName = binding.tvName
            this.ivDrag = binding.ivDrag
            this.ivIcon = binding.ivIcon
        }
    }

    init {
        list = ArrayList()
    }

    /**
     * View type values returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val NOT_MODIFY = 0
        const val MODIFY = 1
    }
}
