/*
 * Sends four router calls: read the Wi-Fi status, set the band status, set WPS, and set the
 * automatic turn-off. Each call gets a listener that remembers which call it belongs to. On
 * success handleSuccess picks the matching done callback; on any failure handleFailure picks that
 * call's failure callback, and a set-status failure also tells which bands were in the request.
 * Every request is queued with Constants.cpeRetryPolicy and carries the billing account and cpeIp
 * given by the caller.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.WifiConfigurationCallbacks;
import it.telnotor.myfastweb.model.AutoTurnOff;
import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetWifiStatusRequest;
import it.telnotor.myfastweb.networking.request.SetAutoTurnOffRequest;
import it.telnotor.myfastweb.networking.request.SetWifiStatusRequest;
import it.telnotor.myfastweb.networking.request.SetWpsStatusRequest;
import it.telnotor.myfastweb.networking.response.GetWifiStatusResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

/**
 * Reads and saves the router's Wi-Fi bands, its WPS function and its automatic turn-off. Each
 * call has its own failure callback; result code 4 becomes session expiry, 54 and 55 go through
 * maintenance handling first.
 */
public class WifiConfigurationBL extends SessionManagementBL {
    private static final String TAG = WifiConfigurationBL.class.getName();
    /**
     * Dynatrace name for the failures of all four calls.
     */
    private static final String REQUEST_NAME = "FastGATE - Wi-Fi settings";

    /**
     * Tags each listener with the call it serves; handleSuccess and handleFailure switch on it.
     */
    private enum Call { GET_WIFI_STATUS, SET_WIFI_STATUS, SET_WPS_STATUS, SET_AUTO_TURN_OFF }

    private final WifiConfigurationCallbacks callbacks;

    public WifiConfigurationBL(WifiConfigurationCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * The status read sends no bands, so both of its listener band flags are false.
     */
    public void doRequestGetWifiStatus(String billingAccountId, String cpeIp) {
        WifiConfigurationListener listener = new WifiConfigurationListener(this, Call.GET_WIFI_STATUS, false, false);
        GetWifiStatusRequest request = new GetWifiStatusRequest(billingAccountId, cpeIp, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, GetWifiStatusRequest.class.getName());
    }

    public void doRequestSetWifiStatus(String billingAccountId, String cpeIp, Bandwidth band2GHz, Bandwidth band5GHz) {
        DLog.d(TAG, "doRequestSetWifiStatus(" + billingAccountId + " - " + cpeIp + ")");
        // A band flag is true when that band is part of the request. For example, band2GHz null
        // and band5GHz set give (false, true), which a failure passes on to onSetWifiFailed.
        WifiConfigurationListener listener = new WifiConfigurationListener(this, Call.SET_WIFI_STATUS, band2GHz != null, band5GHz != null);
        SetWifiStatusRequest request = new SetWifiStatusRequest(billingAccountId, cpeIp, band2GHz, band5GHz, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, SetWifiStatusRequest.class.getName());
    }

    public void doRequestSetWpsStatus(String billingAccountId, String cpeIp, boolean enabled, boolean trigger) {
        DLog.d(TAG, "doRequestSetWpsStatus(" + billingAccountId + " - " + cpeIp + " - " + enabled + " - " + trigger + ")");
        WifiConfigurationListener listener = new WifiConfigurationListener(this, Call.SET_WPS_STATUS, false, false);
        SetWpsStatusRequest request = new SetWpsStatusRequest(billingAccountId, cpeIp, enabled, trigger, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, SetWpsStatusRequest.class.getName());
    }

    public void doRequestSetAutoTurnOff(String billingAccountId, String cpeIp, AutoTurnOff autoTurnOff) {
        DLog.d(TAG, "doRequestSetAutoTurnOff(" + billingAccountId + " - " + cpeIp + ")");
        WifiConfigurationListener listener = new WifiConfigurationListener(this, Call.SET_AUTO_TURN_OFF, false, false);
        SetAutoTurnOffRequest request = new SetAutoTurnOffRequest(billingAccountId, cpeIp, autoTurnOff, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, Constants.cpeRetryPolicy, SetAutoTurnOffRequest.class.getName());
    }

    /**
     * message goes only to Dynatrace, while messageToShow reaches the callback. The band flags are
     * used only for SET_WIFI_STATUS.
     */
    private void handleFailure(Call call, boolean wifi2Ghz, boolean wifi5Ghz, int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        switch (call) {
            case SET_WIFI_STATUS:
                callbacks.onSetWifiFailed(messageToShow, wifi2Ghz, wifi5Ghz);
                break;
            case SET_WPS_STATUS:
                callbacks.onWifiConfigurationFailedWps(messageToShow);
                break;
            case SET_AUTO_TURN_OFF:
                callbacks.onWifiConfigurationFailedAutoTurnOff(messageToShow);
                break;
            // The read has no failure callback of its own and uses the general one.
            case GET_WIFI_STATUS:
            default:
                callbacks.onWifiConfigurationFailed(messageToShow);
                break;
        }
    }

    /**
     * Only the read has a payload. Its response is cast to GetWifiStatusResponse, and its data is
     * passed on without a null check.
     */
    private void handleSuccess(Call call, BaseResponse response) {
        switch (call) {
            case GET_WIFI_STATUS:
                callbacks.onGetWifiStatusDone(((GetWifiStatusResponse) response).getData());
                break;
            case SET_WIFI_STATUS:
                callbacks.onSetWifiStatusDone();
                break;
            case SET_WPS_STATUS:
                callbacks.onSetWpsStatusDone();
                break;
            case SET_AUTO_TURN_OFF:
                callbacks.onSetAutoTurnOffDone();
                break;
        }
    }

    /**
     * One listener per call, so each outcome reaches the callback of the call that made it. It
     * holds the BL weakly, so a pending request does not keep it alive.
     */
    private class WifiConfigurationListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<WifiConfigurationBL> mRef;
        /**
         * Fixed for each request; the same listener object is both the success and the error
         * listener of its request.
         */
        private final Call call;
        private final boolean wifi2Ghz;
        private final boolean wifi5Ghz;

        WifiConfigurationListener(WifiConfigurationBL bl, Call call, boolean wifi2Ghz, boolean wifi5Ghz) {
            mRef = new WeakReference<>(bl);
            this.call = call;
            this.wifi2Ghz = wifi2Ghz;
            this.wifi5Ghz = wifi5Ghz;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            WifiConfigurationBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 is used when the error carries no HTTP response; otherwise the HTTP status
                // code is reported.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleFailure(call, wifi2Ghz, wifi5Ghz, code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            WifiConfigurationBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            int code = response.getResult().getCode();
            String message = response.getResult().getMessage();
            switch (code) {
                case 0:
                    bl.handleSuccess(call, response);
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, code, message, null);
                    break;
                case 54:
                case 55:
                    // The init time is the moment the reply arrived. Only the first maintenance
                    // reply this BL meets is treated as maintenance; later ones go to this call's
                    // failure callback with the server message.
                    Maintenance maintenance = new Maintenance(code, message);
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleFailure(call, wifi2Ghz, wifi5Ghz, code, message, message);
                    }
                    break;
                default:
                    // Any other result code goes to the failure callback of this call, with the
                    // server message shown to the user.
                    bl.handleFailure(call, wifi2Ghz, wifi5Ghz, code, message, message);
                    break;
            }
        }
    }
}
