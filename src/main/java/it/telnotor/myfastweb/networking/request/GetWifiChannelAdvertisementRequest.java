/*
 * Queries the Wi-Fi channel advertisement service for a billing account and a CPE address. The
 * constructor passes the service identifier and GetWifiChannelAdvertisementResponse to the base
 * class. It stores the two values that Gson writes as billingAccountId and cpeIp.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWifiChannelAdvertisementResponse;

public class GetWifiChannelAdvertisementRequest extends BaseFallbackCacheRequest {

    public GetWifiChannelAdvertisementRequest(String billingAccountId, String cpeIp,
                                             Response.Listener listener,
                                             Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_WIFI_CHANNEL_ADV, GetWifiChannelAdvertisementResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    /**
     * cpeIp is forwarded as given, with no format check, so an empty or malformed address reaches
     * the service unchanged.
     */
    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;
}
