package it.telnotor.myfastweb.bl;

import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.RemoteConfigBanner;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.Gender;
import it.telnotor.myfastweb.networking.response.GetUserProfileData;
import it.telnotor.myfastweb.networking.response.OamLoginData;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

/**
 * Process-wide state of the logged-in session: the configuration received with the maintenance
 * check, the OAM login data and scope, the user profile with its billing accounts and the one
 * currently shown, the menu of that account, and a few flags the screens share. Everything but
 * the configuration, the remote banners and the feedback flag is dropped by clearLoginData.
 *
 * The account flags (isSeven, isNexxtOne, ...) are read from the current billing account and are
 * false while there is none.
 */
public class SessionManager {

    public static final SessionManager instance = new SessionManager();

    private Configuration configuration;
    private List<RemoteConfigBanner> remoteConfigBanners;
    private boolean feedbackDialogShownOnce;

    private OamLoginData oamLoginData;
    private AuthScope scope;
    private String faveBillingAccountID;
    private List<BillingAccountItem> billingAccounts;
    private BillingAccount currentBillingAccount;
    /**
     * LinkedHashMap keeps menu keys in insertion order, so top-level items come before their
     * submenus.
     */
    private Map<MyMenuItemId, MenuItem> menuItemsMap = new LinkedHashMap<>();

    private String uniqueAccountId;
    private String userFullName;
    private String displayName;
    private Gender gender;
    private int unreadNotification;
    private boolean canSkipSfdcLogin;
    private boolean showPrivacyPopup;
    private boolean cacheMode;

    private String name;
    private String surname;
    private String username;

    private boolean isFwaUser;
    private boolean isSecondaryUser;
    private boolean isJoy;
    private String selectedNumber;
    private String selectedNumberName;
    private boolean sameLogin;
    private boolean sameTrackingLogin;
    private boolean manualTouchIdAuthentication;
    private final Map<String, List<Triple<String, Long, Boolean>>> accountParentalControlTimers = new HashMap<>();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Stores the user profile received at login: its favourite billing account becomes the
     * current one, whose menu fills the menu map. fromCache tells that the profile came from the
     * fallback cache, which later requests then ask for too.
     */
    public synchronized void setCurrentLoginData(GetUserProfileData data, boolean fromCache) {
        this.cacheMode = fromCache;
        this.billingAccounts = data.getBillingAccounts();
        this.uniqueAccountId = data.getUniqueAccountId();
        this.userFullName = data.getUserFullName();
        this.displayName = data.getDisplayName();
        this.gender = data.getGender();
        this.unreadNotification = data.getUnreadNotifications();
        this.canSkipSfdcLogin = data.isCanSkipSfdcLogin();
        this.showPrivacyPopup = data.isShowPrivacyPopup();
        setCurrentBillingAccount(data.getFaveBillingAccount());
    }

    /**
     * Makes account the one the screens show and rebuilds the menu map from its menu; submenu
     * entries share the flat map with the top-level items.
     */
    public synchronized void setCurrentBillingAccount(BillingAccount account) {
        this.currentBillingAccount = account;
        Map<MyMenuItemId, MenuItem> map = new LinkedHashMap<>();
        if (account != null && account.getMenu() != null) {
            for (MenuItem item : account.getMenu()) {
                map.put(item.getKey(), item);
                if (item.getSubmenu() != null) {
                    for (MenuItem sub : item.getSubmenu()) {
                        map.put(sub.getKey(), sub);
                    }
                }
            }
        }
        this.menuItemsMap = map;
    }

    /**
     * Ends the session: login data, profile, accounts, menu and the per-session flags are
     * dropped. The configuration and the remote banners stay, since they do not belong to a user.
     */
    public synchronized void clearLoginData() {
        oamLoginData = null;
        scope = null;
        faveBillingAccountID = null;
        billingAccounts = null;
        currentBillingAccount = null;
        menuItemsMap = new LinkedHashMap<>();
        uniqueAccountId = null;
        userFullName = null;
        displayName = null;
        gender = null;
        unreadNotification = 0;
        canSkipSfdcLogin = false;
        showPrivacyPopup = false;
        cacheMode = false;
        name = null;
        surname = null;
        username = null;
        isFwaUser = false;
        isSecondaryUser = false;
        isJoy = false;
        selectedNumber = null;
        selectedNumberName = null;
        sameLogin = false;
        sameTrackingLogin = false;
        manualTouchIdAuthentication = false;
        accountParentalControlTimers.clear();
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setRemoteConfigBanners(List<RemoteConfigBanner> remoteConfigBanners) {
        this.remoteConfigBanners = remoteConfigBanners;
    }

    /**
     * The remote banner matching the current account's banner type, or null.
     */
    public RemoteConfigBanner getRemoteBanner() {
        return UtilsKt.getRemoteBanner(currentBillingAccount, remoteConfigBanners);
    }

    public boolean isFeedbackDialogShownOnce() {
        return feedbackDialogShownOnce;
    }

    public void setFeedbackDialogShownOnce(boolean feedbackDialogShownOnce) {
        this.feedbackDialogShownOnce = feedbackDialogShownOnce;
    }

    public OamLoginData getOamLoginData() {
        return oamLoginData;
    }

    public void setOamLoginData(OamLoginData oamLoginData) {
        this.oamLoginData = oamLoginData;
    }

    public AuthScope getScope() {
        return scope;
    }

    public void setScope(AuthScope scope) {
        this.scope = scope;
    }

    public String getFaveBillingAccountID() {
        return faveBillingAccountID;
    }

    public void setFaveBillingAccountID(String faveBillingAccountID) {
        this.faveBillingAccountID = faveBillingAccountID;
    }

    public List<BillingAccountItem> getBillingAccounts() {
        return billingAccounts;
    }

    public void setmBillingAccounts(List<BillingAccountItem> billingAccounts) {
        this.billingAccounts = billingAccounts;
    }

    public BillingAccount getCurrentBillingAccount() {
        return currentBillingAccount;
    }

    /**
     * The account received as the favourite one, which is the account currently shown.
     */
    public BillingAccount getFavBillingAccount() {
        return currentBillingAccount;
    }

    public Map<MyMenuItemId, MenuItem> getMenuItemsMap() {
        return menuItemsMap;
    }

    public String getUniqueAccountId() {
        return uniqueAccountId;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Gender getGender() {
        return gender;
    }

    public int getUnreadNotification() {
        return unreadNotification;
    }

    public boolean isCanSkipSfdcLogin() {
        return canSkipSfdcLogin;
    }

    public boolean isShowPrivacyPopup() {
        return showPrivacyPopup;
    }

    public boolean isCacheMode() {
        return cacheMode;
    }

    /**
     * The push registration id sent with the login; no push service is registered, so none.
     */
    public String getAppRegistrationId() {
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isFwaUser() {
        return isFwaUser;
    }

    public void setIsFwaUser(boolean isFwaUser) {
        this.isFwaUser = isFwaUser;
    }

    public boolean isSecondaryUser() {
        return isSecondaryUser;
    }

    public void setIsSecondaryUser(boolean isSecondaryUser) {
        this.isSecondaryUser = isSecondaryUser;
    }

    public boolean isJoy() {
        return isJoy;
    }

    public void setIsJoy(boolean isJoy) {
        this.isJoy = isJoy;
    }

    public String getSelectedNumber() {
        return selectedNumber;
    }

    public void setSelectedNumber(String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public String getSelectedNumberName() {
        return selectedNumberName;
    }

    public void setSelectedNumberName(String selectedNumberName) {
        this.selectedNumberName = selectedNumberName;
    }

    public boolean isSameLogin() {
        return sameLogin;
    }

    public void setSameLogin(boolean sameLogin) {
        this.sameLogin = sameLogin;
    }

    public boolean isSameTrackingLogin() {
        return sameTrackingLogin;
    }

    public void setSameTrackingLogin(boolean sameTrackingLogin) {
        this.sameTrackingLogin = sameTrackingLogin;
    }

    public boolean isManualTouchIdAuthentication() {
        return manualTouchIdAuthentication;
    }

    public void setManualTouchIdAuthentication(boolean manualTouchIdAuthentication) {
        this.manualTouchIdAuthentication = manualTouchIdAuthentication;
    }

    /**
     * Parental-control cooldowns saved per billing account as (number, end time in millis,
     * checked); null when none were saved.
     */
    public List<Triple<String, Long, Boolean>> getAccountParentalControlTimers(String billingAccountId) {
        return accountParentalControlTimers.get(billingAccountId);
    }

    /**
     * A null list removes the saved cooldowns of that account.
     */
    public void setAccountParentalControlTimers(String billingAccountId, List<Triple<String, Long, Boolean>> timers) {
        if (timers == null) {
            accountParentalControlTimers.remove(billingAccountId);
        } else {
            accountParentalControlTimers.put(billingAccountId, timers);
        }
    }

    public boolean isSeven() {
        return currentBillingAccount != null && currentBillingAccount.isSeven();
    }

    public boolean isNexxtOne() {
        return currentBillingAccount != null && currentBillingAccount.isNexxtOne();
    }

    public boolean isNewDigitalServicesCb() {
        return currentBillingAccount != null && currentBillingAccount.isNewDigitalServicesCb();
    }

    public boolean isFwaOnBf() {
        return currentBillingAccount != null && currentBillingAccount.isFwaOnBf();
    }

    public boolean isSkyMobile() {
        return currentBillingAccount != null && currentBillingAccount.isSkyMobile();
    }

    public boolean isVulaUser() {
        return currentBillingAccount != null && currentBillingAccount.isVulaUser();
    }

    public boolean isAccountInactive() {
        return currentBillingAccount != null && currentBillingAccount.isInactive();
    }

    public boolean hasGoldAssistance() {
        return currentBillingAccount != null && currentBillingAccount.isHasGoldAssistance();
    }

    public boolean isShouldShowFwUpBanner() {
        return currentBillingAccount != null && currentBillingAccount.isShouldShowFwUpBanner();
    }
}
