/*
 * Twelve interface names: four LAN entries, then WLAN entries paired 24G and 5G for plain, GUEST,
 * Compatibility and Custom variants; getEntries returns them in that order.
 */
package it.telnotor.myfastweb.nexxt.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkInterface {
    LAN1,
    LAN2,
    LAN3,
    LAN4,
    WLAN24G,
    WLAN5G,
    WLAN24GGUEST,
    WLAN5GGUEST,
    WLAN24GCompatibility,
    WLAN5GCompatibility,
    WLAN24GCustom,
    WLAN5GCustom;

    private static final EnumEntries<NetworkInterface> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NetworkInterface> getEntries() {
        return $ENTRIES;
    }
}
