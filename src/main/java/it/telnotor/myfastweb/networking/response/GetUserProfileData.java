/*
 * Holds the user profile fields Gson reads from a response: assents, billing accounts, names,
 * gender, two flags and an unread count. Every getter returns its field untouched. Because the
 * class is Serializable, an instance serializes only if its nested lists and model types are
 * serializable too.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Assent;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.enums.Gender;

import java.io.Serializable;
import java.util.List;

public class GetUserProfileData implements Serializable {

    @Expose
    @SerializedName("assents")
    private List<Assent> assents;

    @Expose
    @SerializedName("billingAccounts")
    private List<BillingAccountItem> billingAccounts;

    /**
     * This flag and showPrivacyPopup default to false when their keys are missing.
     */
    @Expose @SerializedName("canSkipSfdcLogin")
    private boolean canSkipSfdcLogin;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    /**
     * The JSON key is "favBillingAccount", and the value is a BillingAccount, unlike the
     * BillingAccountItem entries in billingAccounts.
     */
    @Expose
    @SerializedName("favBillingAccount")
    private BillingAccount faveBillingAccount;

    /**
     * Gson matches the JSON string to a Gender constant and leaves the field null when no constant
     * matches.
     */
    @Expose
    @SerializedName("gender")
    private Gender gender;

    @Expose @SerializedName("showPrivacyPopup")
    private boolean showPrivacyPopup;

    @Expose
    @SerializedName("uniqueAccountId")
    private String uniqueAccountId;

    @Expose
    @SerializedName("unreadNotifications")
    private int unreadNotifications;

    @Expose
    @SerializedName("userFullName")
    private String userFullName;

    public List<Assent> getAssents() {
        return assents;
    }

    public List<BillingAccountItem> getBillingAccounts() {
        return billingAccounts;
    }

    public String getDisplayName() {
        return displayName;
    }

    public BillingAccount getFaveBillingAccount() {
        return faveBillingAccount;
    }

    public Gender getGender() {
        return gender;
    }

    public String getUniqueAccountId() {
        return uniqueAccountId;
    }

    public int getUnreadNotifications() {
        return unreadNotifications;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public boolean isCanSkipSfdcLogin() {
        return canSkipSfdcLogin;
    }

    public boolean isShowPrivacyPopup() {
        return showPrivacyPopup;
    }
}
