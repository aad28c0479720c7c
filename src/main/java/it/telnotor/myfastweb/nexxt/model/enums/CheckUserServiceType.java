/*
 * Four service type codes in fixed declaration order; getEntries shares one Kotlin list of them,
 * built once from values() at class load.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckUserServiceType {
    GF,
    FWA,
    SALESFORCEFE,
    DSP;

    private static final EnumEntries<CheckUserServiceType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CheckUserServiceType> getEntries() {
        return $ENTRIES;
    }
}
