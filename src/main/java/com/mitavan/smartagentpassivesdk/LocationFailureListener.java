package com.mitavan.smartagentpassivesdk;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Logs a failed location request of Huawei Mobile Services; no sample is stored for it.
 */
public final class LocationFailureListener implements OnFailureListener {

    @Override
    public void onFailure(Exception e) {
        Log.e("CoverageWorker", "Location request failed", e);
    }
}
