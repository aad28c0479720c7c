package it.telnotor.myfastweb.networking.request;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWifiChannelAdvertisementResponse;

/**
 * Requests WiFi channel advertisement data for the CPE at cpeIp on the given account.
 */
public class GetWifiChannelAdvertisementRequest extends BaseFallbackCacheRequest {

    public GetWifiChannelAdvertisementRequest(String billingAccountId, String cpeIp,
                                             Response.Listener listener,
                                             Response.ErrorListener errorListener) {
        // Raw base type; the reply class is GetWifiChannelAdvertisementResponse.
        super(Services.SERVICE_GET_WIFI_CHANNEL_ADV, GetWifiChannelAdvertisementResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }

    @RequestField
    @RequestFieldName("billingAccountId")
    private String billingAccountId;

    @RequestField
    @RequestFieldName("cpeIp")
    private String cpeIp;
}
