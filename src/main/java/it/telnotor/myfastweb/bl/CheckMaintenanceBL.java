/*
 * Asks the backend whether the app is under maintenance, stores the answer in MaintenanceManager
 * and the session configuration, then tells CheckMaintenanceCallbacks. doCheckMaintenanceRequest
 * builds and queues a CheckMaintenanceRequest; its static listener forwards results through
 * package-level static helpers into the private handlers. A failure first tries the request's
 * fallback cache, and a cached answer is delivered exactly like a fresh success. The request field
 * must be set by doCheckMaintenanceRequest before the failure handler runs, since the cache key is
 * read from it.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.Cache;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.CheckMaintenanceCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.CheckMaintenanceRequest;
import it.telnotor.myfastweb.networking.response.CheckMaintenanceData;
import it.telnotor.myfastweb.networking.response.CheckMaintenanceResponse;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.telnotor.myfastweb.utils.Utils;

import java.lang.ref.WeakReference;

/**
 * This class manages business logic for the maintenance check service
 */

public class CheckMaintenanceBL extends SessionManagementBL {

    private final CheckMaintenanceCallbacks mCallbacks;
    /**
     * Set by each doCheckMaintenanceRequest call; the failure handler reads its cache key and
     * parser.
     */
    private CheckMaintenanceRequest checkMaintenanceRequest;

    /**
     * CheckMaintenanceBL constructor
     *
     * @param callbacks the associated activity callbacks to interact with
     */
    public CheckMaintenanceBL(CheckMaintenanceCallbacks callbacks) {
        super(callbacks);
        this.mCallbacks = callbacks;
    }

    /**
     * This method deals with the success response from the request to check maintainance
     */
    private void handleCheckMaintainanceSuccess(CheckMaintenanceData data) {

        // Read before the new status overwrites it, so that a change can be detected.
        boolean previousStatus = MaintenanceManager.getInstance().isMaintenanceOn();
        Maintenance maintenance = data.getMaintenance();
        maintenance.setInitTime(System.currentTimeMillis());
        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
        // The configuration comes with the check; the screens read it from the session.
        SessionManager.getInstance().setConfiguration(data.getConfiguration());
        // A code above 0 means maintenance is on. The XOR flags a change: previously on with a new
        // code of 0 gives true ^ false = true; previously off with code 0 gives false.
        boolean isOn = maintenance.getCode() > 0;
        mCallbacks.onMaintainanceCheckSuccess(isOn, previousStatus ^ isOn);

    }

    /**
     * This method deals with HTTP error responses from the request to check maintenance
     */
    private void handleCheckMaintainanceFailed(int code, String errorMessage, String extraErrorMessage) {
        // The same cache fallback serves network errors and failed server results.
        Cache.Entry cacheEntry = MyTelnotor.getNetworkManger().getFallbackResponse(checkMaintenanceRequest.getCacheKey());

        if (cacheEntry != null && cacheEntry.data != null) {

            CheckMaintenanceData checkMaintenanceData = checkMaintenanceRequest.getCachedData(cacheEntry.data);
            if (checkMaintenanceData != null) {
                // A cached answer goes through the success path, updating MaintenanceManager and
                // the configuration as well.
                handleCheckMaintainanceSuccess(checkMaintenanceData);
                return;
            }
        }
        sendDynatraceForFailedResponse(code, errorMessage, extraErrorMessage);
        mCallbacks.onMaintainanceCheckFailed(extraErrorMessage);
    }

    private void sendDynatraceForFailedResponse(int code, String errorMessage, String extraErrorMessage) {
        DynatraceUtils.reportError("", errorMessage, extraErrorMessage, code);
    }


    /**
     * manualCheck is passed into the request, together with the platform name and the OS and app
     * versions.
     */
    public void doCheckMaintenanceRequest(boolean manualCheck) {
        CheckMaintenanceListener checkMaintenanceListener = new CheckMaintenanceListener(this);
        String androidVersion = Utils.getAndroidVersion();
        String appVersion = Utils.getAppVersion(MyTelnotor.getGlobalContext());
        checkMaintenanceRequest = new CheckMaintenanceRequest("Android", androidVersion, appVersion, manualCheck, checkMaintenanceListener, checkMaintenanceListener);
        MyTelnotor.getNetworkManger().addToRequestQueue(checkMaintenanceRequest, CheckMaintenanceRequest.class.getName(), true);
    }


    /**
     * Static listener holding the BL weakly; results are dropped once that reference is cleared.
     */
    private static class CheckMaintenanceListener extends BaseListener
            implements Response.Listener<CheckMaintenanceResponse>, Response.ErrorListener {

        private final WeakReference<CheckMaintenanceBL> mListenerRef;

        public CheckMaintenanceListener(CheckMaintenanceBL checkMaintenanceBL) {
            mListenerRef = new WeakReference<>(checkMaintenanceBL);
        }


        @Override
        public void onErrorResponse(VolleyError error) {
            CheckMaintenanceBL checkMaintenanceBL = mListenerRef.get();

            if (checkMaintenanceBL != null) {

                String extraErrorMessage = error.getMessage();

                // -99 is the default; -54 is used only for a TimeoutError that carries a network
                // response.
                int errorCode = -99;

                if (error.networkResponse != null && (error instanceof TimeoutError)) {
                    errorCode = -54;
                    extraErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.generic_error_timeout);
                }

                // A NoConnectionError changes only the message; its code stays -99.
                if (error instanceof NoConnectionError) {
                    extraErrorMessage = MyTelnotor.getGlobalContext().getString(R.string.getaccount_no_connection_error);
                }

                // When checkError returns false, the full failure path runs, with cache fallback
                // and callback; otherwise the error is only reported and mCallbacks is not called.
                if (!super.checkError(error, checkMaintenanceBL, true)) {

                    reportFailure(checkMaintenanceBL, errorCode, extraErrorMessage, extraErrorMessage);
                } else {
                    reportDynatraceFailure(checkMaintenanceBL, errorCode, extraErrorMessage, extraErrorMessage);
                }
            }
        }

        @Override
        public void onResponse(CheckMaintenanceResponse response) {
            CheckMaintenanceBL checkMaintenanceBL = mListenerRef.get();

            if (checkMaintenanceBL != null) {

                if (response.getResult().isSuccess()) {
                    reportSuccess(checkMaintenanceBL, response.getData());
                } else {
                    // A failed server result passes its code, and its message serves as both the
                    // reported and the user-facing text.
                    reportFailure(checkMaintenanceBL, response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                }
            }
        }
    }

    /**
     * Whatever the parameter names, the second argument is the reported message and the third the
     * one passed to the callback.
     */
    static void reportFailure(CheckMaintenanceBL checkMaintenanceBL, int errorCode, String extraErrorMessage, String extraErrorMessage2) {
        checkMaintenanceBL.handleCheckMaintainanceFailed(errorCode, extraErrorMessage, extraErrorMessage2);
    }

    static void reportSuccess(CheckMaintenanceBL checkMaintenanceBL, CheckMaintenanceData responseData) {
        checkMaintenanceBL.handleCheckMaintainanceSuccess(responseData);
    }

    static void reportDynatraceFailure(CheckMaintenanceBL checkMaintenanceBL, int errorCode, String extraErrorMessage, String extraErrorMessage1) {
        checkMaintenanceBL.sendDynatraceForFailedResponse(errorCode, extraErrorMessage, extraErrorMessage1);
    }
}
