/*
 * Sends a billing account id to the HAG test result service. The reply is parsed with
 * HagTestResponse, the same class HagTestRequest uses, so both calls hand their listener the same
 * response type.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.HagTestResponse;

public class HagTestResultRequest extends BaseFallbackCacheRequest {

    public HagTestResultRequest(String billingAccountId, Response.Listener listener,
                                Response.ErrorListener errorListener) {
        super(Services.SERVICE_HAG_TEST_RESULT, HagTestResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;
}
