/*
 * Four-level signal quality scale ordered Not_valid, Poor, Medium, Good, so ordinal() runs from 0
 * to 3; getEntries hands out one cached Kotlin list.
 */
package it.telnotor.myfastweb.nexxt.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignalStrengthQuality {
    Not_valid,
    Poor,
    Medium,
    Good;

    private static final EnumEntries<SignalStrengthQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SignalStrengthQuality> getEntries() {
        return $ENTRIES;
    }
}
