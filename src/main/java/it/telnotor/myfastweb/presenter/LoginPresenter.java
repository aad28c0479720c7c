/*
 * Declares what a login screen's presenter offers. This covers lifecycle hooks (init with the
 * launching Intent, onPause, onDestroy, onActivityResult), credential and fingerprint login,
 * profile loading for standard and FWA users, and handlers for the app-unavailable, privacy and
 * VULA dialogs.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Intent;
import android.os.Bundle;

import it.telnotor.myfastweb.nexxt.model.enums.CheckUserServiceType;

public interface LoginPresenter {
    boolean isWifiActive();

    CheckUserServiceType getTypeOfAlternativeUser();

    void doDspSecondaryLogin();

    void init(Intent intent);

    void openDeeplinkOnFingerprintFailure();

    void doCheckRememberMe();

    void doCheckUserService();

    void doGetProfile(boolean skipSecondarySession);

    void doGetFwaProfile();

    void onPause();

    void onDestroy();

    void onPrivacyPopupDismiss();

    /**
     * Takes the typed credentials together with the remember-me choice and whether this attempt
     * uses the fingerprint path.
     */
    void onLoginButtonPressed(String username, String password, boolean rememberMe, boolean doLoginWithFingerprint);

    void onUsernameAndPasswordTextChanged(String username, String password);

    void showAppUnavailableMessage();

    void onAppUnavailableClose();

    void onAppUnavailableRetry();

    void onAppUnavailableLogout();

    void onVULADialogClosed();

    void checkBannerConfiguration();

    void goToSupport(String sectionTag);

    void onLogoutCheckBannerVisibility();

    void doShowFingerprintFragment(boolean checkForFingerprint);

    boolean isEmailLogin();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRecoverPwdPressed();

    void resumeLoginLight();

    Bundle getBundle();
}
