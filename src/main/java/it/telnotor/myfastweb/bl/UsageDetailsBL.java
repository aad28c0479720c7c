/*
 * Sends one usage-detail request for each call of doGetUsageDetails and turns its reply into at
 * most one outcome for the screen: the list of usage entries, a failure message, or the
 * session-expiry or maintenance handling inherited from SessionManagementBL. The static
 * RequestListener gets both the Volley error and the parsed response and routes them back to this
 * object. Once the BL is no longer reachable, the listener drops the reply.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.UsageDetailsCallbacks;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetUsageDetailsRequest;
import it.telnotor.myfastweb.networking.response.GetUsageDetailsData;
import it.telnotor.myfastweb.networking.response.GetUsageDetailsResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Reads the usage detail (calls, messages or data sessions) of a line in a period, a page at a time.
 */
public class UsageDetailsBL extends SessionManagementBL {
    private static final String TAG = UsageDetailsBL.class.getName();
    /**
     * Name under which every failure of this call is reported to Dynatrace, session expiry
     * included.
     */
    private static final String REQUEST_NAME = "Usage details loading";

    private final UsageDetailsCallbacks callbacks;

    public UsageDetailsBL(UsageDetailsCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * All paging and period arguments go unchanged into GetUsageDetailsRequest. A new listener is
     * made for each request, so the replies of overlapping requests share no listener state.
     */
    public void doGetUsageDetails(String billingAccountId, Line line, ServiceType serviceType, int queryPeriod, int itemCount, int offset) {
        RequestListener listener = new RequestListener(this);
        GetUsageDetailsRequest request = new GetUsageDetailsRequest(billingAccountId, line, serviceType, queryPeriod, itemCount, offset, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetUsageDetailsRequest.class.getName());
    }

    private void handleSuccess(BaseResponse response) {
        GetUsageDetailsData data = ((GetUsageDetailsResponse) response).getData();
        // A reply with no data or no list still counts as success and gives an empty list, so the
        // callback never receives null.
        callbacks.onUsageDetailsReceived(data != null && data.getUsageDetails() != null ? data.getUsageDetails() : new ArrayList<>());
    }

    /**
     * message is the technical text for Dynatrace and messageToShow the text for the user; for
     * server result codes both are the same reply message.
     */
    private void handleError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onUsageDetailsFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class RequestListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<UsageDetailsBL> mRef;

        RequestListener(UsageDetailsBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            UsageDetailsBL bl = mRef.get();
            if (bl != null) {
                // The generic error text is the default; only a missing connection gets its own
                // text.
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 is used when the error carries no HTTP response; otherwise the HTTP status
                // code is reported.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            UsageDetailsBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            // Volley calls onResponse for a successful HTTP reply, so server-side failures arrive
            // here as result codes rather than in onErrorResponse.
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    bl.handleSuccess(response);
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    // The init time is the moment the reply arrived. Only the first maintenance
                    // reply this BL meets is treated as maintenance; a second 55 falls through to
                    // onUsageDetailsFailed with the server message.
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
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
