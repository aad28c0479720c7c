/*
 * Wraps one string, the encrypted token, as the only exposed field of a request aimed at the
 * decrypt service; unlike the other requests in this package it extends BaseRequest, not
 * BaseFallbackCacheRequest.
 */
package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseRequest;
import it.telnotor.myfastweb.networking.response.DecryptTokenResponse;

/**
 * Sends the token the SIM authentication host gave to the server, which decrypts it.
 */
public class DecryptTokenRequest extends BaseRequest {

    @Expose
    @SerializedName("encryptedToken")
    private final String encryptedToken;

    public DecryptTokenRequest(String encryptedToken, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Services.SERVICE_DECRYPT_TOKEN, DecryptTokenResponse.class, listener, errorListener);
        // Assigned after super returns and final, so it cannot change once the request is built.
        this.encryptedToken = encryptedToken;
    }
}
