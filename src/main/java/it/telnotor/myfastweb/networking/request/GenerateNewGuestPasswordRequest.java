/*
 * Sends only the billing account and router address; the constructor passes the service, reply
 * class and listeners up, then sets the two fields.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.GenerateNewGuestPasswordResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_GENERATE_NEW_GUEST_PASSWORD}: has the router make a new guest Wi-Fi password.
 */
public class GenerateNewGuestPasswordRequest extends BaseFallbackCacheRequest {

    /**
     * Raw Listener and ErrorListener types, so any listener is accepted without a generic check.
     */
    public GenerateNewGuestPasswordRequest(String billingAccountId, String cpeIp, Response.Listener listener,
                                Response.ErrorListener errorListener) {
        super(Services.SERVICE_GENERATE_NEW_GUEST_PASSWORD, GenerateNewGuestPasswordResponse.class, listener, errorListener);

        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
    }

    /**
     * Declared after the constructor, which Java allows; with no initializers, nothing overwrites
     * the values the constructor set.
     */
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;

    @Expose
    @SerializedName("cpeIp")
    private String cpeIp;
}
