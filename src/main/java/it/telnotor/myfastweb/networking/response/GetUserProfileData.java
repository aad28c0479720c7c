package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.Assent;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.enums.Gender;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class is Serializable, every non-null field value, list elements included, must
 * also be serializable, or writing this object fails.
 */
public class GetUserProfileData implements Serializable {

    @RequestField
    @RequestFieldName("assents")
    private List<Assent> assents;

    @RequestField
    @RequestFieldName("billingAccounts")
    private List<BillingAccountItem> billingAccounts;

    @RequestField @RequestFieldName("canSkipSfdcLogin")
    private boolean canSkipSfdcLogin;

    @RequestField
    @RequestFieldName("displayName")
    private String displayName;

    /**
     * The JSON key is "favBillingAccount" while the field is faveBillingAccount; a rename must
     * keep the key.
     */
    @RequestField
    @RequestFieldName("favBillingAccount")
    private BillingAccount faveBillingAccount;

    @RequestField
    @RequestFieldName("gender")
    private Gender gender;

    @RequestField @RequestFieldName("showPrivacyPopup")
    private boolean showPrivacyPopup;

    @RequestField
    @RequestFieldName("uniqueAccountId")
    private String uniqueAccountId;

    /**
     * This count is held separately from GetNotificationsData's unreadNotifications, and nothing
     * here keeps the two in step.
     */
    @RequestField
    @RequestFieldName("unreadNotifications")
    private int unreadNotifications;

    @RequestField
    @RequestFieldName("userFullName")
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

    /**
     * The boolean getters use the "is" prefix, which gives the name isCanSkipSfdcLogin.
     */
    public boolean isCanSkipSfdcLogin() {
        return canSkipSfdcLogin;
    }

    public boolean isShowPrivacyPopup() {
        return showPrivacyPopup;
    }
}
