/*
 * Three access technologies, USB, ETHERNET and WIFI; getEntries returns one Kotlin list built once
 * from values() at class load.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccessTechnology {
    USB,
    ETHERNET,
    WIFI;

    private static final EnumEntries<AccessTechnology> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AccessTechnology> getEntries() {
        return $ENTRIES;
    }
}
