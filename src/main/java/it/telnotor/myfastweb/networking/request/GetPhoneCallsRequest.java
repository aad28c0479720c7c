/*
 * Requests phone call data for one billing account and one cpeIp from SERVICE_GET_PHONE_CALLS,
 * with GetPhoneCallsResponse as the reply class. All other work is inherited from
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetPhoneCallsResponse;

public class GetPhoneCallsRequest extends BaseFallbackCacheRequest {
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    /**
     * Stored as given, with no format check in this class.
     */
    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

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
        // Assigned only after super returns, so both fields are null during the base constructor.
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }
}
