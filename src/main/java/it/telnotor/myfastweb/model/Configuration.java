/*
 * Holds the remote app configuration as a Gson-mapped object: each field is filled from the JSON
 * key named in its SerializedName annotation, and callers read values through plain getters. Keys
 * absent from the JSON leave fields at Java defaults, so String and List getters return null, int
 * getters 0 and boolean getters false. Most values are link or text strings grouped by feature; a
 * few ints and booleans act as counts, versions and feature flags. Five setters let code replace a
 * loaded value after parsing, and nothing here validates, trims or copies what was parsed.
 */
package it.telnotor.myfastweb.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no explicit constructor, so Gson builds instances through the implicit no-argument one and
 * writes the private fields reflectively; that is why most fields have a getter but no setter.
 */
public class Configuration {


    /**
     * The store link, the two button labels and the title and body below make up the
     * suggested-update strings, each read through its own getter; any of them is null when the
     * JSON omits its key.
     */
    @Expose @SerializedName("androidStoreUrl")
    private String androidStoreUrl;

    @Expose @SerializedName("skipUpdateButtonText")
    private String skipUpdateButtonText;

    @Expose @SerializedName("gotoStoreButtonText")
    private String gotoStoreButtonText;

    @Expose @SerializedName("suggestedUpdateTitle")
    private String suggestedUpdateTitle;

    @Expose @SerializedName("suggestedUpdateBody")
    private String suggestedUpdateBody;

    @Expose @SerializedName("guideURL")
    private String guideURL;

    /**
     * Unlike most fields this one has a setter, setInfoprovisioningURL, so a value parsed from
     * JSON can be overwritten afterwards and later reads of getInfoprovisioningURL see the
     * replacement.
     */
    @Expose @SerializedName("infoprovisioningURL")
    private String infoprovisioningURL;

    @Expose @SerializedName("howToImproveNetworkURL")
    private String howToImproveNetworkURL;

    @Expose @SerializedName("privacyURL")
    private String privacyURL;

    @Expose @SerializedName("consumptionsGuideURL")
    private String consumptionsGuideURL;

    @Expose @SerializedName("contactsURL")
    private String contactsURL;

    @Expose @SerializedName("rechargeCCURL")
    private String rechargeCCURL;

    @Expose @SerializedName("contactForCaseURL")
    private String contactForCaseURL;

    @Expose @SerializedName("offersURL")
    private String offersURL;

    @Expose @SerializedName("supportGuideURL")
    private String supportGuideURL;

    @Expose @SerializedName("supportURL")
    private String supportURL;

    @Expose @SerializedName("servicesUrl")
    private String servicesUrl;

    @Expose @SerializedName("appIcon")
    private String appIcon;

    //login
    @Expose @SerializedName("Mfp_Saml_Error")
    private String Mfp_Saml_Error;

    /**
     * Field names here keep the JSON keys verbatim, underscores and capitals included, and the
     * getters simply prefix them with get, for example getMfpApp_Login and getMfp_Saml_Error.
     */
    @Expose @SerializedName("MfpApp_Login")
    private String MfpApp_Login;

    @Expose @SerializedName("Mfp_Login")
    private String Mfp_Login;

    @Expose @SerializedName("MfpApp_Login_Idp")
    private String MfpApp_Login_Idp;

    @Expose @SerializedName("MfpApp_Logout")
    private String MfpApp_Logout;

    //shared
    @Expose @SerializedName("MfpApp_PageInvoices")
    private String MfpApp_PageInvoices;

    /**
     * The shared entries, like the login ones, are plain strings with one getter each; nothing
     * checks that they are well-formed links, so an empty or malformed value reaches callers
     * unchanged.
     */
    @Expose @SerializedName("MfpApp_PageCases")
    private String MfpApp_PageCases;

    @Expose @SerializedName("MfpApp_WidgetCase")
    private String MfpApp_WidgetCase;

    @Expose @SerializedName("MfpApp_WidgetInvoice")
    private String MfpApp_WidgetInvoice;

    @Expose @SerializedName("MfpApp_Consents")
    private String MfpApp_Consents;

    @Expose @SerializedName("MfpApp_Livefast_Consents")
    private String MfpApp_Livefast_Consents;

    @Expose @SerializedName("MfpApp_CaseDetail")
    private String MfpApp_CaseDetail;

    @Expose @SerializedName("MfpApp_ChangeContact")
    private String MfpApp_ChangeContact;

    @Expose @SerializedName("MfpApp_InvShippMeth")
    private String MfpApp_InvShippMeth;

    @Expose @SerializedName("MfpApp_ViewChatTranscript")
    private String MfpApp_ViewChatTranscript;

    //payments
    @Expose @SerializedName("addBillshockPlafondsUrl")
    private String addBillshockPlafondsUrl;

    @Expose @SerializedName("addBillshockPlafondsEuUrl")
    private String addBillshockPlafondsEuUrl;

    @Expose @SerializedName("addBillshockPlafondsWorldUrl")
    private String addBillshockPlafondsWorldUrl;

    @Expose @SerializedName("addBillshockPlafondsUsaUrl")
    private String addBillshockPlafondsUsaUrl;

    @Expose @SerializedName("paymentMethodUrl")
    private String paymentMethodUrl;

    @Expose @SerializedName("partiallyPayedInvoiceUrl")
    private String partiallyPayedInvoiceUrl;

    @Expose @SerializedName("psd2PaymentUrl")
    private String psd2PaymentUrl;

    @Expose @SerializedName("digitalInvoiceUrl")
    private String digitalInvoiceUrl;

    //push2rating
    @Expose @SerializedName("pushToRatingHappyMomentDelay")
    private int pushToRatingHappyMomentDelay;

    /**
     * An int count that reads 0 when the key is missing, which is also the value a caller sees if
     * the JSON sets it to zero, so the two cases cannot be told apart from the getter.
     */
    @Expose @SerializedName("pushToRatingLoginNumber")
    private int pushToRatingLoginNumber;

    /**
     * A boolean flag that reads false when absent; the happy-moment flags below behave the same
     * way, so an old configuration without these keys switches them all off.
     */
    @Expose @SerializedName("pushToRatingLogin")
    private boolean pushToRatingLogin;

    @Expose @SerializedName("pushToRatingVisualIVRLink")
    private String pushToRatingVisualIVRLink;

    @Expose @SerializedName("pushToRatingHappyMomentUpSurprise")
    private boolean pushToRatingHappyMomentUpSurprise;

    @Expose @SerializedName("pushToRatingHappyMomentDedicatiATe")
    private boolean pushToRatingHappyMomentDedicatiATe;

    @Expose @SerializedName("pushToRatingSupportLink")
    private String pushToRatingSupportLink;

    /**
     * Both app-to-app links have setters as well as getters, so code can override the parsed
     * values; later getter calls return the override.
     */
    @Expose @SerializedName("app2appAlexaLink")
    private String app2appAlexaLink;

    @Expose @SerializedName("app2appLwaLink")
    private String app2appLwaLink;

    //rating
    @Expose @SerializedName("trustPilotUrl")
    private String trustPilotUrl;

    //rating
    @Expose @SerializedName("trustPilotUrls")
    private List<String> trustPilotUrls;

    @Expose @SerializedName("xmasPromoUrl")
    private String xmasPromoUrl;

    /**
     * Like the other single links, this is returned by getMoveOutUrl exactly as parsed, null when
     * the key is missing.
     */
    @Expose @SerializedName("moveOutUrl")
    private String moveOutUrl;

    //dynamic card

    @Expose @SerializedName("changePlanUrl")
    private String changePlanUrl;

    @Expose @SerializedName("dynamicCardTurnOffUrl")
    private String dynamicCardTurnOffUrl;

    @Expose @SerializedName("dynamicCardSmartPriorityUrl")
    private String dynamicCardSmartPriorityUrl;

    @Expose @SerializedName("dynamicCardSpotifyUrl")
    private String dynamicCardSpotifyUrl;

    /**
     * The dynamic-card links above and this one are independent keys; a missing entry yields null
     * only for that getter and does not affect its neighbours.
     */
    @Expose @SerializedName("lwaDegradationUrl")
    private String lwaDegradationUrl;

    //loyalty
    @Expose @SerializedName("loyaltyLogoURL")
    private String loyaltyLogoURL;

    @Expose @SerializedName("loyaltyTitle")
    private String loyaltyTitle;

    @Expose @SerializedName("loyaltyDescription")
    private String loyaltyDescription;

    @Expose @SerializedName("loyaltyVideoURL")
    private String loyaltyVideoURL;

    @Expose @SerializedName("loyaltyImageURL")
    private String loyaltyImageURL;

    /**
     * The monitoring links for network, slow network and voice are separate keys with separate
     * getters; any subset may be present in the JSON.
     */
    @Expose @SerializedName("networkMonitoringUrl")
    private String networkMonitoringUrl;

    @Expose @SerializedName("slowNetworkMonitoringUrl")
    private String slowNetworkMonitoringUrl;

    @Expose @SerializedName("voiceMonitoringUrl")
    private String voiceMonitoringUrl;

    @Expose @SerializedName("freeModemWiFiUrl")
    private String freeModemWiFiUrl;

    @Expose @SerializedName("freeModemSpeedTestUrl")
    private String freeModemSpeedTestUrl;

    @Expose @SerializedName("installNexxtUrl")
    private String installNexxtUrl;

    @Expose @SerializedName("installBoosterUrl")
    private String installBoosterUrl;

    @Expose @SerializedName("firstStepsUrl")
    private String firstStepsUrl;

    /**
     * Its getter is named getInformationForYouUrl, without the s, but returns this field.
     */
    @Expose @SerializedName("informationsForYouUrl")
    private String informationsForYouUrl;

    @Expose @SerializedName("vodafoneMobileCoverageUrl")
    private String vodafoneMobileCoverageUrl;

    /**
     * The JSON key is howToImproveCPEUrl while the field is howToImproveCpeUrl; the SerializedName
     * string, not the field name, decides which key fills it, so renaming the field is harmless
     * but changing the string breaks the mapping.
     */
    @Expose @SerializedName("howToImproveCPEUrl")
    private String howToImproveCpeUrl;

    @Expose @SerializedName("howToImproveGponUrl")
    private String howToImproveGponUrl;

    @Expose @SerializedName("firstNexxtConfigUrl")
    private String firstNexxtConfigUrl;

    /**
     * A missing key gives false, so isDisableSmartAgentSDK reports the SDK as not disabled unless
     * the JSON explicitly sets true.
     */
    @Expose @SerializedName("disableSmartAgentSDK")
    private boolean disableSmartAgentSDK;

    /**
     * Read through getShouldSendAccountData, which uses a get prefix rather than is, unlike most
     * boolean getters in this class.
     */
    @Expose @SerializedName("shouldSendAccountData")
    private boolean shouldSendAccountData;

    /**
     * Stored as an int but returned as a double by getSfdcTimeout, so a JSON value of 30 is read
     * back as 30.0; a fractional number in the JSON cannot be stored in this int and makes Gson
     * parsing fail instead of rounding.
     */
    @Expose @SerializedName("sfdcTimeout")
    private int sfdcTimeout;

    //app domains
    @Expose @SerializedName("appDomainNames")
    private List<AppDomain> appDomainNames;

    //external browser urls
    @Expose @SerializedName("externalBrowserUrls")
    private List<String> externalBrowserUrls;

    //shp backup
    @Expose @SerializedName("shpBackupPinPukUrl")
    private String shpBackupPinPukUrl;

    /**
     * Paired with shpBackupPinPukUrl above as the two SHP backup links, each null when its key is
     * absent.
     */
    @Expose @SerializedName("shpBackupAssistanceUrl")
    private String shpBackupAssistanceUrl;

    //shouldShowScalaBanners
    @Expose @SerializedName("shouldShowScalaBanners")
    private boolean shouldShowScalaBanners;

    //privacyPopupUrl
    @Expose @SerializedName("privacyPopupUrl")
    private String privacyPopupUrl;

    //secondary user client id
    @Expose @SerializedName("secondaryUserClientId")
    private String secondaryUserClientId;

    //secondary user client secret
    @Expose @SerializedName("secondaryUserClientSecret")
    private String secondaryUserClientSecret;

    //secondary user invitation pdf
    @Expose @SerializedName("secondaryUserInvitationPdf")
    private String secondaryUserInvitationPdf;

    //login count
    @Expose @SerializedName("loginCountForPermissionsRequest")
    private int loginCountForPermissionsRequest;

    //assistance at login screen
    @Expose @SerializedName("shouldShowAssistanceAtLoginScreen")
    private boolean shouldShowAssistanceAtLoginScreen;

    /**
     * Used with the shouldShowAssistanceAtLoginScreen flag declared just above; the flag defaults
     * to false when missing, while these three strings default to null.
     */
    @Expose @SerializedName("assistanceAtLoginScreenUrl")
    private String assistanceAtLoginScreenUrl;

    @Expose @SerializedName("assistanceAtLoginScreenTitle")
    private String assistanceAtLoginScreenTitle;

    @Expose @SerializedName("assistanceAtLoginScreenText")
    private String assistanceAtLoginScreenText;

    //appSplashAnimation
    @Expose
    @SerializedName("appSplashAnimation")
    private String appSplashAnimation;

    //digital academy
    @Expose
    @SerializedName("academyMenuUrl")
    private String academyMenuUrl;

    //wowspace
    @Expose
    @SerializedName("wowfiCityListVersion")
    private int wowfiCityListVersion;

    @Expose
    @SerializedName("wowSpaceAndroidAppUrl")
    private String wowSpaceAndroidAppUrl;

    @Expose
    @SerializedName("fwaRecoverPwdUrl")
    private String fwaRecoverPwdUrl;

    //wowfiFeedback
    @Expose
    @SerializedName("shouldShowWowFiFeedback")
    private boolean shouldShowWowFiFeedback;

    //unread notifications startup
    @Expose
    @SerializedName("shouldShowUnreadNotificationAtStartup")
    private boolean shouldShowUnreadNotificationAtStartup;

    @Expose
    @SerializedName("svulaWebUrl")
    private String svulaWebUrl;

    //fwaAssistanceUrl
    @Expose
    @SerializedName("fwaAssistanceUrl")
    private String fwaAssistanceUrl;

    //privateRelayUrl
    @Expose
    @SerializedName("privateRelayUrl")
    private String privateRelayUrl;

    /**
     * Its getter is spelled geteSimManagementUrl, keeping the lowercase e of the field name.
     */
    @Expose
    @SerializedName("eSimManagementUrl")
    private String eSimManagementUrl;

    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date, so format checks
     * fall to whoever reads it.
     */
    @Expose
    @SerializedName("telnotorUpStartDate")
    private String telnotorUpStartDate;

    public String getAddBillshockPlafondsWorldUrl() {
        return addBillshockPlafondsWorldUrl;
    }

    public String getAddBillshockPlafondsUsaUrl() {
        return addBillshockPlafondsUsaUrl;
    }

    public String getDigitalInvoiceUrl() {
        return digitalInvoiceUrl;
    }

    public String getChangePlanUrl() {
        return changePlanUrl;
    }

    /**
     * Overwrites the value Gson loaded; getApp2appAlexaLink then returns the new string, including
     * null if null is passed.
     */
    public void setApp2appAlexaLink(String app2appAlexaLink) {
        this.app2appAlexaLink = app2appAlexaLink;
    }

    public void setApp2appLwaLink(String app2appLwaLink) {
        this.app2appLwaLink = app2appLwaLink;
    }

    public String getApp2appAlexaLink() {
        return app2appAlexaLink;
    }

    public String getApp2appLwaLink() {
        return app2appLwaLink;
    }

    public String getShpBackupPinPukUrl() {
        return shpBackupPinPukUrl;
    }

    public String getShpBackupAssistanceUrl() {
        return shpBackupAssistanceUrl;
    }

    public String getTrustPilotUrl() {
        return trustPilotUrl;
    }

    public String getSlowNetworkMonitoringUrl() {
        return slowNetworkMonitoringUrl;
    }

    public String getMfp_Saml_Error() {
        return Mfp_Saml_Error;
    }

    /**
     * Returns the parsed list itself, not a copy, so a caller that modifies it changes what every
     * later caller sees; null when the key is missing.
     */
    public List<String> getTrustPilotUrls() {
        return trustPilotUrls;
    }

    /**
     * False when the JSON omits the key, since the field keeps its Java default.
     */
    public boolean isShouldShowWowFiFeedback() { return shouldShowWowFiFeedback; }

    public String getDynamicCardSmartPriorityUrl() {
        return dynamicCardSmartPriorityUrl;
    }

    public String getWowSpaceAndroidAppUrl() { return wowSpaceAndroidAppUrl; }

    public boolean isShouldShowUnreadNotificationAtStartup() { return shouldShowUnreadNotificationAtStartup; }

    public String getDynamicCardTurnOffUrl() {
        return dynamicCardTurnOffUrl;
    }

    public String getVoiceMonitoringUrl() {
        return voiceMonitoringUrl;
    }

    public String getDynamicCardSpotifyUrl() {
        return dynamicCardSpotifyUrl;
    }

    public String getNetworkMonitoringUrl() {
        return networkMonitoringUrl;
    }

    /**
     * The method name drops the s of the field informationsForYouUrl; both refer to the same
     * value.
     */
    public String getInformationForYouUrl() {
        return informationsForYouUrl;
    }

    public String getFreeModemWiFiUrl() {
        return freeModemWiFiUrl;
    }

    public String getGuideURL() {
        return guideURL;
    }

    public String getInstallNexxtUrl() {
        return installNexxtUrl;
    }

    public String getMfpApp_Login() {
        return MfpApp_Login;
    }

    public String getInstallBoosterUrl() {
        return installBoosterUrl;
    }

    public String getInfoprovisioningURL() {
        return infoprovisioningURL;
    }

    public String getMfpApp_Login_Idp() {
        return MfpApp_Login_Idp;
    }

    public String getHowToImproveNetworkURL() {
        return howToImproveNetworkURL;
    }

    public String getMfpApp_Logout() {
        return MfpApp_Logout;
    }

    public String getPrivacyURL() {
        return privacyURL;
    }

    public String getMfpApp_PageInvoices() {
        return MfpApp_PageInvoices;
    }

    public String getConsumptionsGuideURL() {
        return consumptionsGuideURL;
    }

    public String getMfpApp_PageCases() {
        return MfpApp_PageCases;
    }

    public String getContactsURL() {
        return contactsURL;
    }

    public String getMfpApp_WidgetCase() {
        return MfpApp_WidgetCase;
    }

    public String getRechargeCCURL() {
        return rechargeCCURL;
    }

    public String getMfpApp_WidgetInvoice() {
        return MfpApp_WidgetInvoice;
    }

    public String getContactForCaseURL() {
        return contactForCaseURL;
    }

    public String getMfp_Login() {
        return Mfp_Login;
    }

    public String getOffersURL() {
        return offersURL;
    }

    public String getMfpApp_Consents() {
        return MfpApp_Consents;
    }

    public String getSupportGuideURL() {
        return supportGuideURL;
    }

    public String getMfpApp_Livefast_Consents() {
        return MfpApp_Livefast_Consents;
    }

    public String getSupportURL() {
        return supportURL;
    }

    public String getServicesUrl() {
        return servicesUrl;
    }

    public String getMfpApp_CaseDetail() {
        return MfpApp_CaseDetail;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getMfpApp_ChangeContact() {
        return MfpApp_ChangeContact;
    }

    public String getSuggestedUpdateTitle() {
        return suggestedUpdateTitle;
    }

    public String getAddBillshockPlafondsEuUrl() {
        return addBillshockPlafondsEuUrl;
    }

    public String getAddBillshockPlafondsUrl() {
        return addBillshockPlafondsUrl;
    }

    public String getSuggestedUpdateBody() {
        return suggestedUpdateBody;
    }

    public String getAndroidStoreUrl() { return androidStoreUrl; }

    /**
     * Widens the int field to double, for example 15 becomes 15.0; the value is 0.0 when the key
     * is absent.
     */
    public double getSfdcTimeout() { return sfdcTimeout; }

    public String getGotoStoreButtonText() { return gotoStoreButtonText; }

    public String getSkipUpdateButtonText() { return skipUpdateButtonText; }

    /**
     * Returns the stored list of AppDomain entries by reference, or null when the key is missing;
     * it is not copied or filtered.
     */
    public List<AppDomain> getAppDomainNames() { return appDomainNames; }

    /**
     * Same list instance as parsed, so changes made through it persist in this configuration.
     */
    public List<String> getExternalBrowserUrls() { return externalBrowserUrls; }

    public String geteSimManagementUrl() { return eSimManagementUrl; }

    /**
     * Marked nullable because the key may be missing, in which case the field keeps null; the
     * value is the raw JSON string.
     */
    @Nullable
    public String getTelnotorUpStartDate() {
        return telnotorUpStartDate;
    }

    public String getAssistanceAtLoginScreenTitle() {
        return assistanceAtLoginScreenTitle;
    }

    public String getAssistanceAtLoginScreenText() {
        return assistanceAtLoginScreenText;
    }

    public boolean isPushToRatingLogin() { return pushToRatingLogin; }

    /**
     * Returns false when the key is absent, the Java default for the field.
     */
    public boolean getShouldSendAccountData() { return shouldSendAccountData; }

    public boolean getShouldShowScalaBanners() { return shouldShowScalaBanners; }

    public boolean isPushToRatingHappyMomentUpSurprise() { return pushToRatingHappyMomentUpSurprise; }

    public boolean isPushToRatingHappyMomentDedicatiATe() { return pushToRatingHappyMomentDedicatiATe; }

    public int getPushToRatingHappyMomentDelay() {
        return pushToRatingHappyMomentDelay;
    }

    /**
     * The capital L in the method name differs from the field, but the assignment targets
     * changePlanUrl, so getChangePlanUrl returns this value afterwards.
     */
    public void setChangePLanUrl(String changePlanUrl) { this.changePlanUrl = changePlanUrl; }

    public String getPushToRatingVisualIVRLink() {
        return pushToRatingVisualIVRLink;
    }

    public String getPushToRatingSupportLink() {
        return pushToRatingSupportLink;
    }

    /**
     * Zero when the key is missing, so callers comparing a login count against it see a threshold
     * of 0.
     */
    public int getPushToRatingLoginNumber() {
        return pushToRatingLoginNumber;
    }

    public String getLwaDegradationUrl() { return lwaDegradationUrl; }

    public String getPrivacyPopupUrl() { return privacyPopupUrl; }

    public String getLoyaltyLogoURL() { return loyaltyLogoURL; }

    public String getLoyaltyTitle() { return loyaltyTitle; }

    public String getLoyaltyDescription() { return loyaltyDescription; }

    public String getLoyaltyVideoURL() { return loyaltyVideoURL; }

    public String getLoyaltyImageURL() { return loyaltyImageURL; }

    public boolean isShouldShowAssistanceAtLoginScreen() { return shouldShowAssistanceAtLoginScreen; }

    public String getAssistanceAtLoginScreenUrl() { return assistanceAtLoginScreenUrl; }

    public String getMoveOutUrl() {
        return moveOutUrl;
    }

    public String getPsd2PaymentUrl() { return psd2PaymentUrl; }

    public String getXmasPromoUrl() {
        return xmasPromoUrl;
    }

    public String getMfpApp_InvShippMeth() { return MfpApp_InvShippMeth; }

    public String getPaymentMethodUrl() { return paymentMethodUrl; }

    public String getMfpApp_ViewChatTranscript() { return MfpApp_ViewChatTranscript; }

    public String getPartiallyPayedInvoiceUrl() { return partiallyPayedInvoiceUrl; }

    public String getHowToImproveCpeUrl() { return howToImproveCpeUrl; }

    public String getHowToImproveGponUrl() { return howToImproveGponUrl; }

    public String getFreeModemSpeedTestUrl() { return freeModemSpeedTestUrl; }

    public boolean isDisableSmartAgentSDK() { return disableSmartAgentSDK; }

    public String getFirstStepsUrl() { return firstStepsUrl; }

    public String getVodafoneMobileCoverageUrl() { return vodafoneMobileCoverageUrl; }

    public String getFirstNexxtConfigUrl() { return firstNexxtConfigUrl; }

    public String getSecondaryUserClientId() { return secondaryUserClientId; }

    public String getSecondaryUserClientSecret() { return secondaryUserClientSecret; }

    public String getSecondaryUserInvitationPdf() { return secondaryUserInvitationPdf; }

    /**
     * Zero when the key is missing, the Java default for an int field.
     */
    public int getLoginCountForPermissionsRequest() { return loginCountForPermissionsRequest; }

    public String getAcademyMenuUrl() {
        return academyMenuUrl;
    }

    public String getAppSplashAnimation() {
        return appSplashAnimation;
    }

    public int getWowfiCityListVersion() { return wowfiCityListVersion; }

    public String getSvulaWebUrl() {
        return svulaWebUrl;
    }

    public String getFwaAssistanceUrl() {
        return fwaAssistanceUrl;
    }

    public String getPrivateRelayUrl() { return privateRelayUrl; }

    public String getFwaRecoverPwdUrl() { return fwaRecoverPwdUrl; }

    /**
     * Replaces the parsed provisioning link; later calls to getInfoprovisioningURL return the new
     * value.
     */
    public void setInfoprovisioningURL(String infoprovisioningURL) { this.infoprovisioningURL = infoprovisioningURL; }

    /**
     * Replaces the parsed delay, which was 0 if the JSON lacked the key; the value is stored
     * without range checks, so negatives are kept as given.
     */
    public void setPushToRatingHappyMomentDelay(int pushToRatingHappyMomentDelay) { this.pushToRatingHappyMomentDelay = pushToRatingHappyMomentDelay; }
}
