/*
 * Maps a token-decryption reply on top of GenericResponse rather than BaseResponse, exposes its
 * "data" object as DecryptTokenData and reports the DECRYPT_TOKEN type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.reply.livereplylib.networking.response.base.GenericResponse;

public class DecryptTokenResponse extends GenericResponse {

    @Expose
    @SerializedName("data")
    private DecryptTokenData decryptTokenData;

    public DecryptTokenData getData() {
        return decryptTokenData;
    }

    @Override
    public Object getType() {
        return ResponseType.DECRYPT_TOKEN;
    }
}
