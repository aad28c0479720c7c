package it.telnotor.myfastweb.networking.request;

import annotations.RequestField;
import annotations.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetPhoneCallsResponse;

/**
 * Fetches call records for one billing account from the customer equipment at cpeIp.
 */
public class GetPhoneCallsRequest extends BaseFallbackCacheRequest {
    @RequestField
    @RequestFieldName("billingAccountId")
    private String billingAccountId;

    @RequestField
    @RequestFieldName("cpeIp")
    private String cpeIp;

    /**
     * The raw listener type leaves response typing to GetPhoneCallsResponse.class.
     */
    public GetPhoneCallsRequest(
        String billingAccountId,
        String cpeIp,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_PHONE_CALLS,
            GetPhoneCallsResponse.class,
            listener,
            errorListener
        );
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }
}
