/*
 * Converts between shop category constants and their display labels: fromString maps a label to a
 * constant and toString maps a constant back to its label.
 */
package it.telnotor.myfastweb.model.enums;

import androidx.annotation.NonNull;

public enum ShopType {

    ALL,
    TELNOTOR_STORE,
    AUTHORIZED_SHOPS,
    VODAFONE_SHOP,
    LARGE_RETAILERS;

    private static final String TELNOTOR_STORE_STRING = "TELNOTOR Store";
    private static final String TELNOTOR_AUTHORIZED_RESELLER_STRING = "Rivenditori Autorizzati";
    private static final String TELNOTOR_ALL_STRING = "Tutti";
    private static final String TELNOTOR_LARGE_RETAILERS_STRING = "Grande Distribuzione";
    private static final String VODAFONE_STORE_STRING = "Vodafone Store";

    /**
     * Matches the exact, case-sensitive label; null, the ALL label or any unknown text all yield
     * ALL, so the result is never null.
     */
    public static ShopType fromString(String text) {
        if (text != null) {
            switch (text) {
                case TELNOTOR_STORE_STRING:
                    return TELNOTOR_STORE;
                case TELNOTOR_AUTHORIZED_RESELLER_STRING:
                    return AUTHORIZED_SHOPS;
                case TELNOTOR_LARGE_RETAILERS_STRING:
                    return LARGE_RETAILERS;
                case VODAFONE_STORE_STRING:
                    return VODAFONE_SHOP;
                default:
                    return ALL;
            }
        }
        return ALL;
    }

    @NonNull
    @Override
    public String toString() {
        // Constants without a case here, such as VODAFONE_SHOP, fall through to super.toString(),
        // which returns the constant's declared name.
        switch (this) {
            case TELNOTOR_STORE:
                return TELNOTOR_STORE_STRING;
            case AUTHORIZED_SHOPS:
                return TELNOTOR_AUTHORIZED_RESELLER_STRING;
            case ALL:
                return TELNOTOR_ALL_STRING;
            case LARGE_RETAILERS:
                return TELNOTOR_LARGE_RETAILERS_STRING;
        }
        return super.toString();
    }
}
