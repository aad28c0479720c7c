/*
 * Loads a line's usage-threshold data and saves a new critical threshold, reporting every outcome
 * to the UsageThresholdDetailsCallbacks given at construction. doRequestUsageThresholdDetails
 * either answers from the network manager's fallback cache or queues a GetInfoRequest. Its
 * GetInfoListener maps result code 0 to success, 4 to session expiry, 54/55 to maintenance and
 * anything else to an error. Load failures pass through handleGetUsageDetailsError, which tries
 * the cached response under the same request's key before reporting. doSetThreshold queues a
 * SetThresholdRequest whose failures go straight to the callbacks with no cache fallback.
 * processPlafonds only parses JSON locally.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.UsageThresholdDetailsCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetInfoRequest;
import it.telnotor.myfastweb.networking.request.SetThresholdRequest;
import it.telnotor.myfastweb.networking.response.GetInfoData;
import it.telnotor.myfastweb.networking.response.GetInfoResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

public class UsageThresholdDetailsBL extends SessionManagementBL {

    private static final String TAG = UsageThresholdDetailsBL.class.getName();
    private final UsageThresholdDetailsCallbacks callbacks;
    /**
     * Latest info request; handleGetUsageDetailsError reads its cache key and URL, so it must be
     * set by doRequestUsageThresholdDetails before any load error is handled.
     */
    private GetInfoRequest getInfoRequest;

    public UsageThresholdDetailsBL(UsageThresholdDetailsCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Serves as both success and error listener for one GetInfoRequest; when the weak reference
     * returns null, the response is dropped and nothing reaches the callbacks.
     */
    private class GetInfoListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {

        private final WeakReference<UsageThresholdDetailsBL> mListenerRef;

        public GetInfoListener(UsageThresholdDetailsBL listener) {
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {

            DLog.d(TAG, "onErrorResponse()" + volleyError.getLocalizedMessage());
            UsageThresholdDetailsBL listener = mListenerRef.get();

            if (listener != null) {
                // statusCode falls back to -99 when Volley got no HTTP response at all, such as a
                // connection failure.
                int statusCode;
                String message = "";
                String error = "";

                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) statusCode = networkResponse.statusCode;
                else statusCode = -99;

                // The user-facing text is maintenance_error for a NoConnectionError and
                // unknown_error otherwise, while Volley's own message becomes the description.
                message = MyTelnotor.getGlobalContext().getString(R.string.unknown_error);

                if (volleyError instanceof NoConnectionError) {
                    error = MyTelnotor.getGlobalContext().getString(R.string.maintenance_error);
                } else {
                    error = message;
                }

                super.checkError(volleyError, listener, false);
                // Routed through handleGetUsageDetailsError, so a cached response can still be
                // delivered after a transport failure.
                UsageThresholdDetailsBL.postGetUsageDetailsFailure(listener, statusCode, volleyError.getMessage(), error);
            }
        }

        @Override
        public void onResponse(BaseResponse<Object> response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            UsageThresholdDetailsBL usageDetailsBL = mListenerRef.get();

            if (usageDetailsBL != null) {
                switch (response.getResult().getCode()) {

                    case 0:
                        // A code 0 whose type is not GET_INFO falls out of the switch with no
                        // callback at all.
                        if (response.getType() == ResponseType.GET_INFO) {
                            GetInfoData data = ((GetInfoResponse) response).getData();
                            UsageThresholdDetailsBL.postGetUsageDetailsDone(usageDetailsBL, data);
                        }
                        break;

                    case 4:
                        // session expired
                        String critical_err = "Billshock loading";
                        // Session expiry is tagged "Billshock loading", the same label used for
                        // the error reports below.
                        usageDetailsBL.handleSessionExpired(critical_err, response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;

                    case 54:
                    case 55:
                        Maintenance serverMaintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        serverMaintenance.setInitTime(System.currentTimeMillis());

                        // Only when handleFirstMaintenance returns false is the maintenance
                        // treated as a failure; codes 54/55 then lead to the cache or, with no
                        // cache, to the courtesy page.
                        if (!UsageThresholdDetailsBL.this.handleFirstMaintenance(serverMaintenance))
                            UsageThresholdDetailsBL.postGetUsageDetailsFailure(UsageThresholdDetailsBL.this, serverMaintenance.getCode(), serverMaintenance.getMessage(), serverMaintenance.getMessage());

                        break;
                    default:
                        // The server message is used as both description and user-facing error
                        // text.
                        UsageThresholdDetailsBL.postGetUsageDetailsError(usageDetailsBL, response.getResult().getCode(), response.getResult().getMessage());
                        break;

                }

            }
        }


    }

    /**
     * Same code mapping as GetInfoListener, but every failure ends in
     * onUsageThresholdDetailsFailed with no cache lookup, and session expiry passes an empty
     * label.
     */
    private class SetThresholdListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {

        private final WeakReference<UsageThresholdDetailsBL> mListenerRef;

        public SetThresholdListener(UsageThresholdDetailsBL listener) {
            mListenerRef = new WeakReference<>(listener);
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {

            DLog.d(TAG, "onErrorResponse()" + volleyError.getLocalizedMessage());
            UsageThresholdDetailsBL listener = mListenerRef.get();

            if (listener != null) {
                int statusCode;
                String message = "";
                String error = "";

                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) statusCode = networkResponse.statusCode;
                else statusCode = -99;

                message = MyTelnotor.getGlobalContext().getString(R.string.unknown_error);

                if (volleyError instanceof NoConnectionError) {
                    error = MyTelnotor.getGlobalContext().getString(R.string.maintenance_error);
                } else {
                    error = message;
                }

                super.checkError(volleyError, listener, false);
                UsageThresholdDetailsBL.postSetThresholdError(listener, statusCode, volleyError.getMessage(), error);
            }
        }

        @Override
        public void onResponse(BaseResponse<Object> response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            UsageThresholdDetailsBL setThresholdBL = mListenerRef.get();

            if (setThresholdBL != null) {
                switch (response.getResult().getCode()) {

                    case 0:
                        // Success is reported only for a SET_THRESHOLD response; any other type
                        // with code 0 gives no callback.
                        if (response.getType() == ResponseType.SET_THRESHOLD) {
                            UsageThresholdDetailsBL.postSetThresholdDone(setThresholdBL);
                        }
                        break;

                    case 4:
                        // session expired
                        String critical_err = "";
                        setThresholdBL.handleSessionExpired(critical_err, response.getResult().getCode(), response.getResult().getMessage(), null);
                        break;

                    case 54:
                    case 55:
                        Maintenance serverMaintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        serverMaintenance.setInitTime(System.currentTimeMillis());

                        // An unhandled maintenance code reaches the callbacks as a plain failure
                        // carrying the server message, never the courtesy page.
                        if (!UsageThresholdDetailsBL.this.handleFirstMaintenance(serverMaintenance))
                            UsageThresholdDetailsBL.postSetThresholdError(UsageThresholdDetailsBL.this, serverMaintenance.getCode(), serverMaintenance.getMessage(), serverMaintenance.getMessage());

                        break;
                    default:
                        // The server message is passed as both description and error, so it is the
                        // text the callbacks receive.
                        UsageThresholdDetailsBL.postSetThresholdError(setThresholdBL, response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                        break;

                }

            }
        }


    }

    /*client calls*/
    public void doRequestUsageThresholdDetails(String line_id, String config_id){
        // One listener object is passed as both the response and the error listener of the
        // request.
        GetInfoListener getusageDetailsListener = new GetInfoListener(UsageThresholdDetailsBL.this);
        // Assigned before branching so the fallback path and later errors can use this request's
        // cache key.
        getInfoRequest = new GetInfoRequest(line_id, config_id, getusageDetailsListener, getusageDetailsListener);

        // When the request says to use the fallback cache, no network call is made at all.
        if (getInfoRequest.shouldCallFromFallbackCache()) {

            Maintenance maintenance = MaintenanceManager.getInstance().getCheckMaintenanceStatus();
            com.android.volley.Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(getInfoRequest.getCacheKey());
            if (entry != null && entry.data != null){
                // The raw cache bytes are decoded by the request itself; a null result counts as
                // no usable cache.
                GetInfoData getInfoData = getInfoRequest.getCachedData(entry.data);
                if (getInfoData != null){
                    DynatraceUtils.reportErrorCacheHit("Billshock loading", true, maintenance.getMessage(), maintenance.getCode(), getInfoRequest.getUrl());
                    handleGetUsageDetailsDone(getInfoData);
                    return;
                }
            }
            // Without usable cached data the current maintenance status becomes the error. The
            // handler looks up the same empty cache key again, reports the error and, for code 54
            // or 55, shows the courtesy page.
            handleGetUsageDetailsError(maintenance.getCode(), maintenance.getMessage(), maintenance.getMessage());
        }
        else{
            MyTelnotor.getNetworkManger().addToRequestQueue(getInfoRequest, GetInfoRequest.class.getName(), true);
        }

    }

    /**
     * Queues the save of the critical percentage for a credential and threshold; results arrive
     * through SetThresholdListener.
     */
    public void doSetThreshold(String credentialId, String critical_percentage_value, String threshold_id, String viewData){
        SetThresholdListener setThresholdListener = new SetThresholdListener(UsageThresholdDetailsBL.this);
        SetThresholdRequest setThresholdRequest = new SetThresholdRequest(credentialId, critical_percentage_value, threshold_id, viewData, setThresholdListener, setThresholdListener);
        MyTelnotor.getNetworkManger().addToRequestQueue(setThresholdRequest, SetThresholdRequest.class.getName(), false);
    }

    /**
     * Runs synchronously with no network call. Gson returns null for null or empty input, which
     * then reaches the callback, and malformed JSON throws before the callback is reached.
     */
    public void processPlafonds(String viewData){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<PlafondR3> element type at runtime so
        // Gson builds PlafondR3 objects.
        Type type = new TypeToken<List<PlafondR3>>(){}.getType();
        List<PlafondR3> mPlafondR3s = gson.fromJson(viewData, type);
        callbacks.onPlafondsThresholdElaborated(mPlafondR3s);
    }


    /*Response handlers*/

    static void postGetUsageDetailsDone(final UsageThresholdDetailsBL listener, final GetInfoData response) {
        listener.handleGetUsageDetailsDone(response);
    }

    /**
     * Two-argument form: the description is later reused as the user-facing error text.
     */
    static void postGetUsageDetailsError(final UsageThresholdDetailsBL listener, final int stateCode, final String description) {
        listener.handleGetUsageDetailsError(stateCode, description);
    }

    static void postGetUsageDetailsFailure(final UsageThresholdDetailsBL listener, final int stateCode, final String description, final String error) {
        listener.handleGetUsageDetailsError(stateCode, description, error);
    }

    private void handleGetUsageDetailsDone(GetInfoData response) {

        // A null payload is reported as the failure "empty data" instead of being passed on.
        if (response != null) {
            callbacks.onUsageThresholdDetailsReceived(response);

        } else {
            callbacks.onUsageThresholdDetailsFailed("empty data");
        }
    }

    private void handleGetUsageDetailsError(int stateCode, String description) {
        handleGetUsageDetailsError(stateCode, description, description);
    }

    private void handleGetUsageDetailsError(int stateCode, String description, String error) {

        // Before any error is reported, the last good response cached under the request's key is
        // tried, so the user may still see stale data.
        Cache.Entry entry = MyTelnotor.getNetworkManger().getFallbackResponse(getInfoRequest.getCacheKey());
        boolean fallbackHandled = false;
        if (entry != null && entry.data != null){
            GetInfoData getInfoData = getInfoRequest.getCachedData(entry.data);
            if (getInfoData != null){

                handleGetUsageDetailsDone(getInfoData);

                // Maintenance codes report the cache hit with the request URL and flag true; other
                // codes pass false and no URL.
                if (stateCode == 54 || stateCode == 55) {
                    DynatraceUtils.reportErrorCacheHit("Billshock loading", true, description, stateCode, getInfoRequest.getUrl());
                } else{
                    DynatraceUtils.reportErrorCacheHit("Billshock loading", false, description, stateCode, null);
                }

                fallbackHandled = true;
            }
        }

        // Reached only when no cached data could be decoded, so exactly one callback fires per
        // error.
        if (!fallbackHandled) {
            DynatraceUtils.reportError("Billshock loading", description, error, stateCode);

            // For example, stateCode 55 with no cache gives reportError then onShowCourtesyPage,
            // while a Volley failure with code -99 gives onUsageThresholdDetailsFailed with the
            // unknown_error text.
            switch (stateCode){
                case 54:
                case 55:
                    callbacks.onShowCourtesyPage();
                    break;
                default:
                    callbacks.onUsageThresholdDetailsFailed(error);
            }
        }

    }


    static void postSetThresholdDone(final UsageThresholdDetailsBL listener) {
        listener.handleSetThresholdDone();
    }

    static void postSetThresholdError(final UsageThresholdDetailsBL listener, final int stateCode, final String description, final String error) {
        listener.handleSetThresholdError(stateCode, description, error);
    }

    private void handleSetThresholdDone() {

        callbacks.onThresholdLimitSaved();
    }

    private void handleSetThresholdError(int stateCode, String description, String error) {
        // Only the error text reaches the callbacks, through the same failure callback as load
        // errors.
        callbacks.onUsageThresholdDetailsFailed(error);
    }

}
