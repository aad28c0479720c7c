/*
 * Holds a login result read from JSON: access and refresh tokens, a username, an AuthScope, the
 * list of billing accounts, the favoured account id and password flags. Every field is a reference
 * type and each getter returns it as stored, so a missing key comes back as null.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.enums.AuthScope;

import java.util.List;

public class OamLoginData {

    @Expose
    @SerializedName("accessToken")
    private String accessToken;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("scope")
    private AuthScope scope;

    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;

    @Expose
    @SerializedName("billingAccounts")
    private List<BillingAccountItem> billingAccounts;

    @Expose
    @SerializedName("favBillingAccount")
    private String favBillingAccount;

    /**
     * Boxed Integer, so a missing key yields null rather than zero.
     */
    @Expose
    @SerializedName("passwordFlags")
    private Integer passwordFlags;

    public String getAccessToken() {
        return accessToken;
    }

    public List<BillingAccountItem> getBillingAccounts() {
        return billingAccounts;
    }

    /**
     * Reads the JSON key "favBillingAccount" and returns that same string unchanged.
     */
    public String getFavBillingAccountId() {
        return favBillingAccount;
    }

    public Integer getPasswordFlags() {
        return passwordFlags;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public AuthScope getScope() {
        return scope;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Prints only the favoured billing account and leaves tokens and username out of the string.
     */
    @Override
    public String toString() {
        return "OamLoginData -> favBillingAccount: " + favBillingAccount;
    }
}
