/*
 * Gives each of three status constants a number read through getValue, 0 to 2 in declaration
 * order; the number is fixed by the constructor, so it does not depend on ordinal().
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FwUpContestStatus {
    notConfirmed(0),
    accepted(1),
    refused(2);

    private static final EnumEntries<FwUpContestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FwUpContestStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * For example, refused.getValue() gives 2, matching its position as the third constant.
     */
    private final int value;

    private FwUpContestStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
