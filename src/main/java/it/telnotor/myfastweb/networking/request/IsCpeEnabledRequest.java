/*
 * Asks the CPE-enabled service about one IP address, sent as the single body key ipAddress and
 * parsed with IsCpeEnabledResponse.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.IsCpeEnabledResponse;

public class IsCpeEnabledRequest extends BaseFallbackCacheRequest {

    public IsCpeEnabledRequest(String ipAddress, Response.Listener listener,
                               Response.ErrorListener errorListener) {
        super(Services.SERVICE_IS_CPE_ENABLED, IsCpeEnabledResponse.class, listener, errorListener);

        // No billing account is sent. The address alone is the request's input, and it is stored
        // without any format check.
        this.ipAddress = ipAddress;
    }

    @Expose
    @SerializedName("ipAddress")
    private String ipAddress;
}
