package com.mitavan.smartagentpassivesdk;

import android.location.Location;

import com.huawei.hmf.tasks.OnSuccessListener;

/**
 * Takes the last location from Huawei Mobile Services and stores the coverage sample with it.
 */
public final class LocationSuccessListener implements OnSuccessListener<Location> {

    public final CoverageWorker worker;

    public LocationSuccessListener(CoverageWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onSuccess(Location location) {
        CoverageSampleWriter.write(worker, location);
    }
}
