package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetPrivacyAsSeenResponse;

/**
 * Tells the server the user has seen the privacy notice; the body carries only the common fields.
 */
public class SetPrivacyAsSeenRequest extends BaseFallbackCacheRequest {

    public SetPrivacyAsSeenRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_SET_PRIVACY_AS_SEEN, SetPrivacyAsSeenResponse.class, listener, errorListener);
    }
}
