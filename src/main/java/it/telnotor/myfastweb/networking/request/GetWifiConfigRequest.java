/*
 * Requests the Wi-Fi configuration of a billing account, with billingAccountId as the only body
 * key. The Wi-Fi config service and GetWifiConfigResponse go to the base constructor, and the
 * reply arrives as GetWifiConfigData.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetWifiConfigData;
import it.telnotor.myfastweb.networking.response.GetWifiConfigResponse;

public class GetWifiConfigRequest extends BaseFallbackCacheRequest<GetWifiConfigData> {

    public GetWifiConfigRequest(String billingAccountId, Response.Listener listener,
                                Response.ErrorListener errorListener) {
        super(Services.SERVICE_GET_WIFI_CONFIG, GetWifiConfigResponse.class, listener, errorListener);

        // With a null billingAccountId, Gson's default null handling would leave the body with no
        // keys at all.
        this.billingAccountId = billingAccountId;
    }

    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;
}
