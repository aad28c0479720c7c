/*
 * Wraps the reply that initialises the loyalty data: Gson fills the field from the JSON "data"
 * key, and getData returns it typed, or null when that key is missing.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class InitLoyaltyDataResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoyaltyData loyaltyData;

    @Override
    public LoyaltyData getData() {
        return loyaltyData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.INIT_LOYALTY_DATA_FASE2;
    }
}
