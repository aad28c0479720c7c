package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetLedStatusResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_LED_STATUS}.
 *
 */
public class SetLedStatusRequest extends BaseFallbackCacheRequest
{
    /**
     * enable is a primitive boolean and is always sent: true turns the LEDs on, false turns them
     * off.
     */
    @Expose @SerializedName("billingAccountId") private String billingAccountId;
    @Expose @SerializedName("cpeIp")            private String cpeIp;
    @Expose @SerializedName("enable")           private boolean enable;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   enable
     *          {@code true} per accendere i led, {@code false} per spegnere.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetLedStatusRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final boolean                              enable,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The request goes to the LED status service; only the three fields are sent.
        super(Services.SERVICE_SET_LED_STATUS, SetLedStatusResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.enable             = enable;
    }
}
