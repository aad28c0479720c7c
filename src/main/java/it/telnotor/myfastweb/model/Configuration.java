package it.telnotor.myfastweb.model;

import androidx.annotation.Nullable;

import b3.a_2;
import b3.c_2;

import java.util.List;

public class Configuration {


    @a_2 @c_2("androidStoreUrl")
    private String androidStoreUrl;

    @a_2 @c_2("skipUpdateButtonText")
    private String skipUpdateButtonText;

    @a_2 @c_2("gotoStoreButtonText")
    private String gotoStoreButtonText;

    @a_2 @c_2("suggestedUpdateTitle")
    private String suggestedUpdateTitle;

    @a_2 @c_2("suggestedUpdateBody")
    private String suggestedUpdateBody;

    @a_2 @c_2("guideURL")
    private String guideURL;

    @a_2 @c_2("infoprovisioningURL")
    private String infoprovisioningURL;

    @a_2 @c_2("howToImproveNetworkURL")
    private String howToImproveNetworkURL;

    @a_2 @c_2("privacyURL")
    private String privacyURL;

    @a_2 @c_2("consumptionsGuideURL")
    private String consumptionsGuideURL;

    @a_2 @c_2("contactsURL")
    private String contactsURL;

    @a_2 @c_2("rechargeCCURL")
    private String rechargeCCURL;

    @a_2 @c_2("contactForCaseURL")
    private String contactForCaseURL;

    @a_2 @c_2("offersURL")
    private String offersURL;

    @a_2 @c_2("supportGuideURL")
    private String supportGuideURL;

    @a_2 @c_2("supportURL")
    private String supportURL;

    @a_2 @c_2("servicesUrl")
    private String servicesUrl;

    @a_2 @c_2("appIcon")
    private String appIcon;

    //login
    @a_2 @c_2("Mfp_Saml_Error")
    private String Mfp_Saml_Error;

    @a_2 @c_2("MfpApp_Login")
    private String MfpApp_Login;

    @a_2 @c_2("Mfp_Login")
    private String Mfp_Login;

    @a_2 @c_2("MfpApp_Login_Idp")
    private String MfpApp_Login_Idp;

    @a_2 @c_2("MfpApp_Logout")
    private String MfpApp_Logout;

    //shared
    @a_2 @c_2("MfpApp_PageInvoices")
    private String MfpApp_PageInvoices;

    @a_2 @c_2("MfpApp_PageCases")
    private String MfpApp_PageCases;

    @a_2 @c_2("MfpApp_WidgetCase")
    private String MfpApp_WidgetCase;

    @a_2 @c_2("MfpApp_WidgetInvoice")
    private String MfpApp_WidgetInvoice;

    @a_2 @c_2("MfpApp_Consents")
    private String MfpApp_Consents;

    @a_2 @c_2("MfpApp_Livefast_Consents")
    private String MfpApp_Livefast_Consents;

    @a_2 @c_2("MfpApp_CaseDetail")
    private String MfpApp_CaseDetail;

    @a_2 @c_2("MfpApp_ChangeContact")
    private String MfpApp_ChangeContact;

    @a_2 @c_2("MfpApp_InvShippMeth")
    private String MfpApp_InvShippMeth;

    @a_2 @c_2("MfpApp_ViewChatTranscript")
    private String MfpApp_ViewChatTranscript;

    //payments
    @a_2 @c_2("addBillshockPlafondsUrl")
    private String addBillshockPlafondsUrl;

    @a_2 @c_2("addBillshockPlafondsEuUrl")
    private String addBillshockPlafondsEuUrl;

    @a_2 @c_2("addBillshockPlafondsWorldUrl")
    private String addBillshockPlafondsWorldUrl;

    @a_2 @c_2("addBillshockPlafondsUsaUrl")
    private String addBillshockPlafondsUsaUrl;

    @a_2 @c_2("paymentMethodUrl")
    private String paymentMethodUrl;

    @a_2 @c_2("partiallyPayedInvoiceUrl")
    private String partiallyPayedInvoiceUrl;

    @a_2 @c_2("psd2PaymentUrl")
    private String psd2PaymentUrl;

    @a_2 @c_2("digitalInvoiceUrl")
    private String digitalInvoiceUrl;

    //push2rating
    @a_2 @c_2("pushToRatingHappyMomentDelay")
    private int pushToRatingHappyMomentDelay;

    @a_2 @c_2("pushToRatingLoginNumber")
    private int pushToRatingLoginNumber;

    /**
     * An absent key leaves this false, so the login prompt is off unless it is set explicitly.
     */
    @a_2 @c_2("pushToRatingLogin")
    private boolean pushToRatingLogin;

    @a_2 @c_2("pushToRatingVisualIVRLink")
    private String pushToRatingVisualIVRLink;

    @a_2 @c_2("pushToRatingHappyMomentUpSurprise")
    private boolean pushToRatingHappyMomentUpSurprise;

    @a_2 @c_2("pushToRatingHappyMomentDedicatiATe")
    private boolean pushToRatingHappyMomentDedicatiATe;

    @a_2 @c_2("pushToRatingSupportLink")
    private String pushToRatingSupportLink;

    @a_2 @c_2("app2appAlexaLink")
    private String app2appAlexaLink;

    @a_2 @c_2("app2appLwaLink")
    private String app2appLwaLink;

    //rating
    @a_2 @c_2("trustPilotUrl")
    private String trustPilotUrl;

    //rating
    @a_2 @c_2("trustPilotUrls")
    private List<String> trustPilotUrls;

    @a_2 @c_2("xmasPromoUrl")
    private String xmasPromoUrl;

    @a_2 @c_2("moveOutUrl")
    private String moveOutUrl;

    //dynamic card

    @a_2 @c_2("changePlanUrl")
    private String changePlanUrl;

    @a_2 @c_2("dynamicCardTurnOffUrl")
    private String dynamicCardTurnOffUrl;

    @a_2 @c_2("dynamicCardSmartPriorityUrl")
    private String dynamicCardSmartPriorityUrl;

    @a_2 @c_2("dynamicCardSpotifyUrl")
    private String dynamicCardSpotifyUrl;

    @a_2 @c_2("lwaDegradationUrl")
    private String lwaDegradationUrl;

    //loyalty
    @a_2 @c_2("loyaltyLogoURL")
    private String loyaltyLogoURL;

    @a_2 @c_2("loyaltyTitle")
    private String loyaltyTitle;

    @a_2 @c_2("loyaltyDescription")
    private String loyaltyDescription;

    @a_2 @c_2("loyaltyVideoURL")
    private String loyaltyVideoURL;

    @a_2 @c_2("loyaltyImageURL")
    private String loyaltyImageURL;

    @a_2 @c_2("networkMonitoringUrl")
    private String networkMonitoringUrl;

    @a_2 @c_2("slowNetworkMonitoringUrl")
    private String slowNetworkMonitoringUrl;

    @a_2 @c_2("voiceMonitoringUrl")
    private String voiceMonitoringUrl;

    @a_2 @c_2("freeModemWiFiUrl")
    private String freeModemWiFiUrl;

    @a_2 @c_2("freeModemSpeedTestUrl")
    private String freeModemSpeedTestUrl;

    @a_2 @c_2("installNexxtUrl")
    private String installNexxtUrl;

    @a_2 @c_2("installBoosterUrl")
    private String installBoosterUrl;

    @a_2 @c_2("firstStepsUrl")
    private String firstStepsUrl;

    @a_2 @c_2("informationsForYouUrl")
    private String informationsForYouUrl;

    @a_2 @c_2("vodafoneMobileCoverageUrl")
    private String vodafoneMobileCoverageUrl;

    /**
     * The key spells "CPE" in capitals while the field uses "Cpe". Keep the key string as it is,
     * because only the key has to match the source.
     */
    @a_2 @c_2("howToImproveCPEUrl")
    private String howToImproveCpeUrl;

    @a_2 @c_2("howToImproveGponUrl")
    private String howToImproveGponUrl;

    @a_2 @c_2("firstNexxtConfigUrl")
    private String firstNexxtConfigUrl;

    /**
     * An absent key reads as false, which leaves the SDK enabled.
     */
    @a_2 @c_2("disableSmartAgentSDK")
    private boolean disableSmartAgentSDK;

    @a_2 @c_2("shouldSendAccountData")
    private boolean shouldSendAccountData;

    /**
     * Read as an int here but returned as a double by getSfdcTimeout.
     */
    @a_2 @c_2("sfdcTimeout")
    private int sfdcTimeout;

    //app domains
    @a_2 @c_2("appDomainNames")
    private List<AppDomain> appDomainNames;

    //external browser urls
    @a_2 @c_2("externalBrowserUrls")
    private List<String> externalBrowserUrls;

    //shp backup
    @a_2 @c_2("shpBackupPinPukUrl")
    private String shpBackupPinPukUrl;

    @a_2 @c_2("shpBackupAssistanceUrl")
    private String shpBackupAssistanceUrl;

    //shouldShowScalaBanners
    @a_2 @c_2("shouldShowScalaBanners")
    private boolean shouldShowScalaBanners;

    //privacyPopupUrl
    @a_2 @c_2("privacyPopupUrl")
    private String privacyPopupUrl;

    //secondary user client id
    @a_2 @c_2("secondaryUserClientId")
    private String secondaryUserClientId;

    //secondary user client secret
    @a_2 @c_2("secondaryUserClientSecret")
    private String secondaryUserClientSecret;

    //secondary user invitation pdf
    @a_2 @c_2("secondaryUserInvitationPdf")
    private String secondaryUserInvitationPdf;

    //login count
    @a_2 @c_2("loginCountForPermissionsRequest")
    private int loginCountForPermissionsRequest;

    //assistance at login screen
    @a_2 @c_2("shouldShowAssistanceAtLoginScreen")
    private boolean shouldShowAssistanceAtLoginScreen;

    @a_2 @c_2("assistanceAtLoginScreenUrl")
    private String assistanceAtLoginScreenUrl;

    @a_2 @c_2("assistanceAtLoginScreenTitle")
    private String assistanceAtLoginScreenTitle;

    @a_2 @c_2("assistanceAtLoginScreenText")
    private String assistanceAtLoginScreenText;

    //appSplashAnimation
    @a_2
    @c_2("appSplashAnimation")
    private String appSplashAnimation;

    //digital academy
    @a_2
    @c_2("academyMenuUrl")
    private String academyMenuUrl;

    //wowspace
    @a_2
    @c_2("wowfiCityListVersion")
    private int wowfiCityListVersion;

    @a_2
    @c_2("wowSpaceAndroidAppUrl")
    private String wowSpaceAndroidAppUrl;

    @a_2
    @c_2("fwaRecoverPwdUrl")
    private String fwaRecoverPwdUrl;

    //wowfiFeedback
    @a_2
    @c_2("shouldShowWowFiFeedback")
    private boolean shouldShowWowFiFeedback;

    //unread notifications startup
    @a_2
    @c_2("shouldShowUnreadNotificationAtStartup")
    private boolean shouldShowUnreadNotificationAtStartup;

    @a_2
    @c_2("svulaWebUrl")
    private String svulaWebUrl;

    //fwaAssistanceUrl
    @a_2
    @c_2("fwaAssistanceUrl")
    private String fwaAssistanceUrl;

    //privateRelayUrl
    @a_2
    @c_2("privateRelayUrl")
    private String privateRelayUrl;

    @a_2
    @c_2("eSimManagementUrl")
    private String eSimManagementUrl;

    /**
     * Kept as raw text; nothing here parses it or checks its format.
     */
    @a_2
    @c_2("telnotorUpStartDate")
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
     * These two links, along with changePlanUrl, infoprovisioningURL and
     * pushToRatingHappyMomentDelay, are the only fields with setters. Any value set through them
     * replaces the loaded one for everyone holding this instance.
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
     * Returns the stored list itself, not a copy, so a caller's changes show up in this object.
     */
    public List<String> getTrustPilotUrls() {
        return trustPilotUrls;
    }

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
     * The getter name drops the "s" that appears in the field and key "informationsForYouUrl".
     * Callers use this name.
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
     * Widens the stored int to a double. A value of 30 comes back as 30.0, and a missing key as
     * 0.0.
     */
    public double getSfdcTimeout() { return sfdcTimeout; }

    public String getGotoStoreButtonText() { return gotoStoreButtonText; }

    public String getSkipUpdateButtonText() { return skipUpdateButtonText; }

    /**
     * Returns the stored list directly. It may be null, and changes to it alter this
     * configuration.
     */
    public List<AppDomain> getAppDomainNames() { return appDomainNames; }

    public List<String> getExternalBrowserUrls() { return externalBrowserUrls; }

    public String geteSimManagementUrl() { return eSimManagementUrl; }

    /**
     * Null when the key is absent. The value is the unparsed string from the source.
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
     * Uses the "get" prefix, unlike the "is" boolean getters, and returns false when the key is
     * missing.
     */
    public boolean getShouldSendAccountData() { return shouldSendAccountData; }

    public boolean getShouldShowScalaBanners() { return shouldShowScalaBanners; }

    public boolean isPushToRatingHappyMomentUpSurprise() { return pushToRatingHappyMomentUpSurprise; }

    public boolean isPushToRatingHappyMomentDedicatiATe() { return pushToRatingHappyMomentDedicatiATe; }

    public int getPushToRatingHappyMomentDelay() {
        return pushToRatingHappyMomentDelay;
    }

    /**
     * The capital "L" in "PLan" is part of the method name that callers use. It writes the same
     * field that getChangePlanUrl reads.
     */
    public void setChangePLanUrl(String changePlanUrl) { this.changePlanUrl = changePlanUrl; }

    public String getPushToRatingVisualIVRLink() {
        return pushToRatingVisualIVRLink;
    }

    public String getPushToRatingSupportLink() {
        return pushToRatingSupportLink;
    }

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
     * Returns 0 when the key is absent, so any comparison against a login count has to account for
     * zero.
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
     * Overwrites the loaded URL in place; later reads see the new value.
     */
    public void setInfoprovisioningURL(String infoprovisioningURL) { this.infoprovisioningURL = infoprovisioningURL; }

    /**
     * Replaces the loaded delay. No range check is applied, so negative values are stored as
     * given.
     */
    public void setPushToRatingHappyMomentDelay(int pushToRatingHappyMomentDelay) { this.pushToRatingHappyMomentDelay = pushToRatingHappyMomentDelay; }
}
