/*
 * Asks the auto-turn-off service to apply an AutoTurnOff setting to the CPE at a given address for
 * one billing account, with SetAutoTurnOffResponse as the reply class passed to the base
 * fallback-cache request. The constructor copies the three values into Gson-annotated fields whose
 * serialized names match the field names.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.AutoTurnOff;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetAutoTurnOffResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_AUTO_TURN_OFF}.
 *
 */
public class SetAutoTurnOffRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("billingAccountId") private String        billingAccountId;
    @Expose @SerializedName("cpeIp")            private String        cpeIp;
    /**
     * The JSON key is the all-lower-case autoturnoff, matching the field name exactly, and the
     * whole AutoTurnOff object is nested under it.
     */
    @Expose @SerializedName("autoturnoff")      private AutoTurnOff   autoturnoff;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   autoturnoff
     *          le informazione riguardo lo spegnimento automatico.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetAutoTurnOffRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final AutoTurnOff                          autoturnoff,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The callbacks go only to the base request, and this class keeps no reference to them.
        super(Services.SERVICE_SET_AUTO_TURN_OFF, SetAutoTurnOffResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.autoturnoff        = autoturnoff;
    }
}
