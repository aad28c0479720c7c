/*
 * Carries the loyalty user profile, with contact details, clusters, products and survey links,
 * which Gson fills from the JSON keys in each annotation. Getters return the stored values as they
 * are, so a missing key yields null for strings and lists and false for showSurveyBanner.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.LoyaltyClusterInfo;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;

import java.util.List;

public class LoyaltyUserData {

    /**
     * Kept as a String, so no numeric parsing or range check applies to it.
     */
    @Expose
    @SerializedName("billingAccountId")
    private String billingAccountId;
    @Expose
    @SerializedName("clusters")
    private List<LoyaltyClusterInfo> clusters;
    @Expose
    @SerializedName("fullName")
    private String fullName;
    @Expose
    @SerializedName("mail")
    private String mail;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    @Expose
    @SerializedName("products")
    private List<LoyaltyProduct> products;
    @Expose
    @SerializedName("redemptionLabel")
    private String redemptionLabel;
    /**
     * Read through isShowSurveyBanner, and false whenever the key is absent.
     */
    @Expose
    @SerializedName("showSurveyBanner")
    private boolean showSurveyBanner;
    @Expose
    @SerializedName("surveyLabel")
    private String surveyLabel;
    @Expose
    @SerializedName("surveyUrl")
    private String surveyUrl;

    /**
     * Gson can use this no-argument constructor before it sets the fields.
     */
    public LoyaltyUserData() {
    }

    public String getBillingAccountId() {
        return billingAccountId;
    }

    public List<LoyaltyClusterInfo> getClusters() {
        return clusters;
    }

    public String getFullName() {
        return fullName;
    }

    public String getMail() {
        return mail;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Returns the list object Gson built, not a copy, so a caller's changes are seen by later
     * readers of this instance.
     */
    public List<LoyaltyProduct> getProducts() {
        return products;
    }

    public String getRedemptionLabel() {
        return redemptionLabel;
    }

    public String getSurveyLabel() {
        return surveyLabel;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    public boolean isShowSurveyBanner() {
        return showSurveyBanner;
    }
}
