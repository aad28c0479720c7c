package it.telnotor.myfastweb.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The kinds of card on the dashboard. Declaration order sets ordinal() and the order in values().
 */
public enum SevenDashboardCardType {
    PERFORMANCE, LED, REBOOT;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SevenDashboardCardType> getEntries() {
        return $ENTRIES;
    }
}
