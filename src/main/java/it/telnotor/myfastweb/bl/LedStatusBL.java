/*
 * Reads and changes an LED setting over the network and reports each outcome to a
 * LedStatusCallbacks object. Each public request method builds a Volley request with a new inner
 * listener, stores the request class name in mRequestTag, and queues the request with
 * Constants.cpeRetryPolicy. The listener turns the server result code into one of four outcomes:
 * session expiry (4), success (0), maintenance (54/55) or error. A successful read also caches the
 * LED value for getLedStatus. Errors go to the get or the set failure callback, chosen by
 * whichever request was queued last.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.LedStatusCallbacks;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetLedStatusRequest;
import it.telnotor.myfastweb.networking.request.SetLedStatusRequest;
import it.telnotor.myfastweb.networking.response.GetLedStatusData;
import it.telnotor.myfastweb.networking.response.GetLedStatusResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;
import it.reply.livereplylib.networking.request.base.BaseRequest;

import java.lang.ref.WeakReference;

public class LedStatusBL extends SessionManagementBL {
    private static final String TAG = LedStatusBL.class.getName();
    private final LedStatusCallbacks callbacks;
    /**
     * Holds the last LED value from a successful get. It stays false until the first one, and a
     * set request never changes it.
     */
    private boolean mLedStatus;
    /**
     * Holds the class name of the most recently queued request. handleLedStatusError compares it
     * with SetLedStatusRequest, so while a get and a set are both pending, any error is routed by
     * the one queued last.
     */
    private String mRequestTag = "";

    public LedStatusBL(LedStatusCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    private void handleGetLedStatusDone(GetLedStatusData data) {
        callbacks.onGetLedStatusDone(data);
    }

    /**
     * Uses the raw server message both as the reported text and as the text shown to the user.
     */
    private void handleLedStatusError(int statusCode, String errorMessage) {
        handleLedStatusError(statusCode, errorMessage, errorMessage);
    }

    private void handleSetLedStatusDone() {
        callbacks.onSetLedStatusDone();
    }

    private void setLedStatus(boolean ledStatus) {
        mLedStatus = ledStatus;
    }

    public void doRequestGetLedStatus(String endPoint, String username) {
        DLog.d(TAG, "doRequestGetLedStatus(" + endPoint + " - " + username + ")");
        LedStatusBL.LedStatusListener listener = new LedStatusBL.LedStatusListener(this);
        BaseRequest<BaseResponse> request = new GetLedStatusRequest(endPoint, username, listener, listener);
        // Set before queueing, so any error that arrives while this is still the latest request
        // goes to onGetLedStatusFailed.
        mRequestTag = GetLedStatusRequest.class.getName();
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, mRequestTag);

        // Logs the request body, decoded with the platform default charset.
        DLog.d(TAG, new String(request.getBody()));
    }

    public void doRequestSetLedStatus(String endPoint, String username, boolean status) {
        DLog.d(TAG, "doRequestSetLedStatus(" + endPoint + " - " + username + " - " + status + ")");
        LedStatusBL.LedStatusListener listener = new LedStatusBL.LedStatusListener(this);
        BaseRequest request = new SetLedStatusRequest(endPoint, username, status, listener, listener);
        // Set before queueing, so errors from this request are matched as set failures.
        mRequestTag = SetLedStatusRequest.class.getName();
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, mRequestTag);

        DLog.d(TAG, new String(request.getBody()));
    }

    public boolean getLedStatus() {
        return mLedStatus;
    }

    /**
     * Reports the raw message with the status code. It then passes only the user-facing text to
     * the failure callback, which is chosen by a case-insensitive match of mRequestTag against the
     * set request class name.
     */
    private void handleLedStatusError(int statusCode, String errorMessage, String errorMessageToShow) {
        DynatraceUtils.reportError("FastGATE - LED management", errorMessage, errorMessageToShow, statusCode);
        if (SetLedStatusRequest.class.getName().equalsIgnoreCase(mRequestTag)) {
            callbacks.onSetLedStatusFailed(errorMessageToShow);
        } else {
            callbacks.onGetLedStatusFailed(errorMessageToShow);
        }
    }

    /**
     * Takes both the parsed response and Volley errors for one request. When mListenerRef.get()
     * returns null, the result is dropped and no callback runs.
     */
    private class LedStatusListener extends BaseListener implements Response.Listener<BaseResponse<GetLedStatusData>>, Response.ErrorListener {

        private final WeakReference<LedStatusBL> mListenerRef;

        LedStatusListener(LedStatusBL bl) {
            mListenerRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse()" + error.getMessage());
            LedStatusBL bl = mListenerRef.get();
            if (bl != null) {

                NetworkResponse networkResponse = error.networkResponse;
                // -99 marks an error with no HTTP response, such as a connection failure;
                // otherwise the HTTP status code is reported.
                int errorCode = -99;
                if (networkResponse != null) {
                    errorCode = networkResponse.statusCode;
                }
                // The generic text is replaced by the no-connection text only for
                // NoConnectionError.
                String errorMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    errorMessageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                super.checkError(error, bl, false);
                bl.handleLedStatusError(errorCode, error.getMessage(), errorMessageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response.toString());
            LedStatusBL bl = mListenerRef.get();
            if (bl != null) {
                // The body's result code decides the outcome even when HTTP succeeded.
                int errorCode = response.getResult().getCode();

                switch (errorCode)
                {
                    case 4:
                        bl.handleSessionExpired("FastGATE - LED management", response.getResult().getCode(), response.getResult().getMessage(), null);
                    // Returns with no LED callback; session expiry is left to the inherited
                    // handler.
                    return;

                    case 0:
                        switch (response.getType()) {
                            case GET_LED_STATUS:
                                // Calls setLedStatus on the enclosing instance, not on bl. The
                                // cached value is set before the done callback, so getLedStatus is
                                // already current inside it.
                                setLedStatus(((GetLedStatusResponse) response).getData().getLedStatus());
                                bl.handleGetLedStatusDone(((GetLedStatusResponse) response).getData());
                                break;
                            case SET_LED_STATUS:
                                bl.handleSetLedStatusDone();
                                break;
                            // A code 0 response of any other type produces no callback.
                            default:
                                break;
                        }
                    break;

                    case 54:
                    case 55:
                        Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                        maintenance.setInitTime(System.currentTimeMillis());
                        // Stops if the inherited handler takes the notice. Otherwise control falls
                        // through to default: for example, an unhandled code 55 ends in a failure
                        // callback with the server message.
                        if (LedStatusBL.this.handleFirstMaintenance(maintenance)) {
                            break;
                        }
                        // maintenance not handled: report it as an error

                    default:
                    bl.handleLedStatusError(response.getResult().getCode(), response.getResult().getMessage());
                    break;
                }
            }
        }
    }
}
