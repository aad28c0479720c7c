/*
 * Queries the universal or app link service with a single string and parses the reply through
 * IsUniversalOrAppLinkEnabledResponse.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.IsUniversalOrAppLinkEnabledResponse;

public class IsUniversalOrAppLinkEnabledRequest extends BaseFallbackCacheRequest {

    public IsUniversalOrAppLinkEnabledRequest(String ip, Response.Listener listener,
                                              Response.ErrorListener errorListener) {
        super(Services.SERVICE_IS_UNIVERSAL_OR_APP_LINK_ENABLED, IsUniversalOrAppLinkEnabledResponse.class, listener, errorListener);

        // The constructor's ip argument is what the body carries under the key url; nothing
        // converts or checks it.
        this.url = ip;
    }

    @Expose
    @SerializedName("url")
    private String url;
}
