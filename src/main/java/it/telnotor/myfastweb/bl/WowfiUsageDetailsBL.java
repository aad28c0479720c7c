/*
 * Sends one WOW-Fi usage request and turns its outcome into calls on the
 * WowfiUsageDetailsCallbacks given at construction. doGetWowfiUsageDetails builds a
 * GetWowfiUsageDetailsRequest with a single RequestListener as both its success and its error
 * listener, and queues it on the network manager. That listener maps the server result code: 0
 * passes the data to onWowfiUsageDetailsReceived, 4 goes to session-expired handling, and 54/55 to
 * maintenance handling. Any other code, or a transport error, is reported to Dynatrace and ends in
 * onWowfiUsageDetailsFailed.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.WowfiUsageDetailsCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.enums.WowfiTrafficType;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetWowfiUsageDetailsRequest;
import it.telnotor.myfastweb.networking.response.GetWowfiUsageDetailsResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import java.lang.ref.WeakReference;

/**
 * Reads the WOW-Fi traffic of the account (as guest of other hotspots or as host of its own).
 */
public class WowfiUsageDetailsBL extends SessionManagementBL {
    private static final String TAG = WowfiUsageDetailsBL.class.getName();
    /**
     * Names this call in Dynatrace error reports and in the session-expired handling.
     */
    private static final String REQUEST_NAME = "WOWFI usage details loading";

    /**
     * Kept with the WOW-Fi type so the two result methods can be reached; the same object is also
     * handed to SessionManagementBL.
     */
    private final WowfiUsageDetailsCallbacks callbacks;

    public WowfiUsageDetailsBL(WowfiUsageDetailsCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    public void doGetWowfiUsageDetails(String billingAccountId, WowfiTrafficType trafficType, boolean is4GFullMvno) {
        // A new listener for each call, holding this BL only weakly.
        RequestListener listener = new RequestListener(this);
        GetWowfiUsageDetailsRequest request = new GetWowfiUsageDetailsRequest(billingAccountId, trafficType, is4GFullMvno, listener, listener);
        // The request class name is the tag the request is queued under.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetWowfiUsageDetailsRequest.class.getName());
    }

    private void handleSuccess(BaseResponse response) {
        callbacks.onWowfiUsageDetailsReceived(((GetWowfiUsageDetailsResponse) response).getData());
    }

    /**
     * code is the server result code or HTTP status (-99 when none); message goes only to
     * Dynatrace, and messageToShow is what the callbacks receive.
     */
    private void handleError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onWowfiUsageDetailsFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class RequestListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<WowfiUsageDetailsBL> mRef;

        RequestListener(WowfiUsageDetailsBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            // If the BL has been collected, the error is dropped with only the log line.
            WowfiUsageDetailsBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                // A missing connection gets its own text; every other Volley error keeps the
                // generic one.
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // For example, an HTTP 503 reply yields 503, while a failure with no
                // networkResponse yields -99.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                // A null error reaches Dynatrace with an empty message.
                bl.handleError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            WowfiUsageDetailsBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            // Errors here are server-side: the HTTP call worked, and the body's result code
            // decides the outcome.
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    bl.handleSuccess(response);
                    break;
                case 4:
                    // No details are passed for this call.
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    // Stamped with the moment it was met.
                    maintenance.setInitTime(System.currentTimeMillis());
                    // When handleFirstMaintenance returns false, the maintenance is treated as a
                    // plain failure and the server message is shown.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleError(code, message, message);
                    }
                    break;
                default:
                    bl.handleError(code, message, message);
                    break;
            }
        }
    }
}
