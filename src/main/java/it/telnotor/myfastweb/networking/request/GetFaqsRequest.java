package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.FaqData;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.FaqResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GET_FAQS}: the FAQ sections with their questions
 * and answers; the body carries only the common fields.
 */
public class GetFaqsRequest extends BaseFallbackCacheRequest<FaqData> {

    public GetFaqsRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_FAQS, FaqResponse.class, listener, errorListener);
    }
}
