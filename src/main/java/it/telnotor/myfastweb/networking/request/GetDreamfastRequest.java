/*
 * Binds the SERVICE_LF2_GET_DREAMFAST endpoint to GetDreamfastResponse, so BaseRequest can run the
 * call and hand the parsed result to the listeners. The request declares no body fields of its
 * own.
 */
package it.telnotor.myfastweb.networking.request;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseRequest;
import it.telnotor.myfastweb.networking.response.GetDreamfastResponse;

public class GetDreamfastRequest extends BaseRequest {


    public GetDreamfastRequest(Response.Listener<?> listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_LF2_GET_DREAMFAST, GetDreamfastResponse.class, listener, errorListener);

    }
}
