/*
 * Request for the automatic speed-test schedule of one billing account and cpeIp. The constructor
 * passes the service constant, the response class Gson should build and both listeners to
 * BaseFallbackCacheRequest, then stores the two Gson-exposed fields under the JSON names
 * billingAccountId and cpeIp.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetSpeedTestSettingsResponse;

public class GetSpeedTestSettingsRequest extends BaseFallbackCacheRequest
{
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;

    public GetSpeedTestSettingsRequest(String billingAccountId, String cpeIp, Response.Listener listener, Response.ErrorListener errorListener)
    {
        super(Services.SERVICE_GET_SPEED_TEST_SETTINGS, GetSpeedTestSettingsResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }
}
