/*
 * Declares what a login screen provides to the code driving it, on top of the shared BaseView
 * contract. This covers showing and hiding login progress, prefilling credentials, banner and
 * keyboard handling, biometric and USIM prompts, error dialogs and the ways out of the login flow.
 * The interface holds no state and fixes no call order of its own.
 */
package it.telnotor.myfastweb.activities.itf;

import android.os.Bundle;

import androidx.annotation.Nullable;

import it.telnotor.myfastweb.activities.LoginActivity;
import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface LoginView extends BaseView {

    void showLoginProgress();
    void hideLoginProgress();

    void fillCredentials(String username, String password);

    void configureBannerOnKeyboardChange();

    void clearKeyboardHeightProvider();

    void changeBannerVisibility(int visibility);

    void showTouchIdBtnAndUsername(boolean show, String username);

    void showSpecificBiometricPopup(LoginActivity.BiometricPopupType popupType, int fingerPrintNumAttempts, @Nullable Bundle bundle);

    void configureSupportBox(boolean isThereANotice, String phoneNoticeTxt, String mailNoticeTxt);

    void showVULAErrorDialog(String body);

    void setLoginButtonEnabled(boolean isLoginButtonEnabled);

    void showUSIMLoginErrorMessage(String errorTitle, String errorBody, String errorCode);

    void restart(boolean clearSmartLockData);

    Bundle getOnNewIntentBundle();

    void clearPassword();

    void gotoVULAWebview();

    void showUsimAuthPopup();

    void showAppUnavailableMessage(String title, String body, boolean goToContactUsPage);

    void showPrivacyPopup();

    void loginLightOpenWebview(String urlLightWebview);
}
