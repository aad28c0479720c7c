package it.telnotor.myfastweb.activities.itf;

import android.os.Bundle;

import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;

import java.util.List;

/**
 * Told which menu entry was chosen. A top-level entry comes with its position and its submenu
 * (null when it has none); a submenu entry comes with its parent entry and its extras.
 */
public interface MenuSelectionCallback {
    void onMenuItemSelected(MyMenuItemId menuItemId, int position, List<MenuItem> submenu);

    void onSubMenuItemSelected(MyMenuItemId menuItemId, MyMenuItemId subMenuItemId, Bundle bundle);
}
