package it.reply.livereplylib.networking.request.base;

import com.android.volley.Response;

/**
 * JSON request to the app's backend: a BaseGsonRequest the business classes hold without knowing
 * the concrete request.
 */
public abstract class BaseRequest<T> extends BaseGsonRequest<T> {

    public BaseRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
    }
}
