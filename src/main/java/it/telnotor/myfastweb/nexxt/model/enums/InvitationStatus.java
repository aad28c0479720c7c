/*
 * Three invitation states, COMPLETED, REFUSED and ONGOING, with getEntries returning one shared
 * Kotlin list of them in that order.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InvitationStatus {
    COMPLETED,
    REFUSED,
    ONGOING;

    private static final EnumEntries<InvitationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<InvitationStatus> getEntries() {
        return $ENTRIES;
    }
}
