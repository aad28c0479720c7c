/*
 * Lists the calls of a customer router, reached through the billing account and its cpeIp, and
 * deletes single calls. Both operations go through the network queue with
 * Constants.cpeRetryPolicy. Each request gets its own PhoneListener, and the PhoneCall it carries
 * (null for a listing, the target for a deletion) is how handleSuccess tells the two apart on code
 * 0. Failures of either kind, including maintenance that handleFirstMaintenance does not take, go
 * through handleError to Dynatrace and then onPhoneCallsFailed. The callbacks therefore cannot
 * tell a failed listing from a failed deletion.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.FastgatePhoneCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.PhoneCall;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.DeletePhoneCallRequest;
import it.telnotor.myfastweb.networking.request.GetPhoneCallsRequest;
import it.telnotor.myfastweb.networking.response.GetPhoneCallsData;
import it.telnotor.myfastweb.networking.response.GetPhoneCallsResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Reads the router's call log and deletes calls from it.
 */
public class FastgatePhoneBL extends SessionManagementBL {
    private static final String TAG = FastgatePhoneBL.class.getName();
    /**
     * Shared report label for both listing and deletion.
     */
    private static final String REQUEST_NAME = "FastGATE - Phone calls";

    private final FastgatePhoneCallbacks callbacks;

    public FastgatePhoneBL(FastgatePhoneCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    public void doGetPhoneCalls(String billingAccountId, String cpeIp) {
        // A null deleted marks this request as a listing.
        PhoneListener listener = new PhoneListener(this, null);
        GetPhoneCallsRequest request = new GetPhoneCallsRequest(billingAccountId, cpeIp, listener, listener);
        // Uses the router retry policy instead of the queue default.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetPhoneCallsRequest.class.getName());
    }

    /**
     * phoneCall must not be null, because its id is read to build the request and the object is
     * echoed back on success.
     */
    public void doDeletePhoneCall(String billingAccountId, String cpeIp, PhoneCall phoneCall) {
        PhoneListener listener = new PhoneListener(this, phoneCall);
        // Only the id goes to the server; the whole object stays in the listener for the success
        // callback.
        DeletePhoneCallRequest request = new DeletePhoneCallRequest(billingAccountId, cpeIp, phoneCall.getId(), listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, DeletePhoneCallRequest.class.getName());
    }

    private void handleSuccess(BaseResponse response, PhoneCall deleted) {
        // A non-null deleted means the code-0 reply answered a deletion, so no call list is read
        // from it.
        if (deleted != null) {
            callbacks.onPhoneCallDeleted(deleted);
        } else {
            // The cast holds only for the listing path, where the request yields a
            // GetPhoneCallsResponse.
            GetPhoneCallsData data = ((GetPhoneCallsResponse) response).getData();
            // A missing data block or list becomes an empty list, so the callbacks never receive
            // null.
            callbacks.onPhoneCallsReceived(data != null && data.getPhoneCalls() != null ? data.getPhoneCalls() : new ArrayList<>());
        }
    }

    private void handleError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onPhoneCallsFailed(messageToShow);
    }

    /**
     * One listener per call; for a deletion it carries the call deleted. Holds the BL weakly, so a
     * pending request does not keep it alive.
     */
    private static class PhoneListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<FastgatePhoneBL> mRef;
        /**
         * Null for a listing; otherwise, the call to report as deleted.
         */
        private final PhoneCall deleted;

        PhoneListener(FastgatePhoneBL bl, PhoneCall deleted) {
            mRef = new WeakReference<>(bl);
            this.deleted = deleted;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            FastgatePhoneBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 when the error has no HTTP status.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                // Runs the shared BaseListener check first, then the BL's own reporting.
                super.checkError(error, bl, false);
                bl.handleError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            FastgatePhoneBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    // The listener's deleted field decides which success callback runs.
                    bl.handleSuccess(response, deleted);
                    break;
                case 4:
                    // Code 4 goes to the session-expired handling with no deep link.
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    // Only when handleFirstMaintenance declines does the maintenance reply surface
                    // as an error.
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
