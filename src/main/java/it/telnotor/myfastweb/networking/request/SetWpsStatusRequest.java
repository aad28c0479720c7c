package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetWpsStatusResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_WPS_STATUS}.
 *
 */
public class SetWpsStatusRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("billingAccountId")         private String  billingAccountId;
    @Expose @SerializedName("cpeIp")                    private String  cpeIp;
    /**
     * enabled switches WPS on or off, and trigger fires the event; both are always sent.
     */
    @Expose @SerializedName("enabled")                  private boolean enabled;
    @Expose @SerializedName("trigger")                  private boolean trigger;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   enabled
     *          {@code true} per accendere il WPS, {@code false} per spegnere.
     * @param   trigger
     *          {@code true} per triggerare l'evento, {@code false} altrimenti.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetWpsStatusRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final boolean                              enabled,
      final boolean                              trigger,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The response is parsed as SetWpsStatusResponse.
        super(Services.SERVICE_SET_WPS_STATUS, SetWpsStatusResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.enabled            = enabled;
        this.trigger            = trigger;
    }
}
