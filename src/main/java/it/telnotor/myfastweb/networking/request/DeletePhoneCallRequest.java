/*
 * Identifies a call-log entry by billing account, router address and entry id, all final strings
 * set once in the constructor after the base constructor has run.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.DeletePhoneCallResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_DELETE_PHONE_CALL}: removes one call from the
 * router's call log.
 */
public class DeletePhoneCallRequest extends BaseFallbackCacheRequest {

    /**
     * Gson writes these under the keys shown; id is passed through as text, unchanged.
     */
    @Expose @SerializedName("billingAccountId") private final String billingAccountId;
    @Expose @SerializedName("cpeIp")            private final String cpeIp;
    @Expose @SerializedName("id")               private final String id;

    public DeletePhoneCallRequest(String billingAccountId, String cpeIp, String id,
                                  Response.Listener listener, Response.ErrorListener errorListener) {
        // The Listener is a raw type; the reply type is given only by the DeletePhoneCallResponse
        // class, not by a generic parameter.
        super(Services.SERVICE_DELETE_PHONE_CALL, DeletePhoneCallResponse.class, listener, errorListener);
        this.billingAccountId = billingAccountId;
        this.cpeIp = cpeIp;
        this.id = id;
    }
}
