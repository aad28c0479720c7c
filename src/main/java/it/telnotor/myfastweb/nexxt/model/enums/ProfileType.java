/*
 * Four profile kinds, PERSON, ENVIRONMENT, SECURITY and GUESTS, exposed in that order through the
 * Kotlin list cached for getEntries.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileType {
    PERSON,
    ENVIRONMENT,
    SECURITY,
    GUESTS;

    private static final EnumEntries<ProfileType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfileType> getEntries() {
        return $ENTRIES;
    }
}
