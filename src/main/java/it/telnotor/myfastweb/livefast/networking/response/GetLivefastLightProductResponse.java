/*
 * Wraps a light product list reply: Gson fills the field from the JSON "data" key, and getData
 * returns it typed, so callers need no cast.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetLivefastLightProductResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoyaltyLightProductsData loyaltyLightProductsData;

    @Override
    public LoyaltyLightProductsData getData() {
        return loyaltyLightProductsData;
    }

    @Override
    public ResponseType getType() {
        // Same type as GetProductsResponse, so the type alone cannot tell these two replies apart.
        return ResponseType.GET_PRODUCTS;
    }
}
