/*
 * Loads the FAQ data with one queued request and hands it, or a failure message, to FaqCallbacks.
 * The listener serves as both success and error listener and reads the result code. Code 0 passes
 * the payload on, and 4 goes to the session-expired handling of SessionManagementBL. Codes 54 and
 * 55 build a Maintenance for handleFirstMaintenance. Any other code, or a network error, ends in
 * handleFaqsError, which reports to Dynatrace before notifying the callbacks.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

import it.telnotor.myfastweb.bl.callbacks.FaqCallbacks;
import it.telnotor.myfastweb.networking.request.GetFaqsRequest;
import it.telnotor.myfastweb.model.FaqData;

/**
 * Reads the FAQ sections shown in the support pages.
 */
public class FaqBL extends SessionManagementBL {
    private static final String TAG = FaqBL.class.getName();
    /**
     * Label used for Dynatrace reports and for the session-expired handling.
     */
    private static final String REQUEST_NAME = "FAQ loading";

    private final FaqCallbacks callbacks;

    public FaqBL(FaqCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    public void doGetFaqs() {
        FaqListener listener = new FaqListener(this);
        GetFaqsRequest request = new GetFaqsRequest(listener, listener);
        // The same listener object receives both outcomes.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetFaqsRequest.class.getName());
    }

    private void handleFaqs(FaqData data) {
        callbacks.onFaqsReceived(data);
    }

    /**
     * Reporting comes before the callback, so the report is sent whatever the callback then does
     * to the screen.
     */
    private void handleFaqsError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onFaqsFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private static class FaqListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<FaqBL> mRef;

        FaqListener(FaqBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            // If the BL has been collected, the error is dropped without calling checkError or
            // reporting anything.
            FaqBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 is used for errors that carry no HTTP reply, such as a timeout without
                // networkResponse.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleFaqsError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            FaqBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    // The payload is cast to FaqData, so a code-0 reply must carry that type.
                    bl.handleFaqs((FaqData) response.getData());
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    // A false return makes the maintenance reply appear as an ordinary error with
                    // the server message.
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleFaqsError(code, message, message);
                    }
                    break;
                default:
                    // For any code not listed above, the server's own message is shown to the
                    // user.
                    bl.handleFaqsError(code, message, message);
                    break;
            }
        }
    }
}
