/*
 * Two LED colours, RED and AZURE, exposed in that order through a Kotlin list that getEntries
 * builds once from values().
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BoosterInstallationLedColor {
    RED,
    AZURE;

    private static final EnumEntries<BoosterInstallationLedColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BoosterInstallationLedColor> getEntries() {
        return $ENTRIES;
    }
}
