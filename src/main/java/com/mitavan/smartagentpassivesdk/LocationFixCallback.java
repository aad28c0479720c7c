package com.mitavan.smartagentpassivesdk;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Takes the last location from Google Play services; the sample is stored with the fix when one
 * came, and without it otherwise.
 */
public final class LocationFixCallback implements OnCompleteListener<Location> {

    public final CoverageWorker worker;

    public LocationFixCallback(CoverageWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        Location location = task.isSuccessful() ? task.getResult() : null;
        CoverageSampleWriter.write(worker, location);
    }
}
