/*
 * Full loyalty product as parsed by Gson: campaign data, images, contest details, dates, vouchers,
 * user rating and many display flags, keyed by the names in the annotations. A product may embed
 * another LoyaltyProduct as its jolly, and carries lists of categories, clusters and vouchers.
 * Most state is read-only after parsing. Only listType, ratedFromUser, redeemed and vouchers can
 * be changed afterwards, so code can record a list placement, a rating or a redemption on the same
 * object without parsing again.
 */
package it.telnotor.myfastweb.livefast.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.enums.ProductRedemptionType;
import it.telnotor.myfastweb.livefast.model.enums.ProductType;
import it.telnotor.myfastweb.livefast.model.enums.ProductVoucherType;
import it.telnotor.myfastweb.livefast.model.enums.SectionType;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyItem;

import java.util.List;

public class LoyaltyProduct extends LoyaltyItem {

    /**
     * Holds a SectionType with no serialization annotations and is filled through setListType.
     * When Gson is built with excludeFieldsWithoutExposeAnnotation, no JSON value reaches it, so
     * it stays null until that setter runs.
     */
    private SectionType listType;

    @SerializedName("campaignId")
    @Expose
    private int campaignId;

    /**
     * Lists stay null, not empty, when the key is absent; check for null before iterating
     * categories, clusters or vouchers.
     */
    @SerializedName("categories")
    @Expose
    private List<LoyaltyCategory>categories;

    @SerializedName("clusters")
    @Expose
    private List<LoyaltyClusterInfoExt> clusters;

    /**
     * All dates in this class are kept as raw strings; formatting and comparison are left to the
     * caller.
     */
    @SerializedName("contestExtractionDate")
    @Expose
    private String contestExtractionDate;

    @SerializedName("contestRuleURL")
    @Expose
    private String contestRuleURL;

    @SerializedName("contestType")
    @Expose
    private String contestType;

    @SerializedName("contestWinnersPDF")
    @Expose
    private String contestWinnersPDF;

    @SerializedName("dealDescription")
    @Expose
    private String dealDescription;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("endDate")
    @Expose
    private String endDate;

    @SerializedName("externalLinkCta")
    @Expose
    private String externalLinkCta;

    @SerializedName("externalLinkInfo")
    @Expose
    private String externalLinkInfo;

    @SerializedName("featuredImage")
    @Expose
    private String featuredImage;

    /**
     * Primitive int id, so a missing key yields 0.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("image")
    @Expose
    private String image;

    /**
     * A nested product of the same type, so a jolly can itself hold a jolly. Gson parses the
     * nesting as deep as the JSON goes and leaves null when the key is absent.
     */
    @SerializedName("jolly")
    @Expose
    private LoyaltyProduct jolly;

    @SerializedName("logoImage")
    @Expose
    private String logoImage;

    @SerializedName("logoImage2")
    @Expose
    private String logoImage2;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("privacyUrl")
    @Expose
    private String privacyUrl;

    /**
     * The enum fields redemptionType, type and voucherType get Gson's default mapping; a string
     * that matches no constant leaves the field null rather than failing the parse.
     */
    @SerializedName("redemptionType")
    @Expose
    private ProductRedemptionType redemptionType;

    @SerializedName("shortDescription")
    @Expose
    private String shortDescription;

    @SerializedName("smallImage")
    @Expose
    private String smallImage;

    @SerializedName("startDate")
    @Expose
    private String startDate;

    @SerializedName("termsAndConditionsUrl")
    @Expose
    private String termsAndConditionsUrl;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private ProductType type;

    @SerializedName("urlProductDescription")
    @Expose
    private String urlProductDescription;

    @SerializedName("voucherExpirationDate")
    @Expose
    private String voucherExpirationDate;

    @SerializedName("voucherType")
    @Expose
    private ProductVoucherType voucherType;

    @SerializedName("vouchers")
    @Expose
    private List<LoyaltyVoucher> vouchers;

    /**
     * Holds the user's saved rating record when the JSON includes one, otherwise null.
     */
    @SerializedName("userRating")
    @Expose
    private LoyaltyItemsRating userRating;

    /**
     * Each boolean flag is primitive, so an absent key reads as false; the JSON keys keep the is
     * prefix exactly as written here.
     */
    @SerializedName("isCountdownGrey")
    @Expose
    private boolean isCountdownGrey;

    /**
     * ratedFromUser and redeemed can also be changed later by their setters, so their values may
     * no longer match what the server sent.
     */
    @SerializedName("ratedFromUser")
    @Expose
    private boolean ratedFromUser;

    @SerializedName("redeemable")
    @Expose
    private boolean redeemable;

    @SerializedName("redeemed")
    @Expose
    private boolean redeemed;

    @SerializedName("isGeolocal")
    @Expose
    private boolean isGeolocal;

    @SerializedName("isFavorite")
    @Expose
    private boolean isFavorite;

    @SerializedName("isSpeedDate")
    @Expose
    private boolean isSpeedDate;

    @SerializedName("isDreamfast")
    @Expose
    private boolean isDreamfast;

    @SerializedName("isFeatured")
    @Expose
    private boolean isFeatured;

    @SerializedName("enabledCTA")
    @Expose
    private boolean enabledCTA;

    @SerializedName("hasUserWon")
    @Expose
    private boolean hasUserWon;

    @SerializedName("inHomePage")
    @Expose
    private boolean inHomePage;

    public int getCampaignId() {
        return campaignId;
    }

    public List<LoyaltyCategory> getCategories() {
        return categories;
    }

    public List<LoyaltyClusterInfoExt> getClusters() {
        return clusters;
    }

    public String getContestExtractionDate() {
        return contestExtractionDate;
    }

    public String getContestRuleURL() {
        return contestRuleURL;
    }

    public String getContestType() {
        return contestType;
    }

    public String getContestWinnersPDF() {
        return contestWinnersPDF;
    }

    public String getDealDescription() {
        return dealDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExternalLinkCta() {
        return externalLinkCta;
    }

    public String getExternalLinkInfo() {
        return externalLinkInfo;
    }

    public String getFeaturedImage() {
        return featuredImage;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the nested product itself, not a copy, so calling its setters changes this product's
     * jolly.
     */
    public LoyaltyProduct getJolly() {
        return jolly;
    }

    public SectionType getListType() {
        return listType;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public String getLogoImage2() {
        return logoImage2;
    }

    public String getName() {
        return name;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public ProductRedemptionType getRedemptionType() {
        return redemptionType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTermsAndConditionsUrl() {
        return termsAndConditionsUrl;
    }

    public String getTitle() {
        return title;
    }

    public ProductType getType() {
        return type;
    }

    public String getUrlProductDescription() {
        return urlProductDescription;
    }

    public String getVoucherExpirationDate() {
        return voucherExpirationDate;
    }

    public ProductVoucherType getVoucherType() {
        return voucherType;
    }

    /**
     * Returns the stored list reference; adding or removing entries changes this product's
     * vouchers.
     */
    public List<LoyaltyVoucher> getVouchers() {
        return vouchers;
    }

    /**
     * Named like the field and JSON key rather than with an is prefix.
     */
    public boolean hasUserWon() {
        return hasUserWon;
    }

    public boolean isCountdownGrey() {
        return isCountdownGrey;
    }

    public boolean isDreamfast() {
        return isDreamfast;
    }

    public boolean isEnabledCTA() {
        return enabledCTA;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean isGeolocal() {
        return isGeolocal;
    }

    public boolean isInHomePage() {
        return inHomePage;
    }

    public boolean isRatedFromUser() {
        return ratedFromUser;
    }

    public boolean isRedeemable() {
        return redeemable;
    }

    public boolean isRedeemed() {
        return redeemed;
    }

    public boolean isSpeedDate() {
        return isSpeedDate;
    }

    /**
     * Assigns listType after parsing; no other member of this class writes it.
     */
    public void setListType(SectionType listType) {
        this.listType = listType;
    }

    /**
     * Updates the local flag only; nothing in this class sends the rating anywhere.
     */
    public void setRatedFromUser(boolean ratedFromUser) {
        this.ratedFromUser = ratedFromUser;
    }

    /**
     * Changes only this object's flag; the vouchers list is updated separately through
     * setVouchers.
     */
    public void setRedeemed(boolean redeemed) {
        this.redeemed = redeemed;
    }

    /**
     * Stores the passed list reference itself, replacing any parsed vouchers; passing null makes
     * getVouchers return null.
     */
    public void setVouchers(List<LoyaltyVoucher> vouchers) {
        this.vouchers = vouchers;
    }
}
