package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SaveFeedbackResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SAVE_FEEDBACK}.
 *
 */
public class SaveFeedbackRequest extends BaseFallbackCacheRequest
{
    /**
     * rating is an int and is sent as given; this class checks no range.
     */
    @Expose @SerializedName("rating") private int rating;

    /**
     * @param   rating
     *          l'indice di utilita' della mypage.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SaveFeedbackRequest(final int rating, final Response.Listener<? extends Object> listener, final Response.ErrorListener errorListener)
    {
        // The response is parsed as SaveFeedbackResponse for this service.
        super(Services.SERVICE_SAVE_FEEDBACK, SaveFeedbackResponse.class, listener, errorListener);

        this.rating = rating;
    }
}
