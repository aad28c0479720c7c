/*
 * Same two inputs as GetDeviceListRequest, billing account and router address, but aimed at the
 * family device service with its own reply class.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetFamilyDeviceListResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GET_FAMILY_DEVICE_LIST}: the devices of the family, online and offline.
 */
public class GetFamilyDeviceListRequest extends BaseFallbackCacheRequest
{
    /**
     * Gson writes these under the keys given, so renaming a field is harmless but changing a key
     * string changes the JSON.
     */
    @Expose @SerializedName("billingAccountId") private String        billingAccountId;
    @Expose @SerializedName("cpeIp")            private String        cpeIp;

    public GetFamilyDeviceListRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // Runs before the fields are set, so the base constructor sees them null.
        super(Services.SERVICE_GET_FAMILY_DEVICE_LIST, GetFamilyDeviceListResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
    }
}
