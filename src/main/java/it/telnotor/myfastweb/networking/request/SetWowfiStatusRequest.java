/*
 * Turns WOWFi on or off for one billing account through the set-WOWFi-status service, with
 * SetWowfiStatusResponse as the reply class given to the base fallback-cache request. The
 * constructor takes only the account id and the enable flag, and it passes the callbacks straight
 * to the base constructor.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetWowfiStatusResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_WOWFI_STATUS}.
 *
 */
public class SetWowfiStatusRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("shouldEnableDirectAccess") private boolean shouldEnableDirectAccess;
    /**
     * This is the same billingAccountId key that the other account-scoped requests here use.
     */
    @Expose @SerializedName("billingAccountId")         private String  billingAccountId;
    /**
     * Sent under the key shouldEnableWowFi, with the capital F and lower-case i exactly as written
     * here.
     */
    @Expose @SerializedName("shouldEnableWowFi")        private boolean shouldEnableWowFi;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   shouldEnableWowFi
     *          indica se WOWFi dovrebbe essere attivata o no.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetWowfiStatusRequest(
      final String                               billingAccountId,
      final boolean                              shouldEnableWowFi,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        super(Services.SERVICE_SET_WOWFI_STATUS, SetWowfiStatusResponse.class, listener, errorListener);
        this.billingAccountId   = billingAccountId;
        this.shouldEnableWowFi  = shouldEnableWowFi;
    }
}
