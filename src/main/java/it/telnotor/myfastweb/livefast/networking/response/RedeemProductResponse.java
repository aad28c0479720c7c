/*
 * Wraps a product redemption reply: Gson reads the JSON "data" object into
 * LoyaltyRedeemProductData, and getData returns it typed, giving callers the vouchers through
 * getVouchers.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class RedeemProductResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LoyaltyRedeemProductData loyaltyRedeemProductData;

    @Override
    public LoyaltyRedeemProductData getData() {
        return loyaltyRedeemProductData;
    }

    @Override
    public ResponseType getType() {
        return ResponseType.REDEEM_PRODUCT;
    }
}
