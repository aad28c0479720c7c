/*
 * Runs one timed internet check as a WorkManager job. It reads the test URL from preferences,
 * sends one HTTP GET to it and stores a JSON record of the outcome through LogWriter in the
 * internetConnectionData table. The record holds the client id, time, URL, transport, operator
 * details when they are available, the response code or the exception's class name, OK or KO, and
 * the elapsed milliseconds. Every return path gives Result.success, so a failed check is recorded
 * rather than retried.
 */
package com.mitavan.smartagentpassivesdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Tests the internet connection: one GET to the configured connectivityTestUrl, timed, kept as a
 * row of internetConnectionData until the next export. Without a test URL (none before a licensed
 * login) nothing is tested.
 */
public class ConnectivityWorker extends Worker {

    /**
     * Applied separately to connecting and to reading, so one run can wait through both timeouts
     * before it records its result.
     */
    private static final int TIMEOUT_MS = 10000;

    public final Context context;
    public TelephonyManager telephonyManager;
    public PhoneStateListener phoneStateListener;
    public ServiceState serviceState;
    public SignalStrength signalStrength;

    public ConnectivityWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        AppSettings.reportLog(context, "INFO", "ConnectivityWorker", "START");
        // Stamped before the URL check, so it marks every run, including runs that test nothing.
        AppSettings.putStringPreference(context, "lastConnectivity", AppSettings.currentTimestamp());

        String testUrl = AppSettings.getStringPreference(context, "connectivityTestUrl");
        if (AppSettings.isBlank(testUrl)) {
            AppSettings.reportLog(context, "INFO", "ConnectivityWorker", "END - no test url");
            return Result.success();
        }

        try {
            // If this throws, telephonyManager stays null and the record is written without netOp
            // and netMccMnc.
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // the listener needs a Looper: it is registered on the main one
            new Handler(Looper.getMainLooper()).post(new ListenerRegistrationTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, Object> record = new HashMap<>();
        record.put("idClient", AppSettings.getStringPreference(context, "idClient"));
        record.put("time", AppSettings.currentTimestamp());
        record.put("url", testUrl);
        // M also covers the case of no active network, because isOnWifi answers false then.
        record.put("type", isOnWifi() ? "W" : "M");
        if (telephonyManager != null) {
            record.put("netOp", telephonyManager.getNetworkOperatorName());
            record.put("netMccMnc", telephonyManager.getNetworkOperator());
        }

        HttpURLConnection conn = null;
        long start = System.currentTimeMillis();
        try {
            conn = (HttpURLConnection) new URL(testUrl).openConnection();
            Callback.openConnection(conn);
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setUseCaches(false);
            int code = Callback.getResponseCode(conn);
            record.put("responseCode", code);
            // Codes 200 to 399 count as OK, so 204 or 302 give OK and 404 or 500 give KO. The code
            // itself is kept in both cases.
            record.put("result", code >= 200 && code < 400 ? "OK" : "KO");
        } catch (Exception e) {
            // No response code is stored on this path. The exception's simple class name, such as
            // SocketTimeoutException after a timeout, tells what failed.
            record.put("result", "KO");
            record.put("error", e.getClass().getSimpleName());
        } finally {
            // Measured in finally, so duration is present for both outcomes and includes
            // connecting and waiting for the response code.
            record.put("duration", System.currentTimeMillis() - start);
            if (conn != null) {
                conn.disconnect();
            }
        }

        try {
            // A failed insert is reported, but the run still ends as success, so this check's
            // record is lost.
            LogWriter.insertLog(context, new Gson().toJson(record), "internetConnectionData");
        } catch (Exception e) {
            e.printStackTrace();
            AppSettings.reportError(context, "ConnectivityWorker", e);
        }

        try {
            // Only a listener already stored in phoneStateListener is stopped here. LISTEN_NONE
            // ends its callbacks.
            if (telephonyManager != null && phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppSettings.reportLog(context, "INFO", "ConnectivityWorker", "END");
        return Result.success();
    }

    /**
     * Looks only at the active network. A missing network, missing capabilities or any exception
     * gives false.
     */
    private boolean isOnWifi() {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        } catch (Exception e) {
            return false;
        }
    }
}
