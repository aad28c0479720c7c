/*
 * Guest Wi-Fi settings screen filled from one GetGuestWifiStatusData, either whole or section by
 * section for header, network and restrictions. It also shows the new password error and validity
 * checks, sets spinner positions, switches, settings visibility and the password text, and enables
 * the two save buttons.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusData;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.List;

public interface WifiConfigurationGuestView extends BaseView {
    void setValues(GetGuestWifiStatusData getGuestWifiStatusData);

    void setValuesGuestHeader(GetGuestWifiStatusData getGuestWifiStatusData);

    void setValuesGuestNetwork(GetGuestWifiStatusData getGuestWifiStatusData);

    void setValuesNetworkRestrictions(GetGuestWifiStatusData getGuestWifiStatusData);

    void expandGuestRestrictionLayout();

    void showNewPwdError(int errorStrId, int color, int rightDrawableId);

    void showPwdValidityChecks(List<ValidityCheckItem> checks, boolean show);

    /**
     * Takes the selected positions of the time spinner and the allow spinner.
     */
    void setSpinnerPosition(int timeSelected, int allowSelected);

    void setGuestSettingsVisibile(boolean isGuestEnabled);

    void switchGuestHeaderChecked();

    void switchGuestNetworkChecked();

    void switchGuestRestrictionChecked();

    void setPassword(String pwd);

    void setSaveNetworkGuestEnable(boolean enable);

    void setSaveRestrictionGuestEnable(boolean enable);
}
