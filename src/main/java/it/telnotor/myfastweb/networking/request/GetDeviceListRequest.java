/*
 * Asks for the router's device list by billing account and router address; both strings are set
 * after the base constructor has taken the service address, the reply class and the listeners.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetDeviceListResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GET_DEVICE_LIST}: the devices the router sees.
 */
public class GetDeviceListRequest extends BaseFallbackCacheRequest
{
    /**
     * Not final, unlike some sibling requests, though only the constructor writes them; Gson
     * writes them under these keys.
     */
    @Expose @SerializedName("billingAccountId") private String        billingAccountId;
    @Expose @SerializedName("cpeIp")            private String        cpeIp;

    /**
     * Listener<? extends Object> accepts a listener of any reply type.
     */
    public GetDeviceListRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        super(Services.SERVICE_GET_DEVICE_LIST, GetDeviceListResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
    }
}
