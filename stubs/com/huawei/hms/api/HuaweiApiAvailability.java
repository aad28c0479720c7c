/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device with HMS Core: availability reports success,
 * and location comes from the device's own location service (android.location.LocationManager).
 */
package com.huawei.hms.api;

import android.content.Context;

/** Reports HMS Core as present and up to date on this device. */
public class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
