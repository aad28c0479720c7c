package it.telnotor.myfastweb.model;

/**
 * Enum con gli id di tutte le possibili voci di menu che possono essere ritornate nella lista.
 */
public enum MyMenuItemId {
    HOME,

    USAGE_INFO,
    USAGE_INFO_DETAILS,
    TOTAL_MONTHLY_CONSUMPTION_DETAILS,
    THRESHOLDS,
    THRESHOLDS_MODIFY,

    GUIDE,
    CHANGE_CONTACTS,
    LIVEFAST,
    PASSWORD_MANAGEMENT,
    CONFIGURE_WIFI,
    FASTGATE,
    WOW_FI,
    SHOPS,
    SETTINGS,
    EXIT,

    PROFILE,
    HAG_TEST,
    OFFERS,
    SUBSCRIPTIONS,
    SUPPORT_GENERIC,
    NEED_HELP,
    SUPPORT,
    MY_REQUESTS,

    FIRST_STEPS,
    NEXXT_FIRST_STEPS,
    PERSONAL_DATA,
    CONTACTS,
    PASSWORD,
    PRIVACY,

    WIFI,
    CONNECTION,
    DEVICE,
    PHONE,

    FASTGATE_ADVANCED,

    CURRENT_SUBSCRIPTION,
    INVOICES,
    NATIVE_INVOICES,
    CHANGE_SUBSCRIPTION,
    RECHARGE,

    ACADEMY,

    LIVEFAST_HEART,
    DREAMFAST,
    LIVEFAST_ALL,
    LIVEFAST_PROFILE,
    WOW_SPACE,
    PROFILE_DETAILS,
    PROFILE_EDIT_CONTACTS,
    SENDING_OPTIONS,
    PAYMENT_OPTIONS,
    ASSENTS,
    EDIT_PROFILE,

    RECOVER_PASSWORD,
    NEXXT,
    NEXXT_SECONDARY_NAV_HOST,
    NEXXT_SPEEDTEST,
    ALEXA_THINGS_TO_TRY,
    NEXXT_VOCAL_ASSISTANT,
    ALEXA,
    FASTWEBUP,
    FASTWEBUP_HOME,
    FASTWEBUP_PACK_OF_THE_MONTH,
    FASTWEBUP_XMAS_PROMO,
    FASTWEBUP_CONTEST,
    FASTWEBUP_MY,
    FASTWEBUP_WEBVIEW,
    FASTWEBUP_2024_PLUSMOBILE,
    FASTWEBUP_2024_PLUS,
    FASTWEBUP_2024_ARCHIVE,
    FASTWEBUP_2024_HOME2025,
    FASTWEBUP_2024_GUIDE,
    GENERIC_SUBMENU_WEBVIEW,
    WEBVIEW_DEEPLINK,
    NEXXT_ONE,
    SEVEN,
    NOTIFICATIONS,
    YOU_ARE_FUTURE,
    PARENTAL_CONTROL,
    PARENTAL_CONTROL_CATEGORIES,
    SHOP_INFO_WINDOW,
    SECURITY,
    SECURITY_PROFILE_DEVICES,
    SECURITY_PROFILE_NOT_BOUND_DEVICES,
    FASTGATE_CONNECTIONS_SPEEDTEST_OOKLA,
    INSURANCES,
    NETWORK_CHECK,
    SMART_METER,
    SMART_METER_CONTRACT,
    SMART_METER_DASHBOARD;

    /**
     * Dato un valore, verifica se corrisponde a uno dei valori dell'enum e, in caso di successo, restitusce la relativa entry dell'enum.
     *
     * @param value Il valore da verificare.
     * @return L'entry dell'enum che corrisponde al valore indicato.
     * Se value contiene un dato che non corrisponde a uno dei valori del'enum, viene restituito null.
     */
    public static MyMenuItemId fromString(String value) {
        // Matching ignores case, so "home" and "HOME" both map to HOME. A null value or a value
        // with no match gives null. The search is a linear scan over values(), so renaming a
        // constant breaks matching against the server key. Reordering constants changes only their
        // ordinal, not the result of this lookup.
        if (value != null)
            for (MyMenuItemId app : MyMenuItemId.values())
                if (value.equalsIgnoreCase(String.valueOf(app)))
                    return app;
        return null;
    }
}
