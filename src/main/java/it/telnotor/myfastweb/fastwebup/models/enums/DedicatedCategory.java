/*
 * Pairs three category constants with snake_case strings returned by getCategory; these strings
 * equal the names of the FwUpExtraCategories constants, so FW_PARTNERS gives "fw_partners", which
 * is FwUpExtraCategories.fw_partners.name().
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DedicatedCategory {
    FW_PRODUCTS("fw_products"),
    FW_EVENTS("fw_events"),
    FW_PARTNERS("fw_partners");

    private static final EnumEntries<DedicatedCategory> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DedicatedCategory> getEntries() {
        return $ENTRIES;
    }

    private final String category;

    private DedicatedCategory(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return this.category;
    }
}
