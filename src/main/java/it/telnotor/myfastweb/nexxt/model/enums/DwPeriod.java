/*
 * Three periods NEVER, DAILY and WEEKLY, each carrying lowercase text from getValue, for example
 * WEEKLY yields "weekly"; getEntries shares the cached list.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DwPeriod {
    NEVER("never"),
    DAILY("daily"),
    WEEKLY("weekly");

    private static final EnumEntries<DwPeriod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once by the constructor; name() stays upper case while this holds the lowercase form.
     */
    private final String value;

    DwPeriod(String value) {
        this.value = value;
    }

    public static EnumEntries<DwPeriod> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
