/*
 * Requests a URL from the service named by SERVICE_GET_OOKLA_URL, passing a correlationId, a
 * WiFiCapabilities object and a redirectUrl, with GetOoklaUrlResponse as the reply class.
 * Everything beyond holding these values is done by BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.model.WiFiCapabilities;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GetOoklaUrlData;
import it.telnotor.myfastweb.networking.response.GetOoklaUrlResponse;

public class GetOoklaUrlRequest extends BaseFallbackCacheRequest<GetOoklaUrlData> {
    @Expose
    @SerializedName("correlationId")
    private String correlationId;

    /**
     * Holds the caller's object by reference rather than a copy, and is exposed to Gson under
     * "wifiCapabilities".
     */
    @Expose
    @SerializedName("wifiCapabilities")
    private WiFiCapabilities wifiCapabilities;

    @Expose
    @SerializedName("redirectUrl")
    private String redirectUrl;

    public GetOoklaUrlRequest(
        String correlationId,
        WiFiCapabilities wifiCapabilities,
        String redirectUrl,
        Response.Listener listener,
        Response.ErrorListener errorListener
    ) {
        super(
            Services.SERVICE_GET_OOKLA_URL,
            GetOoklaUrlResponse.class,
            listener,
            errorListener
        );

        // Fields are assigned after super, so none of them is set while the base constructor runs.
        this.correlationId = correlationId;
        this.wifiCapabilities = wifiCapabilities;
        this.redirectUrl = redirectUrl;
    }
}
