/*
 * Holds eleven constants that share one prefix and differ only in a numeric suffix, declared in
 * ascending order so ordinal() follows that order, and getEntries returns them as one read-only
 * list.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IwType {
    dreamfast_2021_06,
    dreamfast_2021_07,
    dreamfast_2021_08,
    dreamfast_2021_09,
    dreamfast_2021_10,
    dreamfast_2021_11,
    dreamfast_2021_12,
    dreamfast_2022_01,
    dreamfast_2022_02,
    dreamfast_2022_03,
    dreamfast_2022_04;

    private static final EnumEntries<IwType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IwType> getEntries() {
        return $ENTRIES;
    }
}
