/*
 * Contract of the password change screen: each field's value goes to the presenter as it is
 * entered, the presenter answers queries on the new password and its confirmation, and it handles
 * the final confirmation and the logout.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.AppDomain;

/**
 * What the password change screen asks of its presenter.
 */
public interface PwdChangePresenter {
    void onOldPwdInserted(String pwd, String pwdRepeated);
    void onNewPwdInserted(String newPwd, String newPwdRepeated);
    void onConfirmPwdInserted(String newPwdRepeated);
    void onVerifyConfirmPwdInserted(String newPwdRepeated, String newPwd);
    void onUserConfirm(AppDomain appDomain, String oldPwd, String newPwd);
    void enableAdvancedControl(boolean enableAdvancedControls, String pwd, String mnPwdLength, String mnSpecialChars);
    String getErrorListStringForAccessibility(String newPwd);
    boolean isConfirmPwdNotOk(String confirmPwd, String newPwd);
    void setIsWeakPasswordChange();
    void setUsernameFromCredentials(String usernameFromCredentials);
    void doLogout();
}
