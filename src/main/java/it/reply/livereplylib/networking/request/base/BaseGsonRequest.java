package it.reply.livereplylib.networking.request.base;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Volley request whose body is the JSON of the subclass's @Expose fields and whose reply is read
 * with Gson into the class given to the constructor. It is sent as POST unless a subclass
 * overrides getMethod; subclasses add type adapters through initGsonBuilder.
 */
public abstract class BaseGsonRequest<T> extends Request<T> {

    private static final String BODY_CONTENT_TYPE = "application/json; charset=utf-8";

    private final Class<T> clazz;
    private final Response.Listener<T> listener;
    private Gson gson;

    public BaseGsonRequest(String url, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.clazz = clazz;
        this.listener = listener;
    }

    /**
     * Registers the adapters this request needs; called once, on first use of the Gson instance.
     */
    protected abstract void initGsonBuilder(GsonBuilder builder);

    /**
     * Only @Expose fields are written and read, so Volley's own fields stay out of the body.
     */
    protected Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
            initGsonBuilder(builder);
            gson = builder.create();
        }
        return gson;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return BODY_CONTENT_TYPE;
    }

    /**
     * GET requests carry no body.
     */
    @Override
    public byte[] getBody() {
        if (getMethod() == Method.GET) {
            return null;
        }
        return getGson().toJson(this).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            T parsed = getGson().fromJson(json, clazz);
            if (parsed == null) {
                return Response.error(new ParseError(response));
            }
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonParseException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
