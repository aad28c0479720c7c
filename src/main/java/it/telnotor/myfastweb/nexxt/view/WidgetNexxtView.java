/*
 * Lists what the home widget asks of its view: the profile picture and name, the profiles dialog,
 * the Wi-Fi data and its QR code, the reachability check and two navigations.
 */
package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * The router widget of the home page.
 */
public interface WidgetNexxtView extends BaseView {
    void setProfile(int dspPropic, String username);

    void enableProfilesButton();

    void showProfilesDialog();

    void loadWifiData();

    void checkNexxtReachable();

    void goToSecurity();

    void goToNetworkCheck();

    void showQrCodeDialog(String ssid, String password);
}
