/*
 * Wraps the full products reply, the hero product plus its sections, which Gson reads from the
 * JSON "data" key; getData returns it typed, or null if that key is absent.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class GetProductsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoyaltyProductsData loyaltyProductsData;

    @Override
    public LoyaltyProductsData getData() {
        return loyaltyProductsData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.GET_PRODUCTS;
    }
}
