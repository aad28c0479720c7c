/*
 * Common base for the app's Gson-based Volley requests. It adds a serialized "locale" field set to
 * Italy's locale and attaches an application header to every call. In debug and staging builds it
 * adds one extra header taken from resources. It also registers the app's Date and Collection
 * deserializers for parsing replies.
 */
package it.telnotor.myfastweb.networking.request.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.google.gson.GsonBuilder;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.networking.deserializers.CollectionDeserializer;
import it.telnotor.myfastweb.networking.deserializers.DateDeserializer;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;
import it.reply.livereplylib.networking.request.base.GsonRequest;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BaseRequest extends GsonRequest<BaseResponse> {

    private static final String X_SOURCE_APPLICATION = "X-Source-Application";
    private static final String MY_TELNOTOR = "myfastweb";

    @Expose
    @SerializedName("locale")
    protected String locale;

    public BaseRequest(String urlRequest, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(urlRequest, clazz, listener, errorListener);
        // Locale.ITALY.toString() gives "it_IT"; the field is protected, so subclasses may
        // overwrite it.
        locale = Locale.ITALY.toString();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The parent's headers are copied into a new HashMap, so entries can be added without
        // altering the map the parent returned.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.put(X_SOURCE_APPLICATION, MY_TELNOTOR);

        // Any one of the four resource flags turns on the extra header; when all four are false,
        // only the parent's headers plus X-Source-Application are sent.
        if(MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.debug_mode) ||
                MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.staging) ||
                MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.mock_and_staging)||
                MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.preproduzione_staging))
        {
            String headerKey =
                    MyTelnotor.getGlobalContext().getResources().getString(R.string.networking_debug_injected_header_key);

            String headerValue =
                    MyTelnotor.getGlobalContext().getResources().getString(R.string.networking_debug_injected_header_value);

            // Both resource strings must be non-empty, so leaving either one blank in a build's
            // resources turns the extra header off.
            if(headerKey!=null && !headerKey.isEmpty() && headerValue!=null && !headerValue.isEmpty()) {
                headers.put(headerKey, headerValue);
            }
        }
        return headers;
    }

    @Override
    protected void initGsonBuilder(GsonBuilder builder) {
        // Dates and Collection-typed fields in replies are read by these deserializers instead of
        // Gson's defaults.
        builder.registerTypeAdapter(Date.class, new DateDeserializer());
        builder.registerTypeAdapter(Collection.class, new CollectionDeserializer());
    }
}
