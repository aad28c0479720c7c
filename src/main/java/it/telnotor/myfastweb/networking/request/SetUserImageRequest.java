package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetUserImageResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_USER_IMAGE}.
 *
 */
public class SetUserImageRequest extends BaseFallbackCacheRequest
{
    /**
     * imageData is expected to be already base64-encoded; this class does no encoding.
     */
    @Expose @SerializedName("billingAccountId") private String billingAccountId;
    @Expose @SerializedName("imageData")        private String imageData;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   imageData
     *          l'immagine in formato base64.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetUserImageRequest(final String billingAccountId, final String imageData, final Response.Listener<? extends Object> listener, final Response.ErrorListener errorListener)
    {
        // The response is parsed as SetUserImageResponse.
        super(Services.SERVICE_SET_USER_IMAGE, SetUserImageResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.imageData          = imageData;
    }
}
