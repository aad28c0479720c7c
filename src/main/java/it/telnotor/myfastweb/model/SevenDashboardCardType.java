package it.telnotor.myfastweb.model;

import enumentries.EntryList;
import enumentries.EntryLists;

/**
 * The kinds of card on the dashboard. Declaration order sets ordinal() and the order in values().
 */
public enum SevenDashboardCardType {
    PERFORMANCE, LED, REBOOT;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    public static EntryList<SevenDashboardCardType> getEntries() {
        return $ENTRIES;
    }
}
