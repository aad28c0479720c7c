package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

/**
 * Presenter of the screen where a user logged in with the light scope enters the credentials to
 * reach the full app.
 */
public interface AuthUpgradeLightPresenter {

    void init();

    /**
     * The launch extras (deep link, starting section) handed on to the main screen after login.
     */
    void setBundle(Bundle bundle);

    /**
     * manualAuthentication: true reads the stored credentials again (after a failed fingerprint),
     * false continues the login with the profile of the current session.
     */
    void doGetProfile(boolean manualAuthentication);

    void doShowFingerprintFragment(boolean isFirstAccess);

    void onLoginBtnPressed(String username, String password, boolean isFromPasswordAccessAfterFingerprintFails);

    void onRecoverPwdBtnPressed();

    void onUsernameAndPasswordTextChanged(String username, String password);

    void onBackPressed();

    void onPrivacyPopupDismiss();

    void onDestroy();
}
