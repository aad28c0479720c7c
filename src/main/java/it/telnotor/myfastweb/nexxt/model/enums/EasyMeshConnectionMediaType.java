/*
 * Maps three media kinds to text labels through getMediaType: ETH gives "Ethernet",
 * TWOPOINTFOURGHZ gives "2.4GHz" and FIVEGHZ gives "5GHz".
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EasyMeshConnectionMediaType {
    ETH("Ethernet"),
    TWOPOINTFOURGHZ("2.4GHz"),
    FIVEGHZ("5GHz");

    private static final EnumEntries<EasyMeshConnectionMediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Assigned by the constructor and never changed; it differs from name(), for example FIVEGHZ
     * against "5GHz".
     */
    private final String mediaType;

    EasyMeshConnectionMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public static EnumEntries<EasyMeshConnectionMediaType> getEntries() {
        return $ENTRIES;
    }

    public final String getMediaType() {
        return this.mediaType;
    }
}
