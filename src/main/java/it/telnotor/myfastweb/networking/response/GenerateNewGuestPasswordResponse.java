/*
 * Maps the reply of the guest password generation call: its "data" object is parsed into
 * GenerateNewGuestPasswordData, which getData returns, and the response reports the
 * GENERATE_NEW_GUEST_PASSWORD type.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GenerateNewGuestPasswordResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private GenerateNewGuestPasswordData generateNewGuestPasswordData;

    @Override
    public GenerateNewGuestPasswordData getData() {
        return generateNewGuestPasswordData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GENERATE_NEW_GUEST_PASSWORD;
    }

}
