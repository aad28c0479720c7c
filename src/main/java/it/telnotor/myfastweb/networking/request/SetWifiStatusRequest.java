package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetWifiStatusResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_WIFI_STATUS}.
 *
 */
public class SetWifiStatusRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("billingAccountId") private String billingAccountId;
    @Expose @SerializedName("cpeIp")            private String cpeIp;
    /**
     * The leading underscore makes a legal Java name; the wire names are 2GHz and 5GHz.
     */
    @Expose @SerializedName("2GHz")             private Bandwidth _2GHz;
    @Expose @SerializedName("5GHz")             private Bandwidth _5GHz;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   _2GHz
     *          la banda a 2.4GHz.
     * @param   _5GHz
     *          la banda a 5GHz.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetWifiStatusRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final Bandwidth                            _2GHz,
      final Bandwidth                            _5GHz,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The two bands are sent as separate Bandwidth objects under the annotated names.
        super(Services.SERVICE_SET_WIFI_STATUS, SetWifiStatusResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this._2GHz              = _2GHz;
        this._5GHz              = _5GHz;
    }
}
