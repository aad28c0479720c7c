package it.telnotor.myfastweb.model;

/**
 * The "type" of a push notification payload.
 */
public enum GcmNotificationType {
    deepLink,
    inappcampaign;

    /**
     * Case-insensitive match of the payload's type; null when it names no constant.
     */
    public static GcmNotificationType parse(String type) {
        if (type != null) {
            for (GcmNotificationType value : values()) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
        }
        return null;
    }
}
