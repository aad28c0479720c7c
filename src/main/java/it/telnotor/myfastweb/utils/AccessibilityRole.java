package it.telnotor.myfastweb.utils;

/**
 * The role a view is announced with by screen readers (see UtilsKt setRole).
 */
public enum AccessibilityRole {
    BUTTON,
    MENU_ITEM,
    OPTION
}
