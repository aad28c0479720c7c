package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;

/**
 * Told which toolbar chip was tapped: the chip's menu item, the menu item the chips belong to and
 * the chip's position.
 */
public interface ToolbarChipsCallback {
    void onChipsButtonClicked(MenuItem menuItem, MyMenuItemId parentId, int position);
}
