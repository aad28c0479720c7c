/*
 * Runs a line test against a given host and passes the data or the failure to a
 * LineVerificationCallbacks object. doHagTestRequest queues a HagTestRequest with a new listener.
 * The listener maps the result code to one of four outcomes: success, session expiry (4),
 * maintenance (54/55) or error. Volley errors and server-side failures both end in
 * handleHagTestError, which reports the failure under the speedtest label and calls
 * onHagTestFailed.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.LineVerificationCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.HagTestRequest;
import it.telnotor.myfastweb.networking.response.HagTestData;
import it.telnotor.myfastweb.networking.response.HagTestResponse;
import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.reply.livereplylib.networking.request.base.BaseRequest;

import java.lang.ref.WeakReference;

public class LineVerificationBL extends SessionManagementBL {
    private static final String TAG = LineVerificationBL.class.getName();
    private final LineVerificationCallbacks callbacks;

    public LineVerificationBL(LineVerificationCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    private void handleHagTestDone(HagTestData data) {
        callbacks.onHagTestDone(data);
    }

    /**
     * Passes the message twice, so the reported text and the shown text are the same.
     */
    private void handleHagTestError(int statusCode, String errorMessage) {
        handleHagTestError(statusCode, errorMessage, errorMessage);
    }

    public void doHagTestRequest(String host) {
        DLog.d(TAG, "doHagTestRequest(" + host + ")");
        HagTestListener listener = new HagTestListener(this);
        BaseRequest request = new HagTestRequest(host, listener, listener);
        // Tagged with the request class name and queued without an explicit retry policy.
        MyTelnotor.getNetworkManger().addToRequestQueue(request, HagTestRequest.class.getName());

        DLog.d(TAG, new String(request.getBody()));
    }

    /**
     * Sends the raw message to error reporting, but only the user-facing text to the callback.
     */
    private void handleHagTestError(int statusCode, String errorMessage, String errorMessageToShow) {
        DynatraceUtils.reportError("Speedtest execution", errorMessage, errorMessageToShow, statusCode);
        callbacks.onHagTestFailed(errorMessageToShow);
    }

    /**
     * Handles both outcomes of one request; results are dropped once mListenerRef.get() returns
     * null.
     */
    private class HagTestListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {

        private final WeakReference<LineVerificationBL> mListenerRef;

        public HagTestListener(LineVerificationBL bl) {
            mListenerRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse()" + error.getLocalizedMessage());
            LineVerificationBL bl = mListenerRef.get();
            if (bl != null) {
                NetworkResponse networkResponse = error.networkResponse;
                // -99 is used when Volley has no HTTP response, such as on a connection failure.
                int errorCode = -99;
                if (networkResponse != null) {
                    errorCode = networkResponse.statusCode;
                }
                String errorMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                // Only NoConnectionError gets the no-connection text; every other error shows the
                // generic text.
                if (error instanceof NoConnectionError) {
                    errorMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                super.checkError(error, bl, false);
                bl.handleHagTestError(errorCode, error.getMessage(), errorMessageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            LineVerificationBL bl = mListenerRef.get();
            if (bl != null) {
                // The server result code in the body decides the branch, even when HTTP succeeded.
                int errorCode = response.getResult().getCode();

                switch (errorCode) {
                    case 0:
                        // A code 0 response of any other type gives no callback. A HAG_TEST
                        // response with null data becomes an error with code -99 and the generic
                        // message.
                        if (response.getType() == ResponseType.HAG_TEST) {
                            if (((HagTestResponse)response).getData() != null)
                                bl.handleHagTestDone(((HagTestResponse)response).getData());
                            else
                                bl.handleHagTestError(-99, MyTelnotor.getGlobalContext().getString(R.string.error_generic_request));
                        }
                        break;

                    case 4:
                        bl.handleSessionExpired("Speedtest execution", response.getResult().getCode(), response.getResult().getMessage(), null);
                        // Returns with no test callback; the inherited handler deals with the
                        // expired session.
                        return;

                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // If the inherited handler does not take the maintenance notice, control
                        // falls through and the code is reported as an error.
                        if (LineVerificationBL.this.handleFirstMaintenance(maintenance)) {
                            break;
                        }
                        // maintenance not handled: report it as an error

                    default:
                        bl.handleHagTestError(response.getResult().getCode(), response.getResult().getMessage());
                    break;
                }

            }
        }
    }
}
