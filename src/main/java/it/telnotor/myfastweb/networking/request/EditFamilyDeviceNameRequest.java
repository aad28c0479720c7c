/*
 * Sends a device list for one billing account and router address; the constructor first gives
 * BaseFallbackCacheRequest the service, reply class and listeners, then fills the three fields
 * Gson serializes.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.EditFamilyDeviceNameResponse;

import java.util.List;

/**
 * Esegue la chiamata a {@link Services#SERVICE_EDIT_FAMILY_DEVICE_NAME}: renames the given family devices.
 */
public class EditFamilyDeviceNameRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("billingAccountId") private String        billingAccountId;
    @Expose @SerializedName("cpeIp")            private String        cpeIp;
    /**
     * Kept by reference: changes the caller makes afterwards to the list or to its Device objects
     * are seen by this request.
     */
    @Expose @SerializedName("devices")          private List<Device>  devices;

    public EditFamilyDeviceNameRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final List<Device>                         devices,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        super(Services.SERVICE_EDIT_FAMILY_DEVICE_NAME, EditFamilyDeviceNameResponse.class, listener, errorListener);

        // These run after super returns, so the base constructor cannot read them.
        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.devices            = devices;
    }
}
