/*
 * Selects between two threshold layouts, a popup and a usage activity.
 */
package it.telnotor.myfastweb.model.enums;

public enum GenericAdapterLayoutType {
    THRESHOLD_POPUP,
    THRESHOLD_USAGE_ACTIVITY
}
