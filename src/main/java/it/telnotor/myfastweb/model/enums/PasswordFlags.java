/*
 * Maps three password states to int codes that are not the ordinals, since WEAK_PASSWORD is 10
 * rather than 2, so read getValue instead of ordinal().
 */
package it.telnotor.myfastweb.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PasswordFlags {
    RESET_PASSWORD(0),
    CHANGE_PASSWORD(1),
    WEAK_PASSWORD(10);

    private static final EnumEntries<PasswordFlags> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    PasswordFlags(int value) {
        this.value = value;
    }

    public static EnumEntries<PasswordFlags> getEntries() {
        return ENTRIES;
    }

    public int getValue() {
        return value;
    }
}
