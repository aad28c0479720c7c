/*
 * Status steps paired with lowercase text that getStatus returns, for example Authented gives
 * "authented"; getEntries shares one cached Kotlin list of the four constants.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AlexaDeviceStatus {
    Init("init"),
    Authenticating("authenticating"),
    Authented("authented"),
    Error("error");

    private static final EnumEntries<AlexaDeviceStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Fixed per constant by the constructor, so it never changes after class load and differs from
     * name() only in case.
     */
    private final String status;

    AlexaDeviceStatus(String status) {
        this.status = status;
    }

    public static EnumEntries<AlexaDeviceStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getStatus() {
        return this.status;
    }
}
