/*
 * Sends a billing account id to the HAG test service, with billingAccountId as the only body key.
 * The base class gets the service identifier and HagTestResponse as the type to parse.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.HagTestResponse;

public class HagTestRequest extends BaseFallbackCacheRequest {

    public HagTestRequest(String billingAccountId, Response.Listener listener,
                          Response.ErrorListener errorListener) {
        super(Services.SERVICE_HAG_TEST, HagTestResponse.class, listener, errorListener);

        // The id is stored without checks, so a null value leaves the body empty under Gson's
        // default null handling.
        this.billingAccountId = billingAccountId;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;
}
