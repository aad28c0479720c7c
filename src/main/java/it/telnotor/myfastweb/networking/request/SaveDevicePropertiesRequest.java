/*
 * Sends a device list for one billing account and CPE address to the save-device-properties
 * service, with SaveDevicePropertiesResponse as the reply class handed to the base fallback-cache
 * request. The constructor sets all three payload values once, and nothing in this class changes
 * them afterwards.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SaveDevicePropertiesResponse;

import java.util.List;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SAVE_DEVICE_PROPERTIES}.
 *
 */
public class SaveDevicePropertiesRequest extends BaseFallbackCacheRequest
{
    /**
     * Sent under the JSON key billingAccountId, the same key the other CPE setting requests use.
     */
    @Expose @SerializedName("billingAccountId") private String        billingAccountId;
    @Expose @SerializedName("cpeIp")            private String        cpeIp;
    /**
     * The constructor stores the caller's list by reference and does not copy it.
     */
    @Expose @SerializedName("devices")          private List<Device>  devices;

    /**
     * @param   billingAccountId
     *          l'identificativo dell'utenza.
     * @param   cpeIp
     *          l'ip del cpe.
     * @param   devices
     *          la lista dei dispositivi.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SaveDevicePropertiesRequest(
      final String                               billingAccountId,
      final String                               cpeIp,
      final List<Device>                         devices,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The base constructor runs first with the service constant, the response class and the
        // callbacks, and the payload fields are filled only after it returns.
        super(Services.SERVICE_SAVE_DEVICE_PROPERTIES, SaveDevicePropertiesResponse.class, listener, errorListener);

        this.billingAccountId   = billingAccountId;
        this.cpeIp              = cpeIp;
        this.devices            = devices;
    }
}
