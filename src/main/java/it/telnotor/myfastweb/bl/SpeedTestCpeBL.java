/*
 * Runs a router-side (CPE) speed test through a backend and reads back its results. A test is
 * started in one of two ways: the app fetches a test URL tagged with a fresh correlation id and
 * the current Wi-Fi link data, or it asks the CPE to start a test directly. It can then fetch that
 * test's result or a history list. Each public method queues one Volley request with its own
 * listener. The listener holds this object weakly, maps the server result code (0 success, 4
 * session expiry, 54/55 maintenance, anything else an error) and hands the outcome through a
 * static dispatcher to a private handler. That handler reports errors to Dynatrace and then calls
 * SpeedTestCpeCallbacks. The correlationId field is the shared state: the URL or start call sets
 * it and the result call reads it, so one of those must run first.
 */
package it.telnotor.myfastweb.bl;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.SpeedTestCpeCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.WiFiCapabilities;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetOoklaUrlRequest;
import it.telnotor.myfastweb.networking.request.GetSpeedTestHistoryRequest;
import it.telnotor.myfastweb.networking.request.GetSpeedTestResultRequest;
import it.telnotor.myfastweb.networking.request.StartCpeSpeedTestRequest;
import it.telnotor.myfastweb.networking.response.GetOoklaUrlData;
import it.telnotor.myfastweb.networking.response.GetOoklaUrlResponse;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData;
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultResponse;
import it.telnotor.myfastweb.networking.response.StartCpeSpeedTestData;
import it.telnotor.myfastweb.networking.response.StartCpeSpeedTestResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Speed-test business object built on SessionManagementBL, which supplies the handleSessionExpired
 * used when a response carries result code 4.
 */
public class SpeedTestCpeBL extends SessionManagementBL {

    private static final String TAG = "SpeedTestCpeBL";

    /**
     * The same object the constructor passes to super, kept under its specific type so the
     * speed-test callbacks can be called without a cast.
     */
    private final SpeedTestCpeCallbacks speedTestCpeCallbacks;

    /**
     * Null until doGetOoklaUrlRequest or startCpeSpeedTestRequest runs; each of those overwrites
     * it, so if tests overlap, the result request asks about whichever id was stored last.
     */
    private String correlationId;

    //region Speedtest callbacks
    private void handleSpeedTestGetOoklaUrlDone(GetOoklaUrlData object) {
        // Data that is null triggers no callback at all, neither success nor failure, so a caller
        // waiting on this path gets no answer.
        if (object != null) {
            speedTestCpeCallbacks.onUrlReceived(object.getUrl(), this.correlationId);
        }
    }

    private void handleSpeedTestGetOoklaUrlGenericError(int errorCode, String errorType,
                                                        String errorMessage) {
        // For transport failures errorType is the Volley exception message; for result-code
        // failures it is the server message. errorMessage is the text the callback hands to the
        // UI.
        DynatraceUtils.reportError("FastGATE - Speedtest execution", errorType, errorMessage, errorCode);
        speedTestCpeCallbacks.onUrlError(errorMessage);
    }

    private void handleStartSpeedTestCpeDone(StartCpeSpeedTestData object) {
        if (object != null) {
            // The wait time is passed on unchanged; its unit is whatever the server sends.
            speedTestCpeCallbacks.onStartCpeSpeedTestSuccessfully(object.getWaitTime());
        }
    }

    private void handleStartSpeedTestCpeGenericError(int errorCode, String errorType,
                                                     String errorMessage) {
        DynatraceUtils.reportError("FastGATE - Speedtest execution", errorType, errorMessage, errorCode);
        speedTestCpeCallbacks.onStartCpeSpeedTestFailed(errorMessage);
    }

    private void handleGetSpeedTestHistoryResultDone(GetSpeedTestResultData object) {
        if (object != null) {
            // History and single-result responses share GetSpeedTestResultData, so both callbacks
            // receive the same kind of result list.
            speedTestCpeCallbacks.onGetSpeedTestHistoryResultSuccessfully(object.getSpeedTestResults());
        }
    }

    private void handleGetSpeedTestHistoryResultGenericError(int errorCode, String errorType,
                                                             String errorMessage) {
        DynatraceUtils.reportError("FastGATE - Speedtest execution", errorType, errorMessage, errorCode);
        speedTestCpeCallbacks.onGetSpeedTestHistoryResultFailed(errorMessage);
    }

    private void handleGetSpeedTestResultDone(GetSpeedTestResultData object) {
        if (object != null) {
            speedTestCpeCallbacks.onGetSpeedTestResultSuccessfully(object.getSpeedTestResults());
        }
    }

    private void handleGetSpeedTestResultGenericError(int errorCode, String errorType,
                                                      String errorMessage) {
        DynatraceUtils.reportError("FastGATE - Speedtest execution", errorType, errorMessage, errorCode);
        speedTestCpeCallbacks.onGetSpeedTestResultFailed(errorMessage);
    }

    /**
     * The dispatchers let the static nested listeners reach the private handlers. Callers must
     * pass the instance already resolved from the weak reference and checked for null.
     */
    private static void dispatchOoklaUrlDone(SpeedTestCpeBL callbacks, GetOoklaUrlData object) {
        callbacks.handleSpeedTestGetOoklaUrlDone(object);
    }

    private static void dispatchOoklaUrlError(SpeedTestCpeBL callbacks, int errorCode, String errorType,
                                              String errorMessage) {
        callbacks.handleSpeedTestGetOoklaUrlGenericError(errorCode, errorType, errorMessage);
    }

    private static void dispatchStartCpeSpeedTestDone(SpeedTestCpeBL callbacks,
                                                      StartCpeSpeedTestData object) {
        callbacks.handleStartSpeedTestCpeDone(object);
    }

    private static void dispatchStartCpeSpeedTestError(SpeedTestCpeBL callbacks, int errorCode,
                                                       String errorType, String errorMessage) {
        callbacks.handleStartSpeedTestCpeGenericError(errorCode, errorType, errorMessage);
    }

    private static void dispatchSpeedTestResultDone(SpeedTestCpeBL callbacks, GetSpeedTestResultData object) {
        callbacks.handleGetSpeedTestResultDone(object);
    }

    private static void dispatchSpeedTestResultError(SpeedTestCpeBL callbacks, int errorCode, String errorType,
                                              String errorMessage) {
        callbacks.handleGetSpeedTestResultGenericError(errorCode, errorType, errorMessage);
    }

    private static void dispatchSpeedTestHistoryDone(SpeedTestCpeBL callbacks, GetSpeedTestResultData object) {
        callbacks.handleGetSpeedTestHistoryResultDone(object);
    }

    private static void dispatchSpeedTestHistoryError(SpeedTestCpeBL callbacks, int errorCode, String errorType,
                                              String errorMessage) {
        callbacks.handleGetSpeedTestHistoryResultGenericError(errorCode, errorType, errorMessage);
    }

    /**
     * Listener called in response to a get Ookla URL request
     */
    private static class GetOoklaUrlListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        /**
         * If this object is garbage-collected before the reply arrives, both listener methods skip
         * all work, so no callback fires and nothing is reported.
         */
        private final WeakReference<SpeedTestCpeBL> mRef;

        GetOoklaUrlListener(SpeedTestCpeBL speedTestCpeBL) {
            // Use of WeakReference so the listener doesn't keep the BL alive
            mRef = new WeakReference<>(speedTestCpeBL);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(getLogTag(), "onErrorResponse: " + error);

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();
            if (null != speedTestCpeBL) {
                // -99 marks a failure with no HTTP response, such as a timeout or no network;
                // otherwise the HTTP status is used, e.g. 503.
                int errorCode = -99;
                if (error.networkResponse != null) {
                    errorCode = error.networkResponse.statusCode;
                }

                // Localized generic text, replaced by the no-connection text only when the failure
                // is a NoConnectionError.
                String additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_generic_message);
                if (error instanceof NoConnectionError) {
                    additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_no_connection_error_message);
                }
                // checkError runs before the dispatch, so whatever it does happens before the UI
                // callback sees the error.
                super.checkError(error, speedTestCpeBL, false);

                dispatchOoklaUrlError(speedTestCpeBL, errorCode, error.getMessage(), additionalInfoMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();

            if (null != speedTestCpeBL) {
                // Assumes every parsed response carries a non-null result object; the code reads
                // it without a check.
                int resultCode = response.getResult().getCode();
                switch (resultCode) {
                    case 0: {
                        // The cast depends on the request parsing its body into
                        // GetOoklaUrlResponse; any other subtype would throw ClassCastException
                        // here.
                        dispatchOoklaUrlDone(speedTestCpeBL, ((GetOoklaUrlResponse) response).getData());
                        break;
                    }
                    case 4: {
                        // Code 4 is handled as session expired and not reported further as a generic error
                        speedTestCpeBL.handleSessionExpired("FastGATE - Speedtest execution", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    }
                    case 54:
                    case 55: {
                        // Maintenance error codes: store the maintenance status, then report the error as well
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        // The start of maintenance is stamped with the device's wall-clock time in
                        // milliseconds, not a server time.
                        maintenance.setInitTime(System.currentTimeMillis());
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                    }
                    default: {
                        // With no separate localized text on this path, the server message fills
                        // both the type and the message arguments.
                        dispatchOoklaUrlError(speedTestCpeBL, response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Listener called in response to a start CPE speed test request
     */
    private static class StartCpeSpeedTestListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<SpeedTestCpeBL> mRef;

        StartCpeSpeedTestListener(SpeedTestCpeBL speedTestCpeBL) {
            // Use of WeakReference so the listener doesn't keep the BL alive
            mRef = new WeakReference<>(speedTestCpeBL);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(getLogTag(), "onErrorResponse: " + error);

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();
            if (null != speedTestCpeBL) {
                int errorCode = -99;
                if (error.networkResponse != null) {
                    errorCode = error.networkResponse.statusCode;
                }

                String additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_generic_message);
                if (error instanceof NoConnectionError) {
                    additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_no_connection_error_message);
                }
                super.checkError(error, speedTestCpeBL, false);

                dispatchStartCpeSpeedTestError(speedTestCpeBL, errorCode, error.getMessage(), additionalInfoMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            // Unlike the URL listener, this one logs the whole response through toString before
            // checking the weak reference.
            DLog.d(getLogTag(), "onResponse -> " + response.toString());

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();

            if (null != speedTestCpeBL) {
                int resultCode = response.getResult().getCode();
                switch (resultCode) {
                    case 0: {
                        // Code 0 is assumed to come parsed as StartCpeSpeedTestResponse; a
                        // different type would fail the cast.
                        dispatchStartCpeSpeedTestDone(speedTestCpeBL, ((StartCpeSpeedTestResponse) response).getData());
                        break;
                    }
                    case 4: {
                        // Code 4 is handled as session expired and not reported further as a generic error
                        speedTestCpeBL.handleSessionExpired("FastGATE - Speedtest execution", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    }
                    case 54:
                    case 55: {
                        // Maintenance error codes: store the maintenance status, then report the error as well
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                    }
                    default: {
                        dispatchStartCpeSpeedTestError(speedTestCpeBL, response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Listener called in response to a get speed test result request
     */
    private static class GetSpeedTestResultListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<SpeedTestCpeBL> mRef;

        GetSpeedTestResultListener(SpeedTestCpeBL speedTestCpeBL) {
            // Use of WeakReference so the listener doesn't keep the BL alive
            mRef = new WeakReference<>(speedTestCpeBL);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(getLogTag(), "onErrorResponse: " + error);

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();
            if (null != speedTestCpeBL) {
                int errorCode = -99;
                if (error.networkResponse != null) {
                    errorCode = error.networkResponse.statusCode;
                }

                String additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_generic_message);
                if (error instanceof NoConnectionError) {
                    additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_no_connection_error_message);
                }
                super.checkError(error, speedTestCpeBL, false);

                // The Volley message goes to Dynatrace as the type, while the callback gets only
                // the localized text chosen above.
                dispatchSpeedTestResultError(speedTestCpeBL, errorCode, error.getMessage(), additionalInfoMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(getLogTag(), "onResponse -> " + response.toString());

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();

            if (null != speedTestCpeBL) {
                int resultCode = response.getResult().getCode();
                switch (resultCode) {
                    case 0: {
                        // Both the result listener and the history listener cast to
                        // GetSpeedTestResultResponse, matching their shared data type.
                        dispatchSpeedTestResultDone(speedTestCpeBL, ((GetSpeedTestResultResponse) response).getData());
                        break;
                    }
                    case 4: {
                        // Code 4 is handled as session expired and not reported further as a generic error
                        speedTestCpeBL.handleSessionExpired("FastGATE - Speedtest execution", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    }
                    case 54:
                    case 55: {
                        // Maintenance error codes: store the maintenance status, then report the error as well
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                    }
                    default: {
                        // Also reached by the fall-through from codes 54 and 55, so those are
                        // reported to the callbacks as failures.
                        dispatchSpeedTestResultError(speedTestCpeBL, response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Listener called in response to a get speed test history request
     */
    private static class GetSpeedTestResultsListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<SpeedTestCpeBL> mRef;

        GetSpeedTestResultsListener(SpeedTestCpeBL speedTestCpeBL) {
            // Use of WeakReference so the listener doesn't keep the BL alive
            mRef = new WeakReference<>(speedTestCpeBL);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(getLogTag(), "onErrorResponse: " + error);

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();
            if (null != speedTestCpeBL) {
                int errorCode = -99;
                if (error.networkResponse != null) {
                    errorCode = error.networkResponse.statusCode;
                }

                String additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_generic_message);
                if (error instanceof NoConnectionError) {
                    additionalInfoMessage = MyTelnotor.getGlobalContext().getString(R.string.error_message_no_connection_error_message);
                }
                super.checkError(error, speedTestCpeBL, false);

                // Error flow is the same as in the other listeners, except that it ends in the
                // history failure callback.
                dispatchSpeedTestHistoryError(speedTestCpeBL, errorCode, error.getMessage(), additionalInfoMessage);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(getLogTag(), "onResponse -> " + response.toString());

            SpeedTestCpeBL speedTestCpeBL = this.mRef.get();

            if (null != speedTestCpeBL) {
                int resultCode = response.getResult().getCode();
                switch (resultCode) {
                    case 0: {
                        // A successful history reply is routed to the history handler, not the
                        // single-result one, even though the response type is the same.
                        dispatchSpeedTestHistoryDone(speedTestCpeBL, ((GetSpeedTestResultResponse) response).getData());
                        break;
                    }
                    case 4: {
                        // Code 4 is handled as session expired and not reported further as a generic error
                        speedTestCpeBL.handleSessionExpired("FastGATE - Speedtest execution", response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;
                    }
                    case 54:
                    case 55: {
                        // Maintenance error codes: store the maintenance status, then report the error as well
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
                    }
                    default: {
                        // Any code other than 0 and 4 ends here, including after the maintenance
                        // status has been stored for 54 or 55.
                        dispatchSpeedTestHistoryError(speedTestCpeBL, response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        break;
                    }
                }
            }
        }
    }
    //endregion

    public SpeedTestCpeBL(SpeedTestCpeCallbacks baseCallbacks) {
        // The base class gets the same callbacks object, so session-expiry handling and the
        // speed-test callbacks report to one listener.
        super(baseCallbacks);
        speedTestCpeCallbacks = baseCallbacks;
    }

    //region Networking
    public void doGetOoklaUrlRequest() {
        GetOoklaUrlListener getOoklaUrlListener = new GetOoklaUrlListener(this);
        // A new random UUID is generated on every call, before the request is built, and replaces
        // any id stored by an earlier start call. It is later handed to onUrlReceived.
        this.correlationId = UUID.randomUUID().toString();
        WifiManager wifiManager = (WifiManager) MyTelnotor.getGlobalContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Stays null when there is no WifiManager or no connection info; the request is then sent
        // with null capabilities.
        WiFiCapabilities wiFiCapabilities = null;
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // WifiInfo reports MHz, and integer division leaves whole GHz: 2437 becomes "2"
                // and 5180 becomes "5".
                String frequency = String.valueOf(wifiInfo.getFrequency()/1000);
                // WifiInfo reports Mbps; multiplying by 1000 gives kbps, so 433 becomes 433000. An
                // unknown speed of -1 becomes -1000.
                int linkSpeed = wifiInfo.getLinkSpeed() * 1000;
                // Signal strength in dBm, e.g. -55, sent unchanged.
                int rssi = wifiInfo.getRssi() ;

                // Only frequency, link speed and RSSI are filled; every other capability field is
                // passed as null.
                wiFiCapabilities = new WiFiCapabilities(frequency, null, linkSpeed, null, rssi, null, null, null, null);
            }
        }

        // The same listener object serves as both the success and the error listener, and the
        // custom-scheme URI is sent along with the correlation id and Wi-Fi data.
        GetOoklaUrlRequest getOoklaUrlRequest = new GetOoklaUrlRequest(
                this.correlationId,
                wiFiCapabilities,
                "mfapp://speedtest/end",
                getOoklaUrlListener,
                getOoklaUrlListener);

        // Queued with the request class name as its tag.
        MyTelnotor.getNetworkManger().addToRequestQueue(getOoklaUrlRequest, GetOoklaUrlRequest.class.getName(), false);
    }

    public void startCpeSpeedTestRequest(String correlationId) {
        // Stores the caller's id so that a later startGetSpeedTestResultRequest asks about this
        // test, for example the id that onUrlReceived delivered.
        this.correlationId = correlationId;
        StartCpeSpeedTestListener startCpeSpeedTestListener = new StartCpeSpeedTestListener(this);
        StartCpeSpeedTestRequest startCpeSpeedTestRequest = new StartCpeSpeedTestRequest(correlationId, startCpeSpeedTestListener, startCpeSpeedTestListener);
        MyTelnotor.getNetworkManger().addToRequestQueue(startCpeSpeedTestRequest, StartCpeSpeedTestRequest.class.getName(), false);
    }

    /**
     * maxResultsNo is forwarded without any check; the request class decides how zero or negative
     * values are handled.
     */
    public void startGetSpeedTestHistoryRequest(int maxResultsNo) {
        GetSpeedTestResultsListener getSpeedTestResultsListener = new GetSpeedTestResultsListener(this);
        GetSpeedTestHistoryRequest getSpeedTestHistoryRequest = new GetSpeedTestHistoryRequest(
                maxResultsNo,
                getSpeedTestResultsListener,
                getSpeedTestResultsListener);
        // Tagged with the result request's class name, so history and result requests share one
        // queue tag.
        MyTelnotor.getNetworkManger().addToRequestQueue(getSpeedTestHistoryRequest, GetSpeedTestResultRequest.class.getName(), false);
    }

    /**
     * Reads the stored correlationId, which is null if neither doGetOoklaUrlRequest nor
     * startCpeSpeedTestRequest has run on this instance.
     */
    public void startGetSpeedTestResultRequest() {
        GetSpeedTestResultListener getSpeedTestResultListener = new GetSpeedTestResultListener(this);
        GetSpeedTestResultRequest getSpeedTestResultRequest = new GetSpeedTestResultRequest(
                this.correlationId,
                getSpeedTestResultListener,
                getSpeedTestResultListener);
        MyTelnotor.getNetworkManger().addToRequestQueue(getSpeedTestResultRequest, GetSpeedTestResultRequest.class.getName(), false);
    }
    //endregion

    //region Utility methods
    static String getLogTag() {
        return TAG;
    }
    //endregion
}
