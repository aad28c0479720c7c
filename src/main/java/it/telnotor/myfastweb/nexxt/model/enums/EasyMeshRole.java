/*
 * Five node roles, Controller, Agent, Master, Repeater and Other, exposed in that order through a
 * Kotlin list cached at class load.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EasyMeshRole {
    Controller,
    Agent,
    Master,
    Repeater,
    Other;

    private static final EnumEntries<EasyMeshRole> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EasyMeshRole> getEntries() {
        return $ENTRIES;
    }
}
