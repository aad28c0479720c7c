package it.telnotor.myfastweb.model;

import F0.b_2;

import android.content.Context;

public class GeofenceErrorMessages {
    private GeofenceErrorMessages() {
    }

    /**
     * Only exceptions of type b_2 yield a code-specific message; any other exception gives
     * "unknown error".
     */
    public static String getErrorString(Context context, Exception e) {
        return (e instanceof b_2) ? getErrorString(context, ((b_2) e).b()) : "unknown error";
    }

    /**
     * Maps the codes 1000 to 1002 to fixed English text; every other code falls through to
     * "unknown error".
     */
    public static String getErrorString(Context context, int errorCode) {
        // The resources are fetched but not used, so the messages are not localized.
        context.getResources();
        switch (errorCode) {
            case 1000:
                return "not available";
            case 1001:
                return "too many geofences";
            case 1002:
                return "too many pending intents";
            default:
                return "unknown error";
        }
    }
}
