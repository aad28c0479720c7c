/*
 * Builds a channel saturation query with the same two body keys as the advertisement request,
 * billingAccountId and cpeIp. It hands the saturation service identifier and
 * GetWifiChannelSaturationResponse to the base class instead.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWifiChannelSaturationResponse;

public class GetWifiChannelSaturationRequest extends BaseFallbackCacheRequest {

    public GetWifiChannelSaturationRequest(String billingAccountId, String cpeIp,
            Response.Listener listener,
            Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_WIFI_CHANNEL_SATURATION, GetWifiChannelSaturationResponse.class, listener, errorListener);

        // Both strings are copied without checks, so null or empty values pass straight into the
        // body.
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;
}
