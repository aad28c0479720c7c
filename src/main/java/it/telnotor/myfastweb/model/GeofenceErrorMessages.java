/*
 * Turns geofencing failures into short English messages. The class cannot be instantiated and
 * offers two static lookups: one takes an exception and one takes a status code.
 */
package it.telnotor.myfastweb.model;

import com.google.android.gms.common.api.ApiException;

import android.content.Context;

public class GeofenceErrorMessages {
    private GeofenceErrorMessages() {
    }

    /**
     * Only exceptions of type ApiException yield a code-specific message; any other exception gives
     * "unknown error".
     */
    public static String getErrorString(Context context, Exception e) {
        return (e instanceof ApiException) ? getErrorString(context, ((ApiException) e).getStatusCode()) : "unknown error";
    }

    /**
     * Only the codes 1000, 1001 and 1002 get a specific text; any other code, including success
     * values, returns "unknown error".
     */
    public static String getErrorString(Context context, int errorCode) {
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
