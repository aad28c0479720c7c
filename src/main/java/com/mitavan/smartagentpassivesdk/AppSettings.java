/*
 * Static helpers that keep the SDK's settings in the app's default SharedPreferences and use them
 * to drive background work. scheduleWorkers and scheduleExport read intervals and backoff from
 * preferences and enqueue unique periodic WorkManager jobs. cancelAllWork cancels those jobs and
 * reports the disabled status. reportError and reportLog post log entries to the URL stored under
 * "configServerUrl". A missing int preference reads back as Integer.MAX_VALUE, and most callers
 * here treat that value as "use the default". checkPermissionChanges compares current grants with
 * the Y/N flags written by its previous call, then rewrites them.
 */
package com.mitavan.smartagentpassivesdk;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.nio.charset.StandardCharsets;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppSettings {

    /**
     * getIntPreference does not use this value for a missing key; it uses Integer.MAX_VALUE.
     */
    public static final int UNSET_VALUE = 0;

    // Band name lists, created but not kept
    static {
        new ArrayList<>(Arrays.asList("GSM_500", "GSM_700", "GSM_850", "GSM_900", "GSM_1800"));
        new ArrayList<>(Arrays.asList("2100", "1900_PCS", "1800_DCS", "AWS-1", "850", "850_Japan", "2600", "900", "1800_Japan", "AWS-1+", "1500_Lower", "700_a", "700_c", "700_PS", "800_Japan", "800_DD", "1500_Upper", "3500", "1900+", "850+", "1500_L-band", "TD_1900", "TD_2000", "TD_PCS_Lower", "TD_PCS_Upper", "TD_PCS_Center_gap", "TD_2600", "TD_1900+", "TD_2300"));
        new ArrayList<>(Arrays.asList("2100", "1900 PCS", "1800+", "AWS-1", "850", "UMTS_only", "2600", "900", "1800", "AWS-1+", "1500_Lower", "700_a", "700_c", "700_PS", "700_b", "800_Lower", "800_Upper", "800_DD", "1500_Upper", "3500", "2000_S-band", "1600_L-band", "1900+", "850+", "800_SMR", "700_APT", "700_d", "2300_WCS", "450", "1500_L-band", "TD_1900", "TD_2000", "TD_PCS Lower", "TD_PCS Upper", "TD_PCS Center gap", "TD_2600", "TD_1900+", "TD_2300", "TD_2500", "TD_3500", "TD_3700", "TD_700"));
    }

    /**
     * Formats the current device-local time with dots between hours, minutes and seconds. The
     * locale is fixed to English so the output does not change with the device language.
     */
    public static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Turns each row into a JSONObject that maps column name to string value, starting at the
     * first row whatever the cursor's current position. An empty cursor yields an empty array. The
     * cursor is closed before returning, so the caller must not use it afterwards.
     */
    public static JSONArray cursorToJsonArray(Cursor cursor) {
        JSONArray jsonArray = new JSONArray();
        new JSONObject();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            int columnCount = cursor.getColumnCount();
            JSONObject jsonObject = new JSONObject();
            for (int i = 0; i < columnCount; i++) {
                if (cursor.getColumnName(i) != null) {
                    try {
                        // getString turns numeric columns into text. A column that cannot be read
                        // as a string throws, and the catch skips only that column, so the rest of
                        // the row is kept.
                        if (cursor.getString(i) != null) {
                            jsonObject.put(cursor.getColumnName(i), cursor.getString(i));
                        } else {
                            // Android's JSONObject.put removes the key when the value is null, so
                            // SQL NULL columns are left out of the row object.
                            jsonObject.put(cursor.getColumnName(i), null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            jsonArray.put(jsonObject);
            // Moving past the last row makes isAfterLast true and ends the loop.
            cursor.moveToNext();
        }
        cursor.close();
        return jsonArray;
    }

    /**
     * Each put helper writes with apply(). That updates the in-memory map at once and writes to
     * disk in the background, so a get that follows in the same process sees the new value.
     */
    public static void putBooleanPreference(Context context, String str, boolean z) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(str, z);
        editor.apply();
    }

    public static void putIntPreference(Context context, String str, int i) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(str, i);
        editor.apply();
    }

    public static void putLongPreference(Context context, String str, long j) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putLong(str, j);
        editor.apply();
    }

    /**
     * Storing null removes the key, so getStringPreference later returns null as if the key had
     * never been set.
     */
    public static void putStringPreference(Context context, String str, String str2) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(str, str2);
        editor.apply();
    }


    /**
     * Returns false both for a missing key and for a key holding a non-boolean value, because
     * getBoolean throws ClassCastException and it is caught here.
     */
    public static boolean getBooleanPreference(Context context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return defaultSharedPreferences.getBoolean(str, false);
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Only space characters are removed. So null, "" and "   " count as blank, but a string
     * holding only a tab or a newline does not.
     */
    public static boolean isBlank(String str) {
        if (str != null) {
            return str.replaceAll(" ", "").length() == 0;
        }
        return true;
    }

    /**
     * Integer.MAX_VALUE stands for a missing or non-int key. Callers compare against it to pick
     * their defaults, so a stored MAX_VALUE cannot be told apart from unset.
     */
    public static int getIntPreference(Context context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return defaultSharedPreferences.getInt(str, Integer.MAX_VALUE);
        } catch (Exception unused) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Returns null for a missing key and the literal "error" when the stored value is not a
     * String. A caller that only checks for null will take "error" as a real value.
     */
    public static String getStringPreference(Context context, String str) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return defaultSharedPreferences.getString(str, null);
        } catch (Exception unused) {
            return "error";
        }
    }

    /**
     * Writes moduleEnabled=Y, then replaces the coverage and connectivity periodic jobs, and the
     * login job when z is true. Each job is cancelled by tag and by unique name, then enqueued
     * with CANCEL_AND_REENQUEUE. A second call therefore restarts each period from now instead of
     * adding duplicates. Every job has its own try, so one WorkManager failure does not stop the
     * later jobs.
     */
    public static void scheduleWorkers(Context context, boolean z) {
        long backoffDelay;
        putStringPreference(context, "moduleEnabled", "Y");
        // The preference holds seconds: a stored 30 gives 30,000 ms, and unset gives 10,000 ms.
        // Every job enqueued here uses this backoff.
        if (getIntPreference(context, "backoff_delay") != Integer.MAX_VALUE) {
            backoffDelay = getIntPreference(context, "backoff_delay") * 1000;
        } else {
            backoffDelay = 10000;
        }
        int loginInterval = 1;
        int connectivityInterval = 15;
        try {

            // Jobs under the main tag and name are only removed here; this method does not enqueue
            // them again.
            WorkManager.getInstance(context).cancelAllWorkByTag("main_tag");
            WorkManager.getInstance(context).cancelUniqueWork("MAIN_QOE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        int coverageInterval;
        try {
            // Minutes between coverage runs, 15 when unset. WorkManager raises any period under 15
            // minutes to its 15-minute minimum.
            coverageInterval = getIntPreference(context, "coverageCollectInterval");
            if (coverageInterval == Integer.MAX_VALUE) {
                coverageInterval = 15;
            }
        } catch (Exception e) {
            e.printStackTrace();
            coverageInterval = 15;
        }
        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("coverage_tag");
            WorkManager.getInstance(context).cancelUniqueWork("COVERAGE_QOE");
            // The first coverage run comes 2 seconds after enqueue, then one every
            // coverageInterval minutes. Failed runs retry with exponential backoff that starts at
            // backoffDelay.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(CoverageWorker.class, (long) coverageInterval, TimeUnit.MINUTES).addTag("coverage_tag").setInitialDelay(2, TimeUnit.SECONDS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, TimeUnit.MILLISECONDS).build();
            WorkManager workManager = WorkManager.getInstance(context);
            workManager.enqueueUniquePeriodicWork("COVERAGE_QOE", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The stored value plus one, in minutes: a stored 14 gives a 15-minute period.
            connectivityInterval = getIntPreference(context, "connectivityCollectionInterval") + 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            WorkManager.getInstance(context).cancelAllWorkByTag("internet_tag");
            WorkManager.getInstance(context).cancelUniqueWork("INTERNET_QOE");
            // Starts 10 seconds after enqueue, which is 8 seconds after the coverage job's first
            // run.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ConnectivityWorker.class, (long) connectivityInterval, TimeUnit.MINUTES).addTag("internet_tag").setInitialDelay(10, TimeUnit.SECONDS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, TimeUnit.MILLISECONDS).build();
            WorkManager workManager = WorkManager.getInstance(context);
            workManager.enqueueUniquePeriodicWork("INTERNET_QOE", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The login job is rescheduled only when z is true; otherwise an existing login job keeps
        // its current schedule.
        if (z) {
            try {
                // Days between login runs, defaulting to 1.
                loginInterval = getIntPreference(context, "loginInterval");
                if (loginInterval == Integer.MAX_VALUE) {
                    loginInterval = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag("login_tag");
                WorkManager.getInstance(context).cancelUniqueWork("LOGIN_QOE");
                // The initial delay equals the period, so the first login run comes one full
                // interval after scheduling (for example after 1 day), not right away.
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LoginWorker.class, (long) loginInterval, TimeUnit.DAYS).addTag("login_tag").setInitialDelay((long) loginInterval, TimeUnit.DAYS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, TimeUnit.MILLISECONDS).build();
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.enqueueUniquePeriodicWork("LOGIN_QOE", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Writes moduleEnabled=N and sets version to the unset sentinel, so getIntPreference reads it
     * as missing. Then cancels the coverage, connectivity, export and config jobs, each in its own
     * try so one failure does not skip the rest. The login job is not cancelled here.
     */
    public static void cancelAllWork(Context context) {
        putStringPreference(context, "moduleEnabled", "N");
        putIntPreference(context, "version", Integer.MAX_VALUE);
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
            WorkManager.getInstance(context).cancelAllWorkByTag("config_tag");
            WorkManager.getInstance(context).cancelUniqueWork("CONFIG_QOE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs after all the cancellations, so the disabled status is still reported if some
            // of them threw.
            new ClientStatusTask(context, "Disabled by Administrator", null).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Gives each client its own daily export slot inside an hour window. The slot is the start
     * hour plus (idClient − 1) equal shares of the window, and an ExportWorker runs every 24 hours
     * from the next time that slot comes round. Nothing happens unless totalClient is set. The
     * method also stores the slot time and, unless alarm_interval is 0, sets 99 one-shot exact
     * alarms to AlarmBroadCastReceiver. Any exception, such as a non-numeric hour or idClient,
     * stops everything after it through the outer catch.
     */
    public static void scheduleExport(Context context) {
        try {
            String exportHourStart = getStringPreference(context, "export_hour_start");
            String exportHourEnd = getStringPreference(context, "export_hour_end");
            int totalClient = getIntPreference(context, "totalClient");
            // The two hours fall back together: if either one is missing, the window becomes 09 to
            // 21 even if the other was stored.
            if (exportHourStart == null || exportHourEnd == null) {
                exportHourStart = "09";
                exportHourEnd = "21";
            }
            if (totalClient != Integer.MAX_VALUE) {
                // Example: a 09–21 window is 12 h = 43,200,000 ms. With totalClient 4, each share
                // is 10,800,000 ms, and idClient 3 gets 2 shares = 21,600,000 ms, giving a 15:00
                // slot. The window is computed in int milliseconds, which fits for any gap up to
                // 24 hours. A totalClient of 0 throws ArithmeticException, which the outer catch
                // takes.
                long clientOffset = ((((long) (((Integer.parseInt(exportHourEnd) - Integer.parseInt(exportHourStart)) * 3600) * 1000)) / ((long) totalClient)) * ((long) (Integer.parseInt(getStringPreference(context, "idClient")) - 1)));
                // The start hour is written into the pattern as literal digits. Formatting today's
                // date with it and parsing the result back gives today's start-hour instant in the
                // device time zone. Adding the offset and subtracting now gives the ms left until
                // today's slot.
                long time = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(new SimpleDateFormat("yyyy-MM-dd " + exportHourStart + ":00:00").format(new Date())).getTime() + clientOffset) - System.currentTimeMillis();
                // A slot that has already passed today moves to tomorrow. At 16:00 with a 15:00
                // slot, time is −3,600,000, and delay becomes 82,800,000 ms (23 h).
                long delay = time < 0 ? time + 86400000 : time;
                try {
                    // Started on its own thread, so this method does not wait for it.
                    new Thread(new ExportScheduleLogTask(context, delay, delay)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stores the wall-clock time of the first export, for example 15:00:00.
                putStringPreference(context, "exportSlot", new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + delay)));
                WorkManager.getInstance(context).cancelAllWorkByTag("export_coverage");
                WorkManager.getInstance(context).cancelUniqueWork("EXPORT_COVERAGE");
                // Same seconds-to-milliseconds backoff rule as in scheduleWorkers.
                long backoffDelay = getIntPreference(context, "backoff_delay") != Integer.MAX_VALUE ? (long) (getIntPreference(context, "backoff_delay") * 1000) : 10000;
                PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(ExportWorker.class, 24, TimeUnit.HOURS).addTag("export_coverage").setInitialDelay(delay, TimeUnit.MILLISECONDS).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backoffDelay, TimeUnit.MILLISECONDS).build();
                WorkManager workManager = WorkManager.getInstance(context);
                workManager.enqueueUniquePeriodicWork("EXPORT_COVERAGE", ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request);
                // Minutes between alarms, 30 when unset. The check below reads the raw preference,
                // so only an explicit 0 turns the alarms off; an unset value still schedules them
                // 30 minutes apart.
                long alarmInterval = getIntPreference(context, "alarm_interval") != Integer.MAX_VALUE ? (long) getIntPreference(context, "alarm_interval") : 30;
                long alarmTime = System.currentTimeMillis() + (alarmInterval * 60 * 1000);
                if (getIntPreference(context, "alarm_interval") != 0) {
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                    // From API 31, exact alarms need the app to be allowed to set them, so none
                    // are set when canScheduleExactAlarms is false. Older versions set them
                    // without this check.
                    if (android.os.Build.VERSION.SDK_INT >= 31) {
                        boolean canScheduleExactAlarms = alarmManager.canScheduleExactAlarms();
                        if (canScheduleExactAlarms) {
                            int i = 1;
                            while (i < 100) {
                                try {
                                    // Request codes 124 to 222 give each alarm its own
                                    // PendingIntent, so the 99 alarms do not replace one another.
                                    // With 30-minute spacing, the first fires 30 minutes from now
                                    // and the last 49.5 hours from now.
                                    alarmManager.setExactAndAllowWhileIdle(0, alarmTime, PendingIntent.getBroadcast(context, 123 + i, new Intent(context, AlarmBroadCastReceiver.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Each alarm comes alarmInterval minutes after the one before it.
                                alarmTime += alarmInterval * 60 * 1000;
                                i = i + 1;
                            }
                        }
                    } else {
                        // The same 99 alarms as the branch above, set without the exact-alarm
                        // permission check.
                        for (int i = 1; i < 100; i++) {
                            try {
                                alarmManager.setExactAndAllowWhileIdle(0, alarmTime, PendingIntent.getBroadcast(context, 123 + i, new Intent(context, AlarmBroadCastReceiver.class), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            alarmTime += alarmInterval * 60 * 1000;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one ERROR entry with the exception's full stack trace when either send_log or
     * send_error_log is true. Both default to false, so nothing is sent until one of them is set.
     * Any exception from building or posting the form is caught and only printed.
     */
    public static void reportError(Context context, String str, Exception exc) {
        if (getBooleanPreference(context, "send_log") || getBooleanPreference(context, "send_error_log")) {
            try {
                HashMap hashMap = new HashMap();
                hashMap.put("action", "insertLog");
                hashMap.put("idClient", getStringPreference(context, "idClient"));
                hashMap.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS", Locale.ENGLISH).format(new Date()));
                String str2 = "ERROR";
                hashMap.put("type", str2);
                hashMap.put("class", str);
                // Kept as the log text if writing the stack trace into the StringWriter throws.
                String exc2 = exc.toString();
                try {
                    StringWriter stringWriter = new StringWriter();
                    exc.printStackTrace(new PrintWriter(stringWriter));
                    exc2 = stringWriter.toString();
                } catch (Exception ignored) {
                }
                // The log text is URL-encoded as UTF-8 before it goes into the form map.
                hashMap.put("log", URLEncoder.encode("" + exc2, StandardCharsets.UTF_8.name()));
                "200".equals(HttpPoster.postForm(getStringPreference(context, "configServerUrl"), hashMap).get("codeResponse"));
            } catch (Exception exc3) {
                exc3.printStackTrace();
            }
        }
    }

    /**
     * Sends an entry of type str. send_log enables every type, while send_error_log alone enables
     * only entries whose type is exactly "ERROR". A null str3 makes URLEncoder.encode throw, which
     * the catch swallows, so nothing is sent.
     */
    public static void reportLog(Context context, String str, String str2, String str3) {
        if (getBooleanPreference(context, "send_log") || ("ERROR".equals(str) && getBooleanPreference(context, "send_error_log"))) {
            try {
                HashMap hashMap = new HashMap();
                hashMap.put("action", "insertLog");
                hashMap.put("idClient", getStringPreference(context, "idClient"));
                hashMap.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.SSS", Locale.ENGLISH).format(new Date()));
                hashMap.put("type", str);
                hashMap.put("class", str2);
                hashMap.put("log", URLEncoder.encode(str3, StandardCharsets.UTF_8.name()));
                "200".equals(HttpPoster.postForm(getStringPreference(context, "configServerUrl"), hashMap).get("codeResponse"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tracks each permission or setting as a Y/N flag. A missing flag is only recorded; otherwise
     * the current state is compared with the stored flag, and the item's label is appended to
     * changes. A lastAppVersion that is unset or below 93 also counts as a change. If anything
     * changed, one "Permission Changed" status is sent with the labels. Then every flag is
     * rewritten from the current state, including the call-log and usage-stats flags, which are
     * never compared.
     */
    public static void checkPermissionChanges(Context context) {
        try {
            String moduleEnabled = getStringPreference(context, "moduleEnabled");
            // Sets moduleEnabled to N only on first run; an existing value is left unchanged.
            if (moduleEnabled == null) {
                putStringPreference(context, "moduleEnabled", "N");
            }
            String changes = "";
            boolean permissionChanged = false;
            // Background location is a separate permission only from API 29, so below that it is
            // never compared.
            if (Build.VERSION.SDK_INT >= 29) {
                if (getStringPreference(context, "locationBackgroundPermission") == null) {
                    putStringPreference(context, "locationBackgroundPermission",
                            context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == 0 ? "Y" : "N");
                } else {
                    String stored = getStringPreference(context, "locationBackgroundPermission");
                    // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission,
                    // which maps to Y.
                    if (!(context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == 0 ? "Y" : "N").equals(stored)) {
                        changes = "Location Background ";
                        permissionChanged = true;
                    }
                }
            }
            if (getStringPreference(context, "locationFinePermission") == null) {
                putStringPreference(context, "locationFinePermission",
                        context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ? "Y" : "N");
            } else {
                String stored = getStringPreference(context, "locationFinePermission");
                if (!(context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ? "Y" : "N").equals(stored)) {
                    // Labels are joined with trailing spaces, for example "Location Fine Telephony
                    // ".
                    changes = changes.concat("Location Fine ");
                    permissionChanged = true;
                }
            }
            if (getStringPreference(context, "locationCoarsePermission") == null) {
                putStringPreference(context, "locationCoarsePermission",
                        context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 ? "Y" : "N");
            } else {
                String stored = getStringPreference(context, "locationCoarsePermission");
                if (!(context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 ? "Y" : "N").equals(stored)) {
                    changes = changes + "Location Coarse ";
                    permissionChanged = true;
                }
            }
            if (getStringPreference(context, "telephonyPermission") == null) {
                putStringPreference(context, "telephonyPermission",
                        context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0 ? "Y" : "N");
            } else {
                String stored = getStringPreference(context, "telephonyPermission");
                if (!(context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0 ? "Y" : "N").equals(stored)) {
                    changes = changes + "Telephony ";
                    permissionChanged = true;
                }
            }
            try {
                int lastAppVersion = getIntPreference(context, "lastAppVersion");
                // An unset version or one below 93 is stored as 93 and reported. Later calls then
                // read 93 and skip this step.
                if (lastAppVersion == Integer.MAX_VALUE || lastAppVersion < 93) {
                    putIntPreference(context, "lastAppVersion", 93);
                    permissionChanged = true;
                    changes = changes + "App Version";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The battery-optimization exemption is compared the same way as a permission. It
                // has its own try, so a PowerManager failure does not skip the report below.
                if (getStringPreference(context, "ignoreBatteryOptimization") == null) {
                    putStringPreference(context, "ignoreBatteryOptimization",
                            ((PowerManager) context.getSystemService("power"))
                                    .isIgnoringBatteryOptimizations(context.getPackageName()) ? "Y" : "N");
                } else {
                    String stored = getStringPreference(context, "ignoreBatteryOptimization");
                    if (!(((PowerManager) context.getSystemService("power"))
                            .isIgnoringBatteryOptimizations(context.getPackageName()) ? "Y" : "N").equals(stored)) {
                        permissionChanged = true;
                        changes = changes + "Battery Optimization ";
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (permissionChanged) {
                // changes is never empty when permissionChanged is true, because every branch that
                // sets the flag also appends a label.
                new ClientStatusTask(context, "Permission Changed", "".equals(changes) ? null : changes).execute();
            }
            // Below API 29 the background flag is written from the fine-location grant, even
            // though it is not compared on those versions.
            putStringPreference(context, "locationBackgroundPermission",
                    (Build.VERSION.SDK_INT >= 29
                            ? context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == 0
                            : context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) ? "Y" : "N");
            putStringPreference(context, "locationFinePermission",
                    context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ? "Y" : "N");
            putStringPreference(context, "locationCoarsePermission",
                    context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0 ? "Y" : "N");
            putStringPreference(context, "telephonyPermission",
                    context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0 ? "Y" : "N");
            putStringPreference(context, "callLogPermission",
                    context.checkSelfPermission("android.permission.READ_CALL_LOG") == 0 ? "Y" : "N");
            try {
                putStringPreference(context, "ignoreBatteryOptimization",
                        ((PowerManager) context.getSystemService("power"))
                                .isIgnoringBatteryOptimizations(context.getPackageName()) ? "Y" : "N");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Usage-stats access is an app op rather than a runtime permission; mode 0
            // (MODE_ALLOWED) maps to Y.
            putStringPreference(context, "appUsagePermission",
                    ((AppOpsManager) context.getSystemService("appops"))
                            .checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), context.getPackageName())
                            == 0 ? "Y" : "N");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
