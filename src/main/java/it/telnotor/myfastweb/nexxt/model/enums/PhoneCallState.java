/*
 * Four call states, dialed, received, missed and all, whose lowercase constant names are the exact
 * strings name() returns.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhoneCallState {
    dialed,
    received,
    missed,
    all;

    private static final EnumEntries<PhoneCallState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PhoneCallState> getEntries() {
        return $ENTRIES;
    }
}
