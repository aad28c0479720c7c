/*
 * Declares what a Wi-Fi settings screen with separate 2.4 GHz, 5 GHz, automatic turn-off and WPS
 * sections must offer: expanding each section, filling it from a GetWifiStatusData, setting
 * channel data, showing password errors and validity checks per field, and toggling each section's
 * switch. Only method signatures are declared here, so the implementing screen decides how each
 * call changes its views.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.WifiChannelAdvertisement;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.List;

public interface WifiConfigurationMainView extends BaseView {
    void expand2GHzLayout();

    void expand5GHzLayout();

    void expandAutoTurnOffLayout();

    void expandWpsLayout();

    /**
     * Takes spinner indexes, not times or days: the implementation selects these positions in its
     * from, to and frequency spinners.
     */
    void setAutoturnoffSpinnerPositions(int fromTimePosition, int toTimePosition, int frequency);

    void updateFrequencySpinner(List<String> days, String selectedDays, boolean[] temporarySelectedDays);

    /**
     * setValues and the four section setters below all take the same GetWifiStatusData type, so
     * one section can be refreshed without touching the others.
     */
    void setValues(GetWifiStatusData data);

    void setValues2GHz(GetWifiStatusData data);

    void setValues5GHz(GetWifiStatusData data);

    void setValuesAutoturnoff(GetWifiStatusData data);

    void setValuesWps(GetWifiStatusData data);

    void set2GhzChannel(WifiChannelAdvertisement data);

    void set5GhzChannel(WifiChannelAdvertisement data);

    void save2GHzEnable(boolean isEnabled);

    void save5GHzEnable(boolean isEnabled);

    void saveAutoTurnOffEnable(boolean isEnabled);

    /**
     * Six strings for the RADIUS authentication server and then the accounting server, each given
     * as IP, port and key; the 5 GHz variant takes them in the same order.
     */
    void update2GHzInnerLayoutParams(String radiusAuthIp, String radiusAuthPort, String radiusAuthKey, String radiusAccountIp, String radiusAccountPort, String radiusAccountKey);

    void update5GHzInnerLayoutParams(String radiusAuthIp, String radiusAuthPort, String radiusAuthKey, String radiusAccountIp, String radiusAccountPort, String radiusAccountKey);

    /**
     * Receives resource ids rather than text, together with the minimum password length, and the
     * implementation resolves them itself; the Auth and Acc variants below have the same shape for
     * the other password fields.
     */
    void show2GHzNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId);

    /**
     * isPasswordSecure is an overall verdict passed separately from the list of individual check
     * items.
     */
    void show2GHzPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure);

    void show2GHzAuthNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId);

    void show2GHzAuthPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure);

    void show2GHzAccNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId);

    void show2GHzAccPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure);

    void show5GHzNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId);

    void show5GHzPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure);

    void show5GHzAuthNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId);

    void show5GHzAuthPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure);

    void show5GHzAccNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId);

    void show5GHzAccPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure);

    /**
     * The four switch methods take no value, so the implementation alone decides what state each
     * section switch ends in.
     */
    void switch2GHzChecked();

    void switch5GHzChecked();

    void switchAutoTurnOffChecked();

    void switchWpsChecked();
}
