/*
 * Shows a row of toolbar chips, storing each MenuItem paired with its selected flag in items along
 * with the parent menu id the chips belong to. setItems replaces the whole list and marks one
 * index, setChecked moves the selection, and getChecked reports the first selected chip with its
 * parent id and index. The adapter's own methods keep at most one chip selected. A click on an
 * unselected chip first updates the selection here and then notifies the ToolbarChipsCallback, so
 * the callback already sees the new state. Every change redraws the full list with
 * notifyDataSetChanged.
 */
package it.telnotor.myfastweb.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.ToolbarChipsCallback
import it.telnotor.myfastweb.databinding.LayoutToolbarChipBinding
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.utils.setButtonRole

class ToolbarChipsAdapter(
    val callback: ToolbarChipsCallback
) : RecyclerView.Adapter<ToolbarChipsAdapter.ToolbarChipsViewHolder>() {

    companion object {
        private val TAG = ToolbarChipsAdapter::class.java.name
    }

    /**
     * Stays HOME until the first setItems call supplies the real parent.
     */
    private var parentMenuItemId = MyMenuItemId.HOME
    /**
     * The Boolean in each pair is the chip's selected state.
     */
    val items: MutableList<Pair<MenuItem, Boolean>> = mutableListOf()

    inner class ToolbarChipsViewHolder(
        binding: LayoutToolbarChipBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val button: TextView = binding.button
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id follows the index, not the item, so after setItems the same position keeps its id
        // even if the MenuItem there changed.
        return position.toLong()
    }

    fun isNewItemsList(newItems: List<MenuItem>): Boolean {
        // Compares keys in order, so a reordering counts as new: keys [a, b] against stored [b, a]
        // returns true.
        return newItems.map { it.key } != items.map { it.first.key }
    }

    fun getChecked(): Triple<MenuItem, MyMenuItemId, Int>? {
        // Returns the first selected chip, or null when none is selected, for example after
        // setItems was given an index past the end.
        for ((index, pair) in items.withIndex()) {
            if (pair.second) {
                return Triple(pair.first, parentMenuItemId, index)
            }
        }

        return null
    }

    fun setChecked(index: Int?) {
        // A null index means the first chip; the index must lie within items, so calling this on
        // an empty list throws.
        val newIndex = index ?: 0

        // Selecting an already selected chip changes nothing and skips the redraw.
        if (!items[newIndex].second) {
            resetChips()
            setChip(newIndex)
            notifyDataSetChanged()
        }
    }

    fun setItems(newItems: List<MenuItem>, parent: MyMenuItemId, checkedIndex: Int?) {
        this.items.clear()
        this.parentMenuItemId = parent

        // An index outside the list marks no chip: with 3 items and checkedIndex 5, every flag is
        // false and getChecked returns null.
        val index = checkedIndex ?: 0
        for (item in newItems.withIndex()) {
            this.items.add(Pair(item.value, item.index == index))
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(vh: ToolbarChipsViewHolder, position: Int) {
        val choice = items[position]
        vh.button.let {
            it.text = HtmlCompat.fromHtml(choice.first.label, HtmlCompat.FROM_HTML_MODE_LEGACY)
            it.isSelected = choice.second
            // The listener captures the choice and position from this bind; they stay current only
            // because each selection change rebinds every row.
            it.setOnClickListener { v ->
                if (!choice.second) {
                    // Selection is updated before the callback runs, so getChecked inside the
                    // callback already returns the clicked chip.
                    setChecked(position)
                    callback.onChipsButtonClicked(choice.first, parentMenuItemId, position)
                }
            }
            setButtonRole(it)
            it.contentDescription = choice.first.label
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolbarChipsViewHolder {
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        return ToolbarChipsViewHolder(LayoutToolbarChipBinding.inflate(inflater, parent, false))
    }

    /**
     * Set all chips to unselected
     */
    private fun resetChips() {
        for (item in items.withIndex()) {
            // Pair is immutable, so the element is replaced by a copy; replacing by index does not
            // change the list's size, so iterating over it here stays valid.
            items[item.index] = items[item.index].copy(second = false)
        }
    }

    /**
     * Set a single chip selected
     */
    private fun setChip(index: Int) {
        items[index] = items[index].copy(second = true)
    }
}
