/*
 * Reports the client's state to the server as an updateClientStatus JSON request, then caches the
 * permission state locally once the server answers with success. doInBackground runs off the main
 * thread. It collects the caller's status type and optional cause, and reads the client id, module
 * flag and config version from AppSettings. It adds a GMT timestamp and a Y/N flag for each
 * location, phone, call log, battery optimization and usage-stats access, then posts the map
 * through HttpPoster. onPostExecute gets the response body. Only if that body contains "SUCCESS"
 * does it check the same permissions again and store them as Y/N preferences, so the stored values
 * are taken after the request, not the ones that were sent.
 */
package com.mitavan.smartagentpassivesdk;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.PowerManager;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class ClientStatusTask extends AsyncTask {
    public final Context context;
    public final String statusType;
    public final String statusCause;

    public ClientStatusTask(Context context, String statusType, String statusCause) {
        this.context = context;
        this.statusType = statusType;
        this.statusCause = statusCause;
    }

    @Override
    public Object doInBackground(Object[] objects) {

        Map<String, String> body = new HashMap<>();
        body.put("action", "updateClientStatus");
        body.put("statusType", statusType);

        // A null cause leaves the key out of the JSON entirely rather than sending it as null.
        if(statusCause != null)
            body.put("statusCause", statusCause);

        body.put("idClient", AppSettings.getStringPreference(context, "idClient"));

        // Pattern uses dots between hours, minutes and seconds, and GMT is set explicitly, so the
        // result does not depend on the device time zone or locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        String timestamp = sdf.format(new Date());

        body.put("timestamp", timestamp);

        body.put("moduleEnabled", AppSettings.getStringPreference(context, "moduleEnabled"));
        // The int preference is turned into a string by concatenating it with "", so every value
        // in the map is a String for Gson.
        body.put("configVersion", AppSettings.getIntPreference(context, "version") + "");
        body.put("appVersion", "93");

        // From Android Q on, background location is a separate permission that can be checked on
        // its own.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                body.put("locationFinePermission", "Y");
            else
                body.put("locationFinePermission", "N");

            if(context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                body.put("locationCoarsePermission", "Y");
            else
                body.put("locationCoarsePermission", "N");

            if(context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)
                body.put("locationBackgroundPermission", "Y");
            else
                body.put("locationBackgroundPermission", "N");

        } else {

            if(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                body.put("locationFinePermission", "Y");
            else
                body.put("locationFinePermission", "N");

            if(context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                body.put("locationCoarsePermission", "Y");
            else
                body.put("locationCoarsePermission", "N");

            // Below Q there is no separate background permission, so the background flag repeats
            // the fine-location result.
            if(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                body.put("locationBackgroundPermission", "Y");
            else
                body.put("locationBackgroundPermission", "N");
        }

        if(context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            body.put("telephonyPermission", "Y");
        else
            body.put("telephonyPermission", "N");

        if(context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED)
            body.put("callLogPermission", "Y");
        else
            body.put("callLogPermission", "N");

        // If the power service call throws, ignoreBatteryOptimization is left out of the body and
        // the request still goes out.
        try {

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            if(powerManager.isIgnoringBatteryOptimizations(context.getPackageName()))
                body.put("ignoreBatteryOptimization", "Y");
            else
                body.put("ignoreBatteryOptimization", "N");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Usage-stats access is an app-op, not a runtime permission, so it is read through
        // AppOpsManager. Only MODE_ALLOWED counts as "Y"; MODE_DEFAULT and every other mode give
        // "N". Below Lollipop the key is absent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), context.getPackageName());
            boolean granted = mode == AppOpsManager.MODE_ALLOWED;

            if(granted)
                body.put("appUsagePermission", "Y");
            else
                body.put("appUsagePermission", "N");
        }

        AppSettings.reportLog(context, "CONFIG", "UpdateClientTask", "Send Status");

        try {

            // Gson turns the String map into a flat JSON object. Any exception from posting or
            // from the lookup ends in null below.
            return HttpPoster.postJson(new Gson().toJson(body)).get("bodyResponse");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void onPostExecute(Object resultObject) {
        super.onPostExecute(resultObject);

        // A substring test, so any body containing "SUCCESS" anywhere passes. On null, or a body
        // without it, no preference is touched.
        if(resultObject == null || !((String)resultObject).contains("SUCCESS"))
            return;

        // Same Q split as in doInBackground, so the stored background flag matches the rule used
        // when sending.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            if(context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED)
                AppSettings.putStringPreference(context, "locationBackgroundPermission", "Y");
            else
                AppSettings.putStringPreference(context, "locationBackgroundPermission", "N");

        } else {

            if(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                AppSettings.putStringPreference(context, "locationBackgroundPermission", "Y");
            else
                AppSettings.putStringPreference(context, "locationBackgroundPermission", "N");

        }

        if(context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            AppSettings.putStringPreference(context, "locationFinePermission", "Y");
        else
            AppSettings.putStringPreference(context, "locationFinePermission", "N");

        if(context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            AppSettings.putStringPreference(context, "locationCoarsePermission", "Y");
        else
            AppSettings.putStringPreference(context, "locationCoarsePermission", "N");

        if(context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
            AppSettings.putStringPreference(context, "telephonyPermission", "Y");
        else
            AppSettings.putStringPreference(context, "telephonyPermission", "N");

        if(context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED)
            AppSettings.putStringPreference(context, "callLogPermission", "Y");
        else
            AppSettings.putStringPreference(context, "callLogPermission", "N");

        // A failure here leaves the previous ignoreBatteryOptimization preference as it was.
        try {

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            if(powerManager.isIgnoringBatteryOptimizations(context.getPackageName()))
                AppSettings.putStringPreference(context, "ignoreBatteryOptimization", "Y");
            else
                AppSettings.putStringPreference(context, "ignoreBatteryOptimization", "N");

        } catch (Exception e) {
            e.printStackTrace();
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), context.getPackageName());
            boolean granted = mode == AppOpsManager.MODE_ALLOWED;

            if(granted)
                AppSettings.putStringPreference(context, "appUsagePermission", "Y");
            else
                AppSettings.putStringPreference(context, "appUsagePermission", "N");

        }
    }
}
