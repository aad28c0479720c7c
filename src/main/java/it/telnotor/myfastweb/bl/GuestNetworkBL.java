/*
 * Sends three router requests for a billing account and a router address: read the guest Wi-Fi
 * status, save it, and make a new guest password. Each result goes to GuestNetworkCallbacks. All
 * three share one listener type, which switches first on the server result code and then, for code
 * 0, on the response type to pick the success callback. Transport errors, rejected codes and
 * success responses without data end in handleGuestNetworkError, which reports the failure and
 * calls onGuestNetworkFailed.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.GuestNetworkCallbacks;
import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.Restriction;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GenerateNewGuestPasswordRequest;
import it.telnotor.myfastweb.networking.request.GetGuestWifiStatusRequest;
import it.telnotor.myfastweb.networking.request.SetGuestWifiStatusRequest;
import it.telnotor.myfastweb.networking.response.GenerateNewGuestPasswordData;
import it.telnotor.myfastweb.networking.response.GenerateNewGuestPasswordResponse;
import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusData;
import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

/**
 * Reads and saves the router's guest Wi-Fi network and has it make a new guest password; result
 * code 4 becomes session expiry, 54 and 55 go through maintenance handling first, anything else
 * is a failure.
 */
public class GuestNetworkBL extends SessionManagementBL {
    private static final String TAG = GuestNetworkBL.class.getName();
    /**
     * Name under which failures and session expiry of all three requests are reported.
     */
    private static final String REQUEST_NAME = "FastGATE - Guest network";

    private final GuestNetworkCallbacks callbacks;

    public GuestNetworkBL(GuestNetworkCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * Queues the status read with Constants.cpeRetryPolicy and its class name as tag. The data
     * reaches onGetGuestWifiStatusDone through a listener made for this call alone.
     */
    public void doRequestGetGuestWifiStatus(String billingAccountId, String cpeIp) {
        DLog.d(TAG, "doRequestGetGuestWifiStatus(" + billingAccountId + " - " + cpeIp + ")");
        GuestNetworkListener listener = new GuestNetworkListener(this);
        GetGuestWifiStatusRequest request = new GetGuestWifiStatusRequest(billingAccountId, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetGuestWifiStatusRequest.class.getName());
    }

    /**
     * Sends the guest bandwidth and restriction to be saved. Success carries no data and ends in
     * onSetGuestWifiStatusDone.
     */
    public void doRequestSetGuestWifiStatus(String billingAccountId, String cpeIp, Bandwidth guest, Restriction restriction) {
        DLog.d(TAG, "doRequestSetGuestWifiStatus(" + billingAccountId + " - " + cpeIp + ")");
        GuestNetworkListener listener = new GuestNetworkListener(this);
        SetGuestWifiStatusRequest request = new SetGuestWifiStatusRequest(billingAccountId, cpeIp, guest, restriction, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, SetGuestWifiStatusRequest.class.getName());
    }

    /**
     * Asks the router for a new guest password. On success, only the password text is passed to
     * onGenerateNewGuestPasswordDone.
     */
    public void doGenerateNewGuestPassword(String billingAccountId, String cpeIp) {
        DLog.d(TAG, "doGenerateNewGuestPassword(" + billingAccountId + " - " + cpeIp + ")");
        GuestNetworkListener listener = new GuestNetworkListener(this);
        GenerateNewGuestPasswordRequest request = new GenerateNewGuestPasswordRequest(billingAccountId, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GenerateNewGuestPasswordRequest.class.getName());
    }

    /**
     * Common failure path: reports through DynatraceUtils with the raw message and code, then
     * passes only the display text to the callback.
     */
    private void handleGuestNetworkError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onGuestNetworkFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private class GuestNetworkListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<GuestNetworkBL> mRef;

        GuestNetworkListener(GuestNetworkBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            GuestNetworkBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // A failure without an HTTP response gets code -99; one with a response keeps its
                // status, for example 503.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleGuestNetworkError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            GuestNetworkBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            switch (response.getResult().getCode()) {
                case 0:
                    // For code 0, the response type decides which success callback fires, and the
                    // cast in each branch matches that type.
                    switch (response.getType()) {
                        case GET_GUEST_WIFI_STATUS:
                            GetGuestWifiStatusData data = ((GetGuestWifiStatusResponse) response).getData();
                            // A success without data becomes a failure with code 0. The report
                            // gets "empty data" and the screen gets the generic error text.
                            if (data != null) {
                                bl.callbacks.onGetGuestWifiStatusDone(data);
                            } else {
                                bl.handleGuestNetworkError(0, "empty data", MyTelnotor.getGlobalContext().getString(R.string.error_generic_request));
                            }
                            break;
                        case SET_GUEST_WIFI_STATUS:
                            bl.callbacks.onSetGuestWifiStatusDone();
                            break;
                        case GENERATE_NEW_GUEST_PASSWORD:
                            GenerateNewGuestPasswordData passwordData = ((GenerateNewGuestPasswordResponse) response).getData();
                            if (passwordData != null) {
                                bl.callbacks.onGenerateNewGuestPasswordDone(passwordData.getPassword());
                            } else {
                                bl.handleGuestNetworkError(0, "empty data", MyTelnotor.getGlobalContext().getString(R.string.error_generic_request));
                            }
                            break;
                        // Success responses of any other type end here with no callback.
                        default:
                            break;
                    }
                    break;
                case 4:
                    // Session expiry goes to handleSessionExpired with the request name, code and
                    // server message; no failure callback is called here.
                    bl.handleSessionExpired(REQUEST_NAME, response.getResult().getCode(), response.getResult().getMessage(), null);
                    break;
                case 54:
                case 55:
                    // The Maintenance is stamped with the current time before
                    // handleFirstMaintenance sees it. If that returns false, the server message is
                    // both reported and shown.
                    Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleGuestNetworkError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    }
                    break;
                default:
                    // Any other code is a failure, and its server message serves both as the
                    // report text and as the text shown.
                    bl.handleGuestNetworkError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    break;
            }
        }
    }
}
