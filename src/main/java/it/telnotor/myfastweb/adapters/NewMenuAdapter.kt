/*
 * Shows the top-level menu as a list where a row without a submenu reports its item through the
 * callback when tapped, and a row with a submenu toggles an inline list of its entries. Each row
 * is stored with an expanded flag, and currentExpandedMenu records the index of the open row. One
 * NewSubMenuAdapter is shared by every row's nested list and is refilled with the submenu of the
 * row being opened, so only the visibility of each row's nested list decides where it appears.
 * setMenuItems loads the items; row clicks then go through collapseActualOpenedSubmenu and
 * notifyItemChanged, and the rebind shows the new state.
 */
package it.telnotor.myfastweb.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.enums.MenuIcon
import it.telnotor.myfastweb.utils.AccessibilityRole
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.setRole

class NewMenuAdapter(

    val context: Context,
    val callback: NewMenuCallback

) : RecyclerView.Adapter<NewMenuAdapter.MenuItemViewHolder>() {

    /**
     * Taken from the context's system service and used only by onCreateViewHolder.
     */
    private var layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The Boolean says whether that row's submenu is shown; a list index here is also the adapter
     * position and the value stored in currentExpandedMenu.
     */
    private val mMenuItems: MutableList<Pair<MenuItem, Boolean>> = mutableListOf()

    /**
     * Every row's nested RecyclerView gets this same instance, so it holds only one submenu's
     * entries at a time; the click handler therefore closes the open row before opening another.
     */
    private val subMenuAdapter = NewSubMenuAdapter(this.context, this.callback)
    /**
     * Index into mMenuItems of the open row, or null when none is open.
     */
    private var currentExpandedMenu: Int? = null

    companion object {
        private val TAG = NewMenuAdapter::class.java.name
    }

    /**
     * Compares the icon string with each MenuIcon's toString(); a null or unmatched icon leaves
     * resource at 0 and returns null, which clears the row's image. A found drawable is tinted
     * white_l in dark mode and black_o otherwise.
     */
    private fun getIconResource(icon: String?): Drawable? {
        DLog.d(TAG, "NewMenuAdapter.getIconResource: $icon")
        // drawable resource ids of the menu icons
        var resource = 0
        if (icon != null) {
            when (icon) {
                MenuIcon.HOME.toString() -> {
                    resource = 2131231876
                }
                MenuIcon.PROFILE.toString() -> {
                    resource = 2131232167
                }
                MenuIcon.FASTGATE.toString() -> {
                    resource = 2131231705
                }
                MenuIcon.OFFERS.toString() -> {
                    resource = 2131232067
                }
                MenuIcon.INSURANCES.toString() -> {
                    resource = 2131232160
                }
                MenuIcon.SHOPS.toString() -> {
                    resource = 2131232131
                }
                MenuIcon.SUBSCRIPTIONS.toString() -> {
                    resource = 2131231453
                }
                MenuIcon.CONFIGURE_WIFI.toString() -> {
                    resource = 2131231858
                }
                MenuIcon.FASTWEBUP_ICON.toString() -> {
                    resource = 2131231740
                }
                MenuIcon.WOWFI.toString() -> {
                    resource = 2131232189
                }
                MenuIcon.SUPPORT.toString() -> {
                    resource = 2131231866
                }
                MenuIcon.NEXXT.toString() -> {
                    resource = 2131231953
                }
                MenuIcon.NEXXT_ONE.toString() -> {
                    resource = 2131231984
                }
                MenuIcon.YOU_ARE_FUTURE.toString() -> {
                    resource = 2131232192
                }
                MenuIcon.ENERGY.toString() -> {
                    resource = 2131231695
                }
                MenuIcon.SMART_METER.toString() -> {
                    resource = 2131231696
                }
            }
        }
        return if (resource != 0) {
            ContextCompat.getDrawable(context, resource)?.apply {
                if (Utils.isDarkModeEnabled())
                    DrawableCompat.setTint(
                        this,
                        ContextCompat.getColor(context, R.color.white_l)
                    )
                else
                    DrawableCompat.setTint(
                        this,
                        ContextCompat.getColor(context, R.color.black_o)
                    )
            }
        } else {
            null
        }
    }

    /**
     * Produces a spoken description of the form "label, hint", where the hint says whether a tap
     * will expand or collapse; for items with no submenu the hint is empty. The container's role
     * is set to MENU_ITEM.
     */
    private fun setupMenuItemAccessibilityDescription(
        consMenuItemContainer: ConstraintLayout,
        menuItem: MenuItem,
        expanded: Boolean
    ) {
        consMenuItemContainer.setRole(AccessibilityRole.MENU_ITEM)
        val menuItemName = menuItem.label
        var menuItemDescription = ""

        // submenu is nullable, so the comparison with true treats null the same as an empty list.
        if (menuItem.submenu?.isNotEmpty() == true) {
            menuItemDescription = if (!expanded) {
                context.getString(R.string.accessibility_to_expand)
            } else {
                context.getString(R.string.accessibility_to_collapse)
            }
        }
        consMenuItemContainer.contentDescription = "$menuItemName, $menuItemDescription"
    }

    override fun getItemCount(): Int {
        return mMenuItems.size
    }

    /**
     * A null list is ignored, leaving the current items and expansion state as they are.
     */
    fun setMenuItems(menuItems: List<MenuItem>?) {
        // currentExpandedMenu is reset with the list, since the new items all start collapsed.
        menuItems?.let {
            this.mMenuItems.clear()
            currentExpandedMenu = null

            for (menuItem in menuItems)
                this.mMenuItems.add(Pair(menuItem, false))

            notifyDataSetChanged()
        }
    }

    /**
     * Clears the open row's flag and rebinds that row so its nested list is hidden. With no open
     * row it only leaves currentExpandedMenu null. The stored index must still fit mMenuItems,
     * which is why setMenuItems resets it.
     */
    fun collapseActualOpenedSubmenu() {
        currentExpandedMenu?.let { menuIndex ->
            mMenuItems[menuIndex] = mMenuItems[menuIndex].copy(second = false)
            notifyItemChanged(menuIndex)
        }
        currentExpandedMenu = null
    }

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        val menuItem: Pair<MenuItem, Boolean> = mMenuItems[position]

        // Uses the current flag, so an open row is described with the collapse hint.
        setupMenuItemAccessibilityDescription(holder.clMainContainer, menuItem.first, menuItem.second)

        val icon = getIconResource(menuItem.first.icon)
        holder.itemIcon.setImageDrawable(icon)

        // The label is parsed as HTML, so markup in it is rendered and entities are decoded.
        holder.itemLabel.text = HtmlCompat.fromHtml(menuItem.first.label, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Each row gets the shared adapter; the expand() or collapse() call below decides whether
        // the row shows it.
        holder.itemSubMenu.adapter = subMenuAdapter

        if (menuItem.second) {
            holder.expand()
        } else {
            holder.collapse()
        }

        if (!menuItem.first.submenu.isNullOrEmpty()) {
            holder.itemExpandCollapse.visibility = View.VISIBLE
            // The caret points up for an open row and down for a closed one.
            holder.itemExpandCollapse.setImageDrawable(ContextCompat.getDrawable(context,if(menuItem.second)R.drawable.ic_caret_up_black else R.drawable.ic_caret_down_black))
            holder.clMainContainer.setOnClickListener {
                    // Example: row 2 is open and row 5 is tapped: row 2 is closed and rebound,
                    // currentExpandedMenu becomes 5, row 5's flag is set, its submenu fills the
                    // shared adapter and row 5 is rebound open. Tapping row 5 again takes the else
                    // branch and closes it.
                    if (currentExpandedMenu == null || position != currentExpandedMenu) {
                        collapseActualOpenedSubmenu()

                        currentExpandedMenu = position
                        mMenuItems[position] = mMenuItems[position].copy(second = true)
                        // The parent's key is passed so each sub-entry reports it as the
                        // menuItemId when tapped.
                        subMenuAdapter.setMenuItems(menuItem.first.key, menuItem.first.submenu)
                        notifyItemChanged(position)
                    } else {
                        collapseActualOpenedSubmenu()
                    }
            }
        } else {
            holder.itemExpandCollapse.visibility = View.GONE

            holder.clMainContainer.setOnClickListener {
                    // A row without a submenu reports its own key, and always passes 0 as the
                    // position.
                    callback.onMenuItemSelected(menuItem.first, menuItem.first.key, 0)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val rowView = layoutInflater.inflate(R.layout.layout_new_menu_item, parent, false)
        return MenuItemViewHolder(rowView)
    }


    /**
     * Looks up the row's views once so binding does not repeat findViewById.
     */
    class MenuItemViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val clMainContainer: ConstraintLayout = item.findViewById(R.id.consNewMenuItemContainer)
        val itemIcon: ImageView = item.findViewById(R.id.ivNewMenuIcon)
        val itemLabel: TextView = item.findViewById(R.id.tvNewMenuLabel)
        val itemExpandCollapse: ImageView = item.findViewById(R.id.ivToExpand)
        private val itemSubMenuLine: View = item.findViewById(R.id.lNewMenuSeparator)
        val itemSubMenu: RecyclerView = item.findViewById(R.id.rvNewSubMenu)


        /**
         * The separator line and the nested list are hidden together and shown together.
         */
        fun collapse() {
            itemSubMenuLine.visibility = View.GONE
            itemSubMenu.visibility = View.GONE
        }

        fun expand() {
            itemSubMenuLine.visibility = View.VISIBLE
            itemSubMenu.visibility = View.VISIBLE
        }

    }

    /**
     * menuItemId is the top-level item's key; adapterPosition is 0 for top-level rows and the
     * entry's index for sub-entries.
     */
    interface NewMenuCallback {
        fun onMenuItemSelected(menuItem: MenuItem, menuItemId: MyMenuItemId?, adapterPosition: Int)
    }
}
