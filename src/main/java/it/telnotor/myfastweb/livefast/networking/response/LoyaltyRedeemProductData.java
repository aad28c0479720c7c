/*
 * Holds the vouchers returned after a product is redeemed, which Gson reads from the "vouchers"
 * array; getVouchers returns null if that key is absent.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyVoucher;

import java.util.List;

public class LoyaltyRedeemProductData {
    @Expose
    @SerializedName("vouchers")
    private List<LoyaltyVoucher> vouchers;

    public List<LoyaltyVoucher> getVouchers() {
        return vouchers;
    }
}
