/*
 * Sends a rating and a free-text comment to the WOWFi feedback service, reading its reply with
 * SaveFeedbackResponse, the same class the plain feedback request uses.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SaveFeedbackResponse;

public class SaveWowfiFeedbackRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("rating")       private int    rating;
    /**
     * SaveFeedbackRequest sends only a rating, while this request also sends a comment under the
     * JSON key comment.
     */
    @Expose @SerializedName("comment")      private String comment;

    public SaveWowfiFeedbackRequest(final int rating, final String comment, Response.Listener<? extends Object> listener, Response.ErrorListener errorListener)
    {
        super(Services.SERVICE_SAVE_WOWFI_FEEDBACK, SaveFeedbackResponse.class, listener, errorListener);

        this.rating     = rating;
        this.comment    = comment;
    }
}
