/*
 * Maps each of three reset periods to a lowercase string key read through getResetType, and
 * getEntries returns a read-only list of the constants built once when the enum loads.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContestResetAttempts {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly");

    private static final EnumEntries<ContestResetAttempts> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContestResetAttempts> getEntries() {
        return $ENTRIES;
    }

    /**
     * Set only by the private constructor, so each constant's key is fixed; for example,
     * WEEKLY.getResetType() gives "weekly".
     */
    private final String resetType;

    private ContestResetAttempts(String resetType) {
        this.resetType = resetType;
    }

    public final String getResetType() {
        return this.resetType;
    }
}
