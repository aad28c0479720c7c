package it.reply.livereplylib.networking.request.base;

import com.android.volley.Response;

/**
 * Base of the app's request classes: a BaseRequest posted as JSON and read back with Gson.
 */
public abstract class GsonRequest<T> extends BaseRequest<T> {

    public GsonRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, listener, errorListener);
    }
}
