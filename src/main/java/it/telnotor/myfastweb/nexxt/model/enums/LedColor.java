/*
 * Eight LED colours in fixed order, Green first and LightCyan last; getEntries exposes them as one
 * Kotlin list built from values().
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LedColor {
    Green,
    Red,
    White,
    Orange,
    Blue,
    Purple,
    Yellow,
    LightCyan;

    private static final EnumEntries<LedColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LedColor> getEntries() {
        return $ENTRIES;
    }
}
