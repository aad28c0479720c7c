/*
 * Sends either a read or a save of the Wi-Fi settings for the billing account currently held by
 * SessionManager, and checks SSID and key values locally. Both requests use the same listener
 * type, which tells them apart on success by the response type: a read delivers the configuration,
 * a save only confirms. Without a current account no request is sent, and the screen gets session
 * expiry at once. Every failure, of a read or of a save, reaches the same
 * onWifiConfigurationLoadingFailed callback.
 */
package it.telnotor.myfastweb.bl;

import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.callbacks.WifiConfigCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.WifiConfigurationDetail;
import it.telnotor.myfastweb.model.enums.WifiConfigFieldError;
import it.telnotor.myfastweb.networking.BaseListener;
import it.telnotor.myfastweb.networking.request.GetWifiConfigRequest;
import it.telnotor.myfastweb.networking.request.SetWifiConfigRequest;
import it.telnotor.myfastweb.networking.response.GetWifiConfigData;
import it.telnotor.myfastweb.networking.response.GetWifiConfigResponse;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.DynatraceUtils;

import java.lang.ref.WeakReference;

/**
 * Reads and saves the Wi-Fi configuration of the old router screen and checks the values typed
 * in; result code 4 becomes session expiry, 54 and 55 go through maintenance handling first.
 */
public class WifiConfigBL extends SessionManagementBL {
    private static final String TAG = WifiConfigBL.class.getName();
    /**
     * Dynatrace name shared by the read, the save and session-expiry reports.
     */
    private static final String REQUEST_NAME = "Wi-Fi configuration";

    /**
     * An SSID is 1 to 32 characters.
     */
    private static final int SSID_MAX_LENGTH = 32;
    /**
     * A WPA key is 8 to 63 printable ASCII characters, or exactly 64 hexadecimal digits.
     */
    private static final String WPA_KEY_PATTERN = "^([\\x20-\\x7E]{8,63}|[0-9A-Fa-f]{64})$";

    private final WifiConfigCallbacks callbacks;

    public WifiConfigBL(WifiConfigCallbacks callbacks) {
        super(callbacks);
        this.callbacks = callbacks;
    }

    /**
     * A null current account, as after SessionManager.clearLoginData, ends the call as an expired
     * session without touching the network.
     */
    public void doGetWifiConfigRequest() {
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba == null) {
            callbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        WifiConfigListener listener = new WifiConfigListener(this);
        GetWifiConfigRequest request = new GetWifiConfigRequest(ba.getId(), listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, GetWifiConfigRequest.class.getName());
    }

    /**
     * wifiEnabled and the detail are sent as given; verifySsid and verifySecurityKey are not
     * called here, so the caller checks the values first.
     */
    public void saveWifiConfig(boolean wifiEnabled, WifiConfigurationDetail wifiConfigurationDetail) {
        BillingAccount ba = SessionManager.getInstance().getCurrentBillingAccount();
        if (ba == null) {
            callbacks.onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        WifiConfigListener listener = new WifiConfigListener(this);
        SetWifiConfigRequest request = new SetWifiConfigRequest(ba.getId(), wifiEnabled, wifiConfigurationDetail, listener, listener);
        MyTelnotor.getNetworkManger().addToRequestQueue(request, SetWifiConfigRequest.class.getName());
    }

    /**
     * @return null when the SSID can be used, otherwise why not
     */
    public WifiConfigFieldError verifySsid(String ssid) {
        // Null and empty are treated alike and checked before the length, so a null never reaches
        // length().
        if (ssid == null || ssid.isEmpty()) {
            return WifiConfigFieldError.SSID_EMPTY;
        }
        // The length counts Java chars: a 32-character name passes, a 33-character one gives
        // SSID_NOT_VALID.
        if (ssid.length() > SSID_MAX_LENGTH) {
            return WifiConfigFieldError.SSID_NOT_VALID;
        }
        return null;
    }

    /**
     * @return null when the key can be used, otherwise why not
     */
    public WifiConfigFieldError verifySecurityKey(String key) {
        if (key == null || key.isEmpty()) {
            return WifiConfigFieldError.SECURITY_KEY_EMPTY;
        }
        // matches() needs the whole key to fit one branch. "password" (8 printable characters)
        // passes, 7 characters fail, 64 hex digits pass, but 64 characters with one non-hex letter
        // fail, because the printable branch stops at 63.
        if (!key.matches(WPA_KEY_PATTERN)) {
            return WifiConfigFieldError.SECURITY_KEY_NOT_VALID;
        }
        return null;
    }

    /**
     * Used for both read and save failures, so a failed save also reaches
     * onWifiConfigurationLoadingFailed.
     */
    private void handleWifiConfigError(int code, String message, String messageToShow) {
        DynatraceUtils.reportError(REQUEST_NAME, message, messageToShow, code);
        callbacks.onWifiConfigurationLoadingFailed(messageToShow);
    }

    /**
     * Holds the BL weakly, so a pending request does not keep it alive.
     */
    private class WifiConfigListener extends BaseListener implements Response.Listener<BaseResponse<Object>>, Response.ErrorListener {
        private final WeakReference<WifiConfigBL> mRef;

        WifiConfigListener(WifiConfigBL bl) {
            mRef = new WeakReference<>(bl);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            DLog.d(TAG, "onErrorResponse() " + error);
            WifiConfigBL bl = mRef.get();
            if (bl != null) {
                String messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_generic_request);
                if (error instanceof NoConnectionError) {
                    messageToShow = MyTelnotor.getGlobalContext().getString(R.string.error_no_connection);
                }
                // -99 is used when the error carries no HTTP response; otherwise the HTTP status
                // code is reported.
                int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -99;
                super.checkError(error, bl, false);
                bl.handleWifiConfigError(code, error != null ? error.getMessage() : "", messageToShow);
            }
        }

        @Override
        public void onResponse(BaseResponse response) {
            DLog.d(TAG, "onResponse() \n" + response);
            WifiConfigBL bl = mRef.get();
            if (bl == null) {
                return;
            }
            switch (response.getResult().getCode()) {
                case 0:
                    // On code 0 the response type decides which request this was, since one
                    // listener class serves both.
                    switch (response.getType()) {
                        case GET_WIFI_CONFIG:
                            GetWifiConfigData data = ((GetWifiConfigResponse) response).getData();
                            if (data != null && data.getWifiConfiguration() != null) {
                                bl.callbacks.onWifiConfigurationReceived(data.getWifiConfiguration());
                            } else {
                                // A successful read that has no configuration is still reported as
                                // a failure, with code 0, a fixed technical message and the
                                // generic user text.
                                bl.handleWifiConfigError(0, "empty data", MyTelnotor.getGlobalContext().getString(R.string.error_generic_request));
                            }
                            break;
                        case SET_WIFI_CONFIG:
                            bl.callbacks.onWifiConfigurationSaved();
                            break;
                        // Any other response type gives no callback at all.
                        default:
                            break;
                    }
                    break;
                case 4:
                    bl.handleSessionExpired(REQUEST_NAME, response.getResult().getCode(), response.getResult().getMessage(), null);
                    break;
                case 54:
                case 55:
                    // The init time is the moment the reply arrived. Only the first maintenance
                    // reply this BL meets is treated as maintenance; later ones become an ordinary
                    // failure with the server message.
                    Maintenance maintenance = new Maintenance(response.getResult().getCode(), response.getResult().getMessage());
                    maintenance.setInitTime(System.currentTimeMillis());
                    if (!bl.handleFirstMaintenance(maintenance)) {
                        bl.handleWifiConfigError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    }
                    break;
                default:
                    bl.handleWifiConfigError(response.getResult().getCode(), response.getResult().getMessage(), response.getResult().getMessage());
                    break;
            }
        }
    }
}
