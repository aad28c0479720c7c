/*
 * Three interval markers; the Kotlin EnumEntries list is built once from values(), so getEntries
 * does not copy the array on each call.
 */
package it.telnotor.myfastweb.nexxt.extensions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OnlineActivitiesInterval {
    START,
    END,
    TOTAL;

    private static final EnumEntries<OnlineActivitiesInterval> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OnlineActivitiesInterval> getEntries() {
        return entries;
    }
}
