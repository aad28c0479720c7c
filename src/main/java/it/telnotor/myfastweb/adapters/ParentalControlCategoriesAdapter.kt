/*
 * Shows parental-control categories as title and description pairs, where tapping a row toggles
 * its description. Open or closed state is kept in a Boolean array that parallels items by index
 * and starts all false. A click flips the flag and calls notifyItemChanged, and the rebind sets
 * the description's visibility, the caret image and the spoken hint. Drawables, strings and the
 * inflater come from the application-wide context.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.ParentalControlCategoriesItemBinding

class ParentalControlCategoriesAdapter(
    val items: List<Pair<String, String>>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sized once from items, which cannot be reassigned, so every position has a flag; false means
     * collapsed.
     */
    private val isExpandedList = BooleanArray(items.size)

    private inner class ParentalControlCategoriesItemViewHolder(item: ParentalControlCategoriesItemBinding): RecyclerView.ViewHolder(item.root) {
        val tvTitle: TextView = item.tvTitle
        val ivExpand: ImageView = item.ivExpand
        val tvDesc: TextView = item.tvDesc
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        val viewHolder: ParentalControlCategoriesItemViewHolder = holder as? ParentalControlCategoriesItemViewHolder ?: return

        val item = items[position]

        viewHolder.tvTitle.text = item.first
        viewHolder.tvDesc.text = item.second

        if(isExpandedList[position]) {
            viewHolder.tvDesc.visibility = View.VISIBLE
            viewHolder.ivExpand.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.caret_up_black))
        } else {
            viewHolder.tvDesc.visibility = View.GONE
            viewHolder.ivExpand.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_caret_down_black))
        }
        // Example: a closed row is tapped, its flag turns true and the rebind shows the
        // description with the up caret; a second tap reverses both.
        viewHolder.itemView.setOnClickListener { isExpandedList[position] = isExpandedList[position].not()
            notifyItemChanged(position)
        }
        // Read as "title, hint", where the hint tells whether a tap will collapse or expand the
        // row.
        viewHolder.tvTitle.contentDescription = viewHolder.tvTitle.text.toString() + ", " + (if(isExpandedList[position]) MyTelnotor.getGlobalContext().getString(
            R.string.accessibility_to_collapse)
        else MyTelnotor.getGlobalContext().getString(R.string.accessibility_to_expand))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with the application context rather than the parent's context.
        val itemBinding = ParentalControlCategoriesItemBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
        return ParentalControlCategoriesItemViewHolder(itemBinding)
    }
}
