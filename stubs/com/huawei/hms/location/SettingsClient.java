/*
 * Stand-in for Huawei Mobile Services (HMS Core), which no registry serves: only the classes and
 * members the app calls. It behaves as on a device without HMS: availability reports the service
 * missing and requests fail with that status.
 */
package com.huawei.hms.location;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class SettingsClient {

    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return HmsMissing.failedTask();
    }
}
