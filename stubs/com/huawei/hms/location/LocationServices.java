/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device with HMS Core: availability reports success,
 * and location comes from the device's own location service (android.location.LocationManager).
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;

public class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
