/*
 * Attaches to each of two constants a string, read with getType, that is its name in lower case;
 * for example, VOUCHER gives "voucher". getEntries returns a shared read-only list.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RedeemType {
    CODE("code"),
    VOUCHER("voucher");

    private static final EnumEntries<RedeemType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RedeemType> getEntries() {
        return $ENTRIES;
    }

    private final String type;

    private RedeemType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
