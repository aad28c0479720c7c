/*
 * Lists five smart priority profiles, each tagged with an int code from 0 to 4 that matches its
 * declaration order; getEntries exposes them as Kotlin EnumEntries.
 */
package it.telnotor.myfastweb.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GetSmartPrioritiesCatalogue {

    Smart(0),
    Gaming(1),
    Cinema(2),
    Lavoro(3),
    Download(4);

    private static final EnumEntries<GetSmartPrioritiesCatalogue> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    GetSmartPrioritiesCatalogue(int value) {
        this.value = value;
    }

    public static EnumEntries<GetSmartPrioritiesCatalogue> getEntries() {
        return ENTRIES;
    }

    public int getValue() {
        return value;
    }
}
