package com.mitavan.smartagentpassivesdk;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.mitavan.smartagentpassivesdk.models.ExternalLog;

import java.util.concurrent.TimeUnit;

/**
 * Public entry points of the SDK; each call takes the caller's Context.
 */
@SuppressWarnings("unused")
public class SmartAgentAPI {

    /**
     * Used for registering SDK account and/or starting SDK data exports;
     * This fetches the agent's user ID that will later be used for data upload;
     */
    public void initialize(Context context) {
        new LoginTask(context).execute();
    }

    /**
     * Used for registering SDK account and/or starting SDK data exports;
     * The given string is not used.
     */
    public void initialize(Context context, String strConfig) {
        new LoginTask(context, 0).execute();
    }

    /**
     * Used for enabling the SDK data collection;
     * This schedules the collector workers;
     */
    public void enable(Context context) {
        AppSettings.scheduleWorkers(context, true);
    }

    /**
     * Stores "N" and the Integer.MAX_VALUE version so the next login reports the module as off,
     * cancels each tagged and unique work, then reports the status.
     */
    public void disable(Context context) {
        AppSettings.putStringPreference(context, "moduleEnabled", "N");
        AppSettings.putIntPreference(context, "version", Integer.MAX_VALUE);

        // Each group is cancelled in its own try, so one failure still lets the rest be cancelled.
        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("coverage_tag");
            WorkManager.getInstance(context).cancelUniqueWork("COVERAGE_QOE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("internet_tag");
            WorkManager.getInstance(context).cancelUniqueWork("INTERNET_QOE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("export_coverage");
            WorkManager.getInstance(context).cancelUniqueWork("EXPORT_COVERAGE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("login_tag");
            WorkManager.getInstance(context).cancelUniqueWork("LOGIN_QOE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("config_tag");
            WorkManager.getInstance(context).cancelUniqueWork("CONFIG_QOE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            new ClientStatusTask(context, "Disabled by API", null).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used for immediately collecting data without waiting for the configured interval to be reached
     */
    public void collect(Context context) {
        // Start Connectivity Test Worker
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ConnectivityWorker.class);
        OneTimeWorkRequest uploadRequest = requestBuilder.build();
        WorkManager.getInstance(context).enqueue(uploadRequest);

        // Start Coverage Collector Worker
        OneTimeWorkRequest.Builder requestBuilder2 = new OneTimeWorkRequest.Builder(CoverageWorker.class);
        OneTimeWorkRequest uploadRequest2 = requestBuilder2.build();
        WorkManager.getInstance(context).enqueue(uploadRequest2);
    }

    /**
     * Used for immediately exporting data without waiting for the configured interval to be reached
     */
    public void export(Context context) {

        // Seconds to milliseconds, e.g. 20 gives 20000; the Integer.MAX_VALUE marker falls back to
        // 10000 ms.
        int backoff_delay = AppSettings.getIntPreference(context, "backoff_delay") != Integer.MAX_VALUE ? AppSettings.getIntPreference(context, "backoff_delay") * 1000 : 10000;
        // Start ExportData Worker
        OneTimeWorkRequest.Builder requestBuilder2 = new OneTimeWorkRequest.Builder(ExportWorker.class);
        requestBuilder2.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL, backoff_delay, TimeUnit.MILLISECONDS);
        OneTimeWorkRequest uploadRequest2 = requestBuilder2.build();
        WorkManager.getInstance(context).enqueue(uploadRequest2);
    }

    /**
     * Starts an upload to the given url and stores it as the last upload url
     */
    public void setUploadURLString(Context context, String path, String extension) {

        int backoff_delay = AppSettings.getIntPreference(context, "backoff_delay") != Integer.MAX_VALUE ? AppSettings.getIntPreference(context, "backoff_delay") * 1000 : 10000;

        Data.Builder data = new Data.Builder();
        // The extension goes under "fileName" and the path under "urlString" for UploadWorker.
        data.putString("fileName", extension);
        data.putString("urlString", path);

        OneTimeWorkRequest.Builder requestBuilder2 = new OneTimeWorkRequest.Builder(UploadWorker.class);
        requestBuilder2.setInputData(data.build())
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL, backoff_delay, TimeUnit.MILLISECONDS);
        OneTimeWorkRequest uploadRequest2 = requestBuilder2.build();
        WorkManager.getInstance(context).enqueue(uploadRequest2);

        // Stored after enqueueing, so getLastUploadURL returns it even before the upload runs.
        AppSettings.putStringPreference(context, "urlS3", path);
    }


    /**
     * Sets the upload target used by the export worker
     */
    public void setUploadURLObject(Object url) {
        try {
            // Static field: the target is shared by every export in the process and is not stored
            // across restarts.
            ExportWorker.uploadTarget = url;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last upload url
     */
    public String getLastUploadURL(Context context) {
        return AppSettings.getStringPreference(context, "urlS3");
    }

    /**
     * Returns the user ID
     */
    public String getIdClient(Context context) {
        return AppSettings.getStringPreference(context, "idClient");
    }

    public void test(Context context) {
    }

    /**
     * Stores the message in the externalLog table; it is sent at the next login only if the server
     * enabled external logs.
     */
    public void writeLog(Context context, String tag, String message) {
        try {
            String username = AppSettings.getStringPreference(context, "idClient");
            String timestamp = AppSettings.currentTimestamp();
            ExternalLog externalLog = new ExternalLog(username, timestamp, tag, message);
            LogWriter.insertLog(context, new Gson().toJson(externalLog), "externalLog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
