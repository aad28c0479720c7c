package it.telnotor.myfastweb.networking.request;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWifiStatusResponse;

/**
 * Requests WiFi status for the CPE at cpeIp on the given account.
 */
public class GetWifiStatusRequest extends BaseFallbackCacheRequest {

    public GetWifiStatusRequest(String billingAccountId, String cpeIp, Response.Listener listener,
                                Response.ErrorListener errorListener) {
        // Raw base type; the reply class is GetWifiStatusResponse.
        super(Services.SERVICE_GET_WIFI_STATUS, GetWifiStatusResponse.class, listener, errorListener);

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
