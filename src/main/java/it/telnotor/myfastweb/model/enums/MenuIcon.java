/*
 * Enumerates eighteen menu icon identifiers with no attached data, so only each constant's name
 * and ordinal tell them apart.
 */
package it.telnotor.myfastweb.model.enums;

public enum MenuIcon {
    HOME,
    PROFILE,
    FASTGATE,
    CONFIGURE_WIFI,
    OFFERS,
    SUBSCRIPTIONS,
    SUPPORT,
    LIVEFAST,
    WOWFI,
    SHOPS,
    WOWSPACE,
    NEXXT,
    NEXXT_ONE,
    FASTWEBUP_ICON,
    YOU_ARE_FUTURE,
    ENERGY,
    INSURANCES,
    SMART_METER
}
