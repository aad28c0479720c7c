package it.telnotor.myfastweb.fastwebup.models.enums;

import k7.EnumEntries;
import k7.EnumEntriesKt;

/**
 * Fragment kinds; FASTWEBUP_HOME is the only constant.
 */
public enum FragmentType {
    FASTWEBUP_HOME;

    private static final EnumEntries<FragmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FragmentType> getEntries() {
        return $ENTRIES;
    }
}
