package it.telnotor.myfastweb.model.enums;

/**
 * Wi-Fi protection of the router; the ordinal is the position in the R.array.protection_list
 * spinner (positions 4 and 5 are the RADIUS ones).
 */
public enum ProtectionType {
    NONE,
    WEP,
    WPA_PSK,
    WPA2_PSK,
    WPA_ENTERPRISE,
    WPA2_ENTERPRISE
}
