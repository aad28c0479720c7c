/*
 * Eight request kinds with NONE first, so its ordinal is 0, followed by GET through RESET;
 * getEntries returns them as one cached list.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestType {
    NONE,
    GET,
    SET,
    TRIGGER,
    DELETE,
    EDIT,
    ADD,
    RESET;

    private static final EnumEntries<RequestType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RequestType> getEntries() {
        return $ENTRIES;
    }
}
