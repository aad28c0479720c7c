/*
 * Builds the guest Wi-Fi status call for one billing account and router address. The constructor
 * hands the service, GetGuestWifiStatusResponse as the reply class and both listeners to
 * BaseFallbackCacheRequest. It then stores the two values in fields marked for Gson.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GET_GUEST_WIFI_STATUS}: the guest Wi-Fi network and its restrictions.
 */
public class GetGuestWifiStatusRequest extends BaseFallbackCacheRequest {

    public GetGuestWifiStatusRequest(String billingAccountId, String cpeIp, Response.Listener listener,
                                Response.ErrorListener errorListener) {
        // The base constructor runs before the fields below are set, so it cannot read them.
        super(Services.SERVICE_GET_GUEST_WIFI_STATUS, GetGuestWifiStatusResponse.class, listener, errorListener);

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
