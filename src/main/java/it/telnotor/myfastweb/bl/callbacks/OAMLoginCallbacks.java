package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.model.enums.LoginFieldError;

/**
 * Steps and outcome of a login.
 */
public interface OAMLoginCallbacks extends WafListener {
    void setIsEmailLogin(boolean isEmailLogin);
    void onCheckTouchIdAvailability(boolean available);
    /**
     * @param oamCode the error code (-1 when none)
     * @param hasToResetSession whether the stored session must be dropped
     * @param showError whether the message is to be shown
     */
    void onLoginFailed(int oamCode, boolean hasToResetSession, boolean showError, String message);
    void onLoginSucceeded(boolean shouldActivateFingerprint, AuthScope scope);
    void onLogoutComplete(boolean isUnavailableLogout);
    void onOamSetupError();
    void onPasswordInvalid(LoginFieldError error);
    void onUsernameInvalid(LoginFieldError error);
    void onSaveSmartLockCredentials(String username, String password);
    void onShowFingerprintRequestPopup();
    void onWeakPasswordDetected();
}
