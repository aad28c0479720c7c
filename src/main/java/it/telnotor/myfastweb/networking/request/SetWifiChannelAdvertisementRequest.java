/*
 * Sends the channel advertisement settings for the 2.4 GHz and 5 GHz radios of a CPE on one
 * billing account to the Wi-Fi channel advertisement service. Each band goes as its own
 * WifiChannelAdvertisement object under a separate JSON key, next to the account id and the CPE
 * address. SetWifiChannelAdvertisementResponse is the reply class given to the base request.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.WifiChannelAdvertisement;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetWifiChannelAdvertisementResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_WIFI_CHANNEL_ADV}.
 *
 */
public class SetWifiChannelAdvertisementRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("billingAccountId") private String                          billingAccountId;
    @Expose @SerializedName("cpeIp")            private String                          cpeIp;
    /**
     * The JSON keys start with a digit and so cannot be Java names, which is why SerializedName
     * maps the keys 2GHz and 5GHz onto these fields.
     */
    @Expose @SerializedName("2GHz")             private WifiChannelAdvertisement        advertisement2GHz;
    @Expose @SerializedName("5GHz")             private WifiChannelAdvertisement        advertisement5GHz;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   advertisement2GHz
     *          la pubblicazione dei canali a 2.4GHz.
     * @param   advertisement5GHz
     *          la pubblicazione dei canali a 5GHz.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetWifiChannelAdvertisementRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final WifiChannelAdvertisement             advertisement2GHz,
      final WifiChannelAdvertisement             advertisement5GHz,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The constructor stores each band object as passed, without checking it for null and
        // without copying it.
        super(Services.SERVICE_SET_WIFI_CHANNEL_ADV, SetWifiChannelAdvertisementResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.advertisement2GHz  = advertisement2GHz;
        this.advertisement5GHz  = advertisement5GHz;
    }
}
