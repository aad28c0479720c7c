/*
 * Enumerates three menu item styles with no attached values; ENTRIES is built once from values()
 * and returned by getEntries.
 */
package it.telnotor.myfastweb.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuItemStyle {
    DEFAULT,
    PURPLE_DOT,
    PURPLE_ACTIVATE_ROUND_RECT;

    private static final EnumEntries<MenuItemStyle> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuItemStyle> getEntries() {
        return ENTRIES;
    }
}
