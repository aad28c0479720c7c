/*
 * Builds a GET request to the USIM authentication host, typed to PGWResponse, and adds one
 * configurable header when any of four feature flags in the app resources is on. The header name
 * and value both come from string resources, which are read each time Volley asks for the headers.
 */
package it.telnotor.myfastweb.networking.request;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.GsonBuilder;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.networking.Environments;
import it.telnotor.myfastweb.networking.response.PGWResponse;
import it.reply.livereplylib.networking.request.base.BaseGsonRequest;

import java.util.HashMap;
import java.util.Map;

public class PGWRequest extends BaseGsonRequest<PGWResponse>
{
    public PGWRequest(Response.Listener<PGWResponse> listener, Response.ErrorListener errorListener)
    {
        super(Environments.HOST_USIM_AUTH, PGWResponse.class, listener, errorListener);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.android.volley.Request#getHeaders()
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError
    {
        // Copies the inherited headers into a new HashMap so the put below works even if the
        // inherited map cannot be changed.
        Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
        // Any one of the four flags is enough; with all four false, the base headers are sent
        // unchanged.
        if ( MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_header_key_enabled) ||
                MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_piwik_enabled) ||
                MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_reportico_enabled) ||
                MyTelnotor.getGlobalContext().getResources().getBoolean(R.bool.global_ticketstack_enabled) )
        {
            String key = MyTelnotor.getGlobalContext().getResources().getString(R.string.global_header_key_name);
            String value = MyTelnotor.getGlobalContext().getResources().getString(R.string.global_header_key_value);

            // An empty key or value skips the header instead of sending a blank one.
            if ( key != null && !key.isEmpty() && value != null && !value.isEmpty())
            {
                headers.put(key, value);
            }
        }
        return headers;
    }

    @Override
    protected void initGsonBuilder(GsonBuilder builder)
    {
        //nothing to do
    }

    @Override
    public int getMethod() {
        return Request.Method.GET;
    }
}
