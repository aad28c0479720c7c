/*
 * Declares the host screen of the Wi-Fi settings: the state and enablement of the main switch, a
 * dimming overlay, error reporting, and starting its root fragment from a status object.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;

public interface WifiConfigurationView extends BaseView {
    void setWifiSwitchStatus(boolean isChecked);

    void setWifiSwitchEnabled(boolean isEnabled);

    void setDimVisibility(boolean visible);

    void onWifiConfigurationError(String errorMessage);

    void initWifiConfigurationRootFragment(GetWifiStatusData wifiStatus);
}
