/*
 * Seven status codes from NO_KEY to KO in fixed declaration order, exposed through one Kotlin list
 * that getEntries builds at class load.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShpStatus {
    NO_KEY,
    NO_SIM,
    WAITING_FOR_PIN,
    WAITING_FOR_PUK,
    BLOCKED,
    OK,
    KO;

    private static final EnumEntries<ShpStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ShpStatus> getEntries() {
        return $ENTRIES;
    }
}
