/*
 * Two eco levels whose lowercase names, deep and light, are the exact strings name() returns and
 * valueOf accepts.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EcoMode {
    deep,
    light;

    private static final EnumEntries<EcoMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EcoMode> getEntries() {
        return $ENTRIES;
    }
}
