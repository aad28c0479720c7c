/*
 * Sends a Wi-Fi on/off flag and a WifiConfigurationDetail for one billing account to the
 * set-Wi-Fi-config service, with SetWifiConfigResponse as the reply class handed to the base
 * fallback-cache request. Unlike the LED, WPS and channel requests, it carries only the account id
 * and no CPE address.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.WifiConfigurationDetail;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetWifiConfigResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_WIFI_CONFIG}.
 *
 */
public class SetWifiConfigRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("billingAccountId")         private String                  billingAccountId;
    /**
     * This is a primitive boolean, so it always holds a value, and the constructor sets it every
     * time.
     */
    @Expose @SerializedName("wifiEnabled")              private boolean                 wifiEnabled;
    /**
     * The whole object is nested under the key wifiConfigurationDetail, and
     * WifiConfigurationDetail defines its inner JSON layout.
     */
    @Expose @SerializedName("wifiConfigurationDetail")  private WifiConfigurationDetail wifiConfigurationDetail;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   wifiEnabled
     *          indica il wifi abilitato.
     * @param   wifiConfigurationDetail
     *          indica la configurazione del wifi.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetWifiConfigRequest(
      final String                               billingAccountId,
      final boolean                              wifiEnabled,
      final WifiConfigurationDetail              wifiConfigurationDetail,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        super(Services.SERVICE_SET_WIFI_CONFIG, SetWifiConfigResponse.class, listener, errorListener);

        this.billingAccountId           = billingAccountId;
        this.wifiEnabled                = wifiEnabled;
        this.wifiConfigurationDetail    = wifiConfigurationDetail;
    }
}
