/*
 * Login screen its presenter drives: login progress, the login button's enabled state, the privacy
 * popup, and a biometric popup of a LoginActivity.BiometricPopupType with an error string
 * resource.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface AuthUpgradeLightView extends BaseView {
    void showLoginProgress();

    void hideLoginProgress();

    void setLoginBtnEnabled(boolean enabled);

    void showPrivacyPopup();

    void showSpecificBiometricPopup(LoginActivity.BiometricPopupType popupType, int errorStringResourceId);
}
