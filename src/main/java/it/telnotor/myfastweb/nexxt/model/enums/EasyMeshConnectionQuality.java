/*
 * Three connection quality grades ordered Good, Warning, Bad, so ordinal() is 0 for Good and 2 for
 * Bad; getEntries shares the cached list.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EasyMeshConnectionQuality {
    Good,
    Warning,
    Bad;

    private static final EnumEntries<EasyMeshConnectionQuality> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EasyMeshConnectionQuality> getEntries() {
        return $ENTRIES;
    }
}
