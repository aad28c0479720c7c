package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import it.telnotor.myfastweb.networking.Services;

/**
 * Asks the public IP service for the address this device is seen from; the reply is plain text.
 */
public class GetIPRequest extends StringRequest {

    public GetIPRequest(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, Services.SERVICE_GET_IP, listener, errorListener);
    }
}
