/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device with HMS Core: availability reports success,
 * and location comes from the device's own location service (android.location.LocationManager).
 */
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

public class ApiException extends Exception {

    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        mStatus = status;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }

    public String getStatusMessage() {
        return mStatus.getStatusMessage();
    }
}
