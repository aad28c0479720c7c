package com.mitavan.smartagentpassivesdk;

import android.location.Location;

import com.google.gson.Gson;
import com.mitavan.smartagentpassivesdk.models.CoverageData;

/**
 * Builds the coverage sample once the location request has ended (with the fix, or without one)
 * and keeps it in the coverageData table until the next export.
 */
final class CoverageSampleWriter {

    private CoverageSampleWriter() {
    }

    static void write(CoverageWorker worker, Location location) {
        try {
            if (location != null) {
                worker.location = location;
            }
            CoverageData coverage = worker.buildCoverageData();
            if (coverage != null) {
                worker.coverageData = coverage;
                LogWriter.insertLog(worker.context, new Gson().toJson(coverage), "coverageData");
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.reportError(worker.context, "CoverageWorker", e);
        }
    }
}
