/*
 * Three lowercase constants whose name() strings equal the values DedicatedCategory.getCategory
 * returns, and getEntries shares one read-only list of them.
 */
package it.telnotor.myfastweb.fastwebup.models.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FwUpExtraCategories {
    fw_products,
    fw_partners,
    fw_events;

    private static final EnumEntries<FwUpExtraCategories> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FwUpExtraCategories> getEntries() {
        return $ENTRIES;
    }
}
