/*
 * Card kinds as plain constants with no fields, so each kind is told apart only by identity or
 * name(); ordinal() follows the listed order, so BUBBLE is 2.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * There are eighteen card kinds; getEntries() keeps them in this declaration order.
 */
public enum DynamicCardTypes {
    ALEXA_LINKING,
    ALEXA_GENERIC,
    BUBBLE,
    PADLOCK,
    HOUSE,
    SPEEDOMETER,
    TALKING_NEXXT,
    TALKING_NEXXT_INSTALL,
    SHP,
    APP_2_APP,
    FWA,
    TURN_OFF,
    SPOTIFY,
    HOURGLASS,
    KID,
    PROFILE,
    REPORT,
    SMART_PRIORITIES;

    /**
     * Built once, so every getEntries call returns this same list instead of the new array that
     * values() gives.
     */
    private static final EnumEntries<DynamicCardTypes> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DynamicCardTypes> getEntries() {
        return $ENTRIES;
    }
}
