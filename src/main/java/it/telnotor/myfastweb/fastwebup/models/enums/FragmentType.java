/*
 * Holds the single constant FASTWEBUP_HOME, and getEntries returns a read-only one-element list
 * built once from values() that every caller shares.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FragmentType {
    FASTWEBUP_HOME;

    private static final EnumEntries<FragmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FragmentType> getEntries() {
        return $ENTRIES;
    }
}
