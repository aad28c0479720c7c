/*
 * Lists the entries of whichever top-level menu row is open. NewMenuAdapter creates one instance
 * and calls setMenuItems with the row's key and submenu each time a row opens. Tapping a label
 * passes the entry, the stored parent key and the entry's index to the shared NewMenuCallback.
 */
package it.telnotor.myfastweb.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.utils.AccessibilityRole
import it.telnotor.myfastweb.utils.setRole

class NewSubMenuAdapter(
    val context: Context,
    val callback: NewMenuAdapter.NewMenuCallback
): RecyclerView.Adapter<NewSubMenuAdapter.MenuSubItemViewHolder>() {
    private var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Replaced on every setMenuItems call, even when the list is null, in which case the previous
     * entries stay.
     */
    private var submenuItemParentId: MyMenuItemId? = null

    private val mMenuItems: MutableList<MenuItem> = mutableListOf()

    fun setMenuItems(menuItemParentId: MyMenuItemId?, menuItems: List<MenuItem>?) {
        this.submenuItemParentId = menuItemParentId
        menuItems?.let {
            this.mMenuItems.clear()
            this.mMenuItems.addAll(menuItems)
            // The whole list is swapped, so every row is rebound.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mMenuItems.size
    }

    override fun onBindViewHolder(holder: MenuSubItemViewHolder, position: Int) {
        val menuSubItem = mMenuItems[position]

        // Labels are parsed as HTML, as in the top-level menu.
        holder.itemLabel.text = HtmlCompat.fromHtml(menuSubItem.label, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Only the label is clickable, and it is given the BUTTON role for accessibility.
        holder.itemLabel.setOnClickListener {
            callback.onMenuItemSelected(menuSubItem,
                submenuItemParentId, position);
        }
        holder.itemLabel.setRole(AccessibilityRole.BUTTON)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSubItemViewHolder {
        val rowView = layoutInflater.inflate(R.layout.layout_new_menu_sub_item, parent, false)
        return  MenuSubItemViewHolder(rowView)
    }

    class MenuSubItemViewHolder(item: View): RecyclerView.ViewHolder(item) {
        val itemLabel: TextView = item.findViewById(R.id.tvNewSubMenuLabel)
    }
}
