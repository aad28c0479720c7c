/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device with HMS Core: availability reports success,
 * and location comes from the device's own location service (android.location.LocationManager).
 */
package com.huawei.hms.location;

public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;

    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private float smallestDisplacement = 0f;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
