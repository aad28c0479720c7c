/*
 * Job states PROCESSED, FAILED and WORKING; getEntries returns the same Kotlin list, built once
 * from values(), on every call.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JobStatus {
    PROCESSED,
    FAILED,
    WORKING;

    private static final EnumEntries<JobStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<JobStatus> getEntries() {
        return $ENTRIES;
    }
}
