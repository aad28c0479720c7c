/*
 * Two-valued LED state, On or Off, with getEntries sharing a Kotlin list built once from values().
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LedStatus {
    On,
    Off;

    private static final EnumEntries<LedStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LedStatus> getEntries() {
        return $ENTRIES;
    }
}
