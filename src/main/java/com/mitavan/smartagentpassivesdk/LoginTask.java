/*
 * Logs the device in with the licence server and applies the configuration it returns.
 * onPreExecute first reads the Android ID into deviceId. doInBackground then builds a parameter
 * map of device data, permission flags, stored timestamps and, when enabled, the externalLog rows.
 * It serialises the map with Gson, posts it through HttpPoster.postJson and passes the reply body
 * on. onPostExecute parses that body. On a "SUCCESS" reply it stores identifiers, flags and
 * intervals as preferences, schedules or cancels background work depending on exportActive, and
 * empties the externalLog table.
 */
package com.mitavan.smartagentpassivesdk;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavan.smartagentpassivesdk.models.DataFromDB;
import com.mitavan.smartagentpassivesdk.models.Device;
import com.mitavan.smartagentpassivesdk.models.ExternalLog;
import com.mitavan.smartagentpassivesdk.models.ServerResponseLogin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * A raw AsyncTask: doInBackground returns the reply body String, or null on any failure, and that
 * value becomes the argument of onPostExecute.
 */
public final class LoginTask extends AsyncTask {

    public final Context context;
    /**
     * Stays null until onPreExecute runs, so it is filled only once execute() has been called.
     */
    public String deviceId;
    /**
     * When true, the login request carries "automaticLogin":"true".
     */
    public final boolean automaticLogin;

    public LoginTask(Context context) {
        automaticLogin = false;
        this.context = context;
    }

    /**
     * Behaves like the one-argument constructor. The int value is never read; it only selects this
     * overload.
     */
    public LoginTask(Context context, int unused) {
        automaticLogin = false;
        this.context = context;
    }

    /**
     * The argument is never read. Passing null selects this overload, because null cannot bind to
     * the int parameter of the other one.
     */
    public LoginTask(Context context, Object atologin) {
        this.context = context;
        automaticLogin = true;
    }

    @Override
    public final Object doInBackground(Object[] doInBackground) {
        // START is logged on every run, but END is logged only after a successful post.
        AppSettings.reportLog(context, "CONFIG", "LoginTask", "START");

        Map<String, Object> params = new HashMap();
        params.put("action", "login");
        params.put("uniqueDeviceID", deviceId);
        params.put("appVersion", "93");

        if (automaticLogin) {
            params.put("automaticLogin", "true");
        }

        // The Device instance is serialised by Gson as a nested object inside the request.
        Device deviceObject = new Device();

        params.put("device", deviceObject);
        String moduleEnabled = AppSettings.getStringPreference(context, "moduleEnabled");
        // When no "moduleEnabled" value is stored, "Y" is sent, so a fresh install reports the
        // module as enabled.
        moduleEnabled = moduleEnabled != null ? AppSettings.getStringPreference(context, "moduleEnabled") : "Y";
        params.put("moduleEnabled", moduleEnabled);
        // The stored config version is sent as text, e.g. 7 becomes "7". onPostExecute overwrites
        // it when a reply carries a new config.
        params.put("configVersion", "" + AppSettings.getIntPreference(context, "version"));

        int sdkVersion = Build.VERSION.SDK_INT;
        String locationFinePermission = "N";
        String locationCoarsePermission = "N";
        String locationBackgroundPermission = "N";
        String telephonyPermission = "N";
        String callLogPermission = "N";

        String appUsagePermission = "N";
        locationFinePermission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? "Y" : "N";
        locationCoarsePermission = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ? "Y" : "N";
        // Before Android Q there is no separate background-location permission, so the
        // fine-location grant is reported as the background flag.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            locationBackgroundPermission = context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED ? "Y" : "N";
        } else {
            locationBackgroundPermission = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ? "Y" : "N";
        }

        telephonyPermission = context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ? "Y" : "N";
        callLogPermission = context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED ? "Y" : "N";

        params.put("locationFinePermission", locationFinePermission);
        params.put("locationCoarsePermission", locationCoarsePermission);
        params.put("locationBackgroundPermission", locationBackgroundPermission);
        params.put("telephonyPermission", telephonyPermission);
        params.put("callLogPermission", callLogPermission);

        // the key is left out when the power manager cannot be queried
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            params.put("ignoreBatteryOptimization", powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) ? "Y" : "N");
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED reports "Y"; every other mode, including MODE_DEFAULT and
        // MODE_IGNORED, reports "N".
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            appUsagePermission = "N";
        } else {
            appUsagePermission = "Y";
        }

        params.put("appUsagePermission", appUsagePermission);

        // Each stored timestamp is sent only when present, so absent keys are left out of the
        // request entirely.
        if (AppSettings.getStringPreference(context, "lastExport") != null) {
            params.put("lastExport", AppSettings.getStringPreference(context, "lastExport"));
        }

        if (AppSettings.getStringPreference(context, "lastConnectivity") != null) {
            params.put("lastConnectivity", AppSettings.getStringPreference(context, "lastConnectivity"));
        }

        if (AppSettings.getStringPreference(context, "lastCoverage") != null) {
            params.put("lastCoverage", AppSettings.getStringPreference(context, "lastCoverage"));
        }

        if (AppSettings.getStringPreference(context, "lastExportS3") != null) {
            params.put("lastExportS3", AppSettings.getStringPreference(context, "lastExportS3"));
        }

        if (AppSettings.getBooleanPreference(context, "send_external_log")) {
            try {
                DatabaseHelper database = new DatabaseHelper(context);
                SQLiteDatabase db = database.getWritableDatabase();
                // Rows go through three steps: the cursor becomes a JSON array, the array becomes
                // DataFromDB objects, and each object's data string is parsed as an ExternalLog.
                // The result is put in the map as a JSON string, so the posted request carries it
                // as an escaped string rather than a nested array.
                String query = "SELECT id, data FROM externalLog";
                Cursor externalLogCursor = db.rawQuery(query, null);
                JSONArray jArray = AppSettings.cursorToJsonArray(externalLogCursor);
                Gson gson2 = new Gson();
                Type type = TypeToken.getParameterized(ArrayList.class, DataFromDB.class).getType();
                ArrayList<DataFromDB> dbArrayList = gson2.fromJson(jArray.toString(), type);
                if (dbArrayList.size() > 0) {
                    ArrayList<ExternalLog> externalLogList = new ArrayList<>();

                    for (DataFromDB singleDataFromDB : dbArrayList) {
                        externalLogList.add(new Gson().fromJson(singleDataFromDB.getData(), ExternalLog.class));
                    }
                    String externalLog = new Gson().toJson(externalLogList);
                    params.put("externalLog", externalLog);
                } else {
                    Log.e("LoginTask", "doInBackground: TABLE EMPTY - NO EXTERNAL LOG TO EXPORT");
                }
            } catch (Exception e) {
                // Any failure while reading or parsing the log only drops the "externalLog" key;
                // the login request is still sent.
                e.printStackTrace();
            }
        }

        try {
            String json = new Gson().toJson(params);
            HashMap responseMap = HttpPoster.postJson(json);
            AppSettings.reportLog(context, "CONFIG", "LoginTask", "END");
            // Only the body is passed on; the status is not. A non-200 reply throws inside
            // postJson and ends in the catch below, so this method returns null.
            return responseMap.get("bodyResponse");
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.reportError(context, "LoginTask", e);
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object bodyResponse) {
        super.onPostExecute(bodyResponse);

        try {
            // A null body from a failed login makes fromJson return null. The next call then
            // throws, and the outer catch leaves every preference unchanged.
            ServerResponseLogin serverResponse = new Gson().fromJson((String) bodyResponse, ServerResponseLogin.class);

            // the server sent a response
            if ("SUCCESS".equals(serverResponse.getResponse())) {
                // Preferences change only for a "SUCCESS" reply; any other response value skips
                // the whole block.
                AppSettings.putStringPreference(context, "idClient", serverResponse.getData().getIdClient());
                // MainWorker reads this timestamp and skips a new login while it is less than
                // three hours old.
                AppSettings.putLongPreference(context, "lastLoginEpoch", System.currentTimeMillis());

                AppSettings.putStringPreference(context, "ID_LICENSE", serverResponse.getData().getIdLicense());
                AppSettings.putStringPreference(context, "ID_ACCOUNT", serverResponse.getData().getIdAccount());
                AppSettings.putStringPreference(context, "ID_DEVICE", serverResponse.getData().getIdDevice());

                AppSettings.putStringPreference(context, "configServerUrl", serverResponse.getData().getConfigUrl());

                AppSettings.putBooleanPreference(context, "send_log", serverResponse.getData().isSendLog());
                AppSettings.putBooleanPreference(context, "send_error_log", serverResponse.getData().isSendErrorLog());
                AppSettings.putBooleanPreference(context, "send_external_log", serverResponse.getData().isSendExternalLog());
                AppSettings.putIntPreference(context, "alarm_interval", serverResponse.getData().getAlarmInterval());

                AppSettings.putStringPreference(context, "exportActive", serverResponse.getData().getExportActive());

                AppSettings.getIntPreference(context, "totalClient");
                AppSettings.putIntPreference(context, "totalClient", serverResponse.getData().getTotalClient());

                // Only "Y" applies the config block and schedules work. Any other value, including
                // null, cancels all work and leaves the stored config values as they were.
                if ("Y".equals(serverResponse.getData().getExportActive())) {
                    // This version becomes the "configVersion" sent on the next login.
                    AppSettings.putIntPreference(context, "version", serverResponse.getData().getConfig().getVersion());
                    AppSettings.putIntPreference(context, "loginInterval", serverResponse.getData().getConfig().getLogin());
                    AppSettings.putIntPreference(context, "configUpdateInterval", serverResponse.getData().getConfig().getConfigUpdateInterval());
                    AppSettings.putIntPreference(context, "maxApplicationDataEta", serverResponse.getData().getConfig().getMaxApplicationDataEta());
                    AppSettings.putIntPreference(context, "coverageCollectInterval", serverResponse.getData().getConfig().getCoverageCollectInterval());
                    AppSettings.putIntPreference(context, "coverageExportInterval", serverResponse.getData().getConfig().getCovExp());
                    AppSettings.putStringPreference(context, "coverageExportServerUrl", serverResponse.getData().getConfig().getCoverageExportServerUrl());
                    AppSettings.putIntPreference(context, "connectivityCollectionInterval", serverResponse.getData().getConfig().getConnectivityCollectionInterval());
                    AppSettings.putIntPreference(context, "connectivityExportInterval", serverResponse.getData().getConfig().getConnectivityExportInterval());
                    AppSettings.putStringPreference(context, "connectivityExportServerUrl", serverResponse.getData().getConfig().getConnectivityExportServerUrl());
                    AppSettings.putStringPreference(context, "connectivityTestUrl", serverResponse.getData().getConfig().getConnectivityTestUrl());
                    AppSettings.putStringPreference(context, "export_hour_start", serverResponse.getData().getConfig().getStartW());
                    AppSettings.putStringPreference(context, "export_hour_end", serverResponse.getData().getConfig().getEndW());
                    AppSettings.putIntPreference(context, "max_neighbours", serverResponse.getData().getConfig().getMaxNeigh());
                    AppSettings.putIntPreference(context, "max_neighbours_wifi", serverResponse.getData().getConfig().getMaxNeighWifi());
                    AppSettings.putStringPreference(context, "isp_provider", serverResponse.getData().getConfig().getIspProv());
                    // Stored in seconds; it is converted to milliseconds where the export request
                    // is built below.
                    AppSettings.putIntPreference(context, "backoff_delay", serverResponse.getData().getConfig().getbOffDel());

                    // Schedule the collectors and the export
                    AppSettings.scheduleWorkers(context, true);
                    AppSettings.scheduleExport(context);

                    try {
                        // The stored value is in seconds, e.g. 15 gives 15000 ms. A stored
                        // Integer.MAX_VALUE falls back to 10000 ms.
                        int backoff_delay = AppSettings.getIntPreference(context, "backoff_delay") != Integer.MAX_VALUE ? AppSettings.getIntPreference(context, "backoff_delay") * 1000 : 10000;

                        OneTimeWorkRequest.Builder requestBuilder2 = new OneTimeWorkRequest.Builder(ExportWorker.class);
                        // A one-off export runs 30 seconds later, besides the scheduled export. On
                        // retry the exponential delay grows from the base, e.g. 15000, then 30000,
                        // then 60000 ms.
                        requestBuilder2.setInitialDelay(30, TimeUnit.SECONDS)
                                .setBackoffCriteria(
                                        BackoffPolicy.EXPONENTIAL, backoff_delay, TimeUnit.MILLISECONDS);
                        OneTimeWorkRequest uploadRequest2 = requestBuilder2.build();
                        WorkManager.getInstance(context).enqueue(uploadRequest2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppSettings.cancelAllWork(context);
                }
                try {
                    // The table is emptied after every "SUCCESS" reply, whether or not exports are
                    // active and whether or not the log was sent in this request.
                    DatabaseHelper database = new DatabaseHelper(context);
                    SQLiteDatabase db = database.getWritableDatabase();
                    // "WHERE 1" matches every row, so the whole table is cleared.
                    String query = "DELETE FROM externalLog WHERE 1";
                    db.execSQL(query);
                    db.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Runs before doInBackground, so deviceId is already set when the request map reads it.
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
