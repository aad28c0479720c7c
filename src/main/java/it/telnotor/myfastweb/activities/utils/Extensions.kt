package it.telnotor.myfastweb.activities.utils

import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Check the item with the given id, if it exists
 *
 * @param itemId id of the item to check
 */
fun BottomNavigationView.checkItem(@IdRes itemId: Int) {
    // Stops at the first match, so only one item is checked. If no item has the id, nothing
    // changes.
    for (i in 0 until menu.size()) {
        val item = menu.getItem(i)
        if (item.itemId == itemId) {
            item.isChecked = true
            return
        }
    }
}

/**
 * Uncheck all the items, so all the text are shown properly
 *
 */
fun BottomNavigationView.uncheckAllItems() {
    // Exclusive checking is turned off for a moment. In an exclusive group, setting isChecked to
    // false doesn't clear the item, so it is turned back on once every item is cleared.
    menu.setGroupCheckable(0, true, false)
    for (i in 0 until menu.size()) {
        menu.getItem(i).isChecked = false
    }
    menu.setGroupCheckable(0, true, true)
}
