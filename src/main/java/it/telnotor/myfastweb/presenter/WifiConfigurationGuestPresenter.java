/*
 * Declares the calls the guest Wi-Fi screen makes to its presenter: loading, checks on the network
 * and restriction inputs, password generation and validation, and a save and a cancel for each of
 * the header switch, the network and the restrictions.
 */
package it.telnotor.myfastweb.presenter;

/**
 * What the guest Wi-Fi screen asks of its presenter.
 */
public interface WifiConfigurationGuestPresenter {
    void init();
    void checkWifiGuestNetworkParams(boolean broadcast, String ssid);
    void checkWifiGuestRestrictionsParams(int newTimeoutPosition, int newAllowPosition);
    boolean isPasswordChanged(String newPassword);
    void onCancelGuestHeaderClick();
    void onCancelGuestNetworkClick();
    void onCancelRestrictionClick();
    void onGeneratePasswordButtonClick();
    void onNewPwdInitialState(String message);
    void onNewPwdInserted(String newPwd, String message);
    void onSaveGuestHeaderClick(boolean isChecked);
    void onSaveGuestNetworkClick(String name, String password, boolean broadcast);
    void onSaveRestrictionClick(boolean isTimerChecked, int newTimer, int newAllowPosition);
    void onSetNetworkRestrictionCompleted();
}
