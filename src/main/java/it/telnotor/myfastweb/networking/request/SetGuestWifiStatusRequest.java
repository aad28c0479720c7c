package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.Restriction;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetGuestWifiStatusResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_GUEST_WIFI_STATUS}.
 *
 */
public class SetGuestWifiStatusRequest extends BaseFallbackCacheRequest
{
    /**
     * The fields are sent under their annotated names; guest and restriction are separate objects
     * in the body.
     */
    @Expose @SerializedName("billingAccountId") private String billingAccountId;
    @Expose @SerializedName("cpeIp")            private String cpeIp;
    /**
     * guest holds the guest band setting and restriction holds the guest network setting, as the
     * parameter docs describe.
     */
    @Expose @SerializedName("guest")            private Bandwidth guest;
    @Expose @SerializedName("restriction")      private Restriction      restriction;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   guest
     *          l'oggetto che indica se abilitare o disabilitare la banda guest.
     * @param   restriction
     *          l'oggetto che indica se abilitare o disabilitare la rete guest.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetGuestWifiStatusRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final Bandwidth                            guest,
      final Restriction                          restriction,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The response is parsed as SetGuestWifiStatusResponse.
        super(Services.SERVICE_SET_GUEST_WIFI_STATUS, SetGuestWifiStatusResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.guest              = guest;
        this.restriction        = restriction;
    }
}
