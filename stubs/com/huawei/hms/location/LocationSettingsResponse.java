/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device with HMS Core: availability reports success,
 * and location comes from the device's own location service (android.location.LocationManager).
 */
package com.huawei.hms.location;

public class LocationSettingsResponse {

    private final LocationSettingsStates states;

    public LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
