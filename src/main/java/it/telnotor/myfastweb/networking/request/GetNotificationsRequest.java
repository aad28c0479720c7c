package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetNotificationsData;
import it.telnotor.myfastweb.networking.response.GetNotificationsResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GET_NOTIFICATIONS}: the in-app campaign
 * notifications of the logged-in user; the body carries only the common fields.
 */
public class GetNotificationsRequest extends BaseFallbackCacheRequest<GetNotificationsData> {

    public GetNotificationsRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_NOTIFICATIONS, GetNotificationsResponse.class, listener, errorListener);
    }
}
