/*
 * Builds the logout call with no fields of its own, passing the logout service, LogoutResponse as
 * the reply class and both listeners to BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.LogoutResponse;

/**
 * Closes the server session; the body carries only the common fields.
 */
public class LogoutRequest extends BaseFallbackCacheRequest {

    public LogoutRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_LOGOUT, LogoutResponse.class, listener, errorListener);
    }
}
