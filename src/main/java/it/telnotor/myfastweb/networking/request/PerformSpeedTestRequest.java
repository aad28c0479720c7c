package it.telnotor.myfastweb.networking.request;

import b6.Exposed;
import b6.JsonKey;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.PerformSpeedTestResponse;

/**
 * Asks the server to start a new speed test on the given CPE; the two exposed fields form the
 * whole body.
 */
public class PerformSpeedTestRequest extends BaseFallbackCacheRequest
{
    @Exposed
    @JsonKey("billingAccountId")
    private String billingAccountId;

    @Exposed
    @JsonKey("cpeIp")
    private String cpeIp;

    public PerformSpeedTestRequest(String billingAccountId, String cpeIp, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(Services.SERVICE_PERFORM_SPEED_TEST, PerformSpeedTestResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }
}
