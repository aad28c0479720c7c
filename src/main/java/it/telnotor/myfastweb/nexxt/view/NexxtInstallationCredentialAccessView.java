package it.telnotor.myfastweb.nexxt.view;

/**
 * The popup with the router's Wi-Fi name and password during the installation.
 */
public interface NexxtInstallationCredentialAccessView {
    void populateEditTexts(String ssid, String password);

    void onCopyToClipboardClicked(String text);

    void closePopup(boolean isSaved);

    void enableButton();

    void disableButton();

    void showProgress();

    void hideProgress();
}
