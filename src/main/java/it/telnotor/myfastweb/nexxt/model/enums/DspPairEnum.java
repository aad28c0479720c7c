/*
 * Seven constants, adult through safeHome, whose names come back from name() and valueOf exactly
 * as written; getEntries returns them in that order.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DspPairEnum {
    adult,
    kid,
    teenager,
    admin,
    guest,
    ambient,
    safeHome;

    private static final EnumEntries<DspPairEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DspPairEnum> getEntries() {
        return $ENTRIES;
    }
}
