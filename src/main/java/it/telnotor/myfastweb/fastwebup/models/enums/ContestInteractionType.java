/*
 * Lists five gesture kinds, four swipe directions and a tap, and getEntries hands out one shared,
 * read-only list of them built once from values().
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContestInteractionType {
    SWIPE_UP,
    SWIPE_DOWN,
    SWIPE_LEFT,
    SWIPE_RIGHT,
    TAP;

    private static final EnumEntries<ContestInteractionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContestInteractionType> getEntries() {
        return $ENTRIES;
    }
}
