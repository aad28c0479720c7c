/*
 * Wraps the loyalty user profile reply: Gson reads the JSON "data" object into the field, getData
 * returns it typed, and getType tags it as GET_USER_DATA_FASE2.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetUserDataResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoyaltyUserData loyaltyUserData;

    @Override
    public LoyaltyUserData getData() {
        return loyaltyUserData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_USER_DATA_FASE2;
    }
}
