/*
 * Carries the "decryptedToken" string from a token-decryption reply; it is null when the key is
 * absent.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DecryptTokenData {

    @Expose
    @SerializedName("decryptedToken")
    private String decryptedToken;

    public String getDecryptedToken(){
        return decryptedToken;
    }

}
