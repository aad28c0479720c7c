/*
 * Wi-Fi configuration form: loads the current WifiConfiguration, shows SSID or key errors as a
 * string id, an error resource and a color, shows or hides validity check lists, and sets the save
 * button and enable switch as enabled or not.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.WifiConfiguration;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.List;

public interface WifiConfigView extends BaseView {
    void loadCurrentConfiguration(WifiConfiguration wifiConfig);

    void showKeyError(int errorStringId, int errorResourceId, int colorResource);

    void showSSIDError(int errorStringId, int errorResourceId, int colorResource);

    void showSSIDValidityChecks(List<ValidityCheckItem> checkItems, boolean show);

    void showKeyValidityChecks(List<ValidityCheckItem> checkItems, boolean show);

    void setSaveBtnEnabled(boolean enabled);

    void setEnableSwitchEnabled(boolean enabled);
}
