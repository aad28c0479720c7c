/*
 * Wraps a product details reply: Gson copies the JSON "data" object into the field, and getData
 * returns it typed for callers. The field stays null when the reply carries no "data" key.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetProductDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoyaltyProductDetailsData loyaltyProductDetailsData;

    @Override
    public LoyaltyProductDetailsData getData() {
        return loyaltyProductDetailsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_PRODUCT_DETAILS;
    }
}
