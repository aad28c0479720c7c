/*
 * Request that starts a new speed test for one billing account and cpeIp. The constructor passes
 * the service constant, the response class Gson should build and both listeners to
 * BaseFallbackCacheRequest, then stores the two Gson-exposed fields billingAccountId and cpeIp.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.PerformSpeedTestResponse;

public class PerformSpeedTestRequest extends BaseFallbackCacheRequest
{
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

    public PerformSpeedTestRequest(String billingAccountId, String cpeIp, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(Services.SERVICE_PERFORM_SPEED_TEST, PerformSpeedTestResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }
}
