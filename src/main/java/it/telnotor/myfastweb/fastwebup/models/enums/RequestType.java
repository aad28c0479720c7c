/*
 * Eight plain constants with no attached data, so only name() and ordinal() tell them apart;
 * getEntries returns them as one read-only list in declaration order.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestType {
    BASE,
    GET,
    SPOT_OPERATION,
    CONFIRM,
    ADD,
    CONFIRM_SPOT_OPERATION,
    PLAY,
    DELETE;

    private static final EnumEntries<RequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RequestType> getEntries() {
        return $ENTRIES;
    }
}
