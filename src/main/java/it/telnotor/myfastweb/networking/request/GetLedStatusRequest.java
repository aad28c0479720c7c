/*
 * Requests the LED status for one billing account and one cpeIp from SERVICE_GET_LED_STATUS,
 * parsed as GetLedStatusResponse. All other behaviour comes from BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetLedStatusData;
import it.telnotor.myfastweb.networking.response.GetLedStatusResponse;

public class GetLedStatusRequest extends BaseFallbackCacheRequest<GetLedStatusData> {
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    /**
     * Stored exactly as given; this class does no format check on it.
     */
    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

    public GetLedStatusRequest(
        String billingAccountId,
        String cpeIp,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_LED_STATUS,
            GetLedStatusResponse.class,
            listener,
            errorListener
        );
        // Both fields are set only after the base constructor has finished, so they are null
        // during it.
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }
}
