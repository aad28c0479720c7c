/*
 * Ties three kinds to the strings returned by getType, and those strings do not all match the
 * constant names: COURSES gives "corsi". Use getType, not name(), wherever the string value is
 * needed.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EventType {
    NEWS("news"),
    COURSES("corsi"),
    EVENTS("eventi");

    private static final EnumEntries<EventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EventType> getEntries() {
        return $ENTRIES;
    }

    private final String type;

    private EventType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
