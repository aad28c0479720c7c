package it.telnotor.myfastweb.networking.request;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.HagTestResponse;

/**
 * Requests the HAG test result for the account.
 */
public class HagTestResultRequest extends BaseFallbackCacheRequest {

    public HagTestResultRequest(String billingAccountId, Response.Listener listener,
                                Response.ErrorListener errorListener) {
        // Shares HagTestResponse with HagTestRequest, so both replies decode into one class.
        super(Services.SERVICE_HAG_TEST_RESULT, HagTestResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
    }

    @RequestField
    @RequestFieldName("billingAccountId")
    private String billingAccountId;
}
