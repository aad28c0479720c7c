package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetTokenResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_TOKEN}.
 *
 */
public class SetTokenRequest extends BaseFallbackCacheRequest
{
    /**
     * The registration id is sent under "appRegistrationId" as given; this class does no check for
     * null or empty.
     */
    @Expose @SerializedName("appRegistrationId") private String appRegistrationId;

    /**
     * @param   appRegistrationId
     *          l'id della registrazione dell'applicazione.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetTokenRequest(final String appRegistrationId, final Response.Listener<? extends Object> listener, final Response.ErrorListener errorListener)
    {
        // The response is parsed as SetTokenResponse.
        super(Services.SERVICE_SET_TOKEN, SetTokenResponse.class, listener, errorListener);

        this.appRegistrationId = appRegistrationId;
    }
}
