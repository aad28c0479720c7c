/*
 * Ranks three tiers with codes 1, 2 and 3, read through getCode. Codes start at 1, so each equals
 * ordinal() plus one: JUMPER has ordinal 1 and code 2.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserTier {
    SPRINTER(1),
    JUMPER(2),
    DREAMER(3);

    private static final EnumEntries<UserTier> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserTier> getEntries() {
        return $ENTRIES;
    }

    private final int code;

    private UserTier(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
