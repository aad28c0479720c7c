package it.telnotor.myfastweb.nexxt.presenter;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.LedInfo;
import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.NexxtDevice;
import it.telnotor.myfastweb.nexxt.model.PowerRule;

/**
 * Presenter of a router settings screen: it reads and saves the settings of the screen's type and
 * tells whether the form differs from what was last read or saved.
 */
public interface NetworkSettingsBasePresenter {
    void doFirstRequests();

    void doSettingsRequest(NexxtData data);

    void onSaveSettings(NexxtData data);

    boolean checkFieldsChanges(Object data);

    void setSettings(Object settings);

    void expandeOrCollapseCard(View subcard, View header, View arrow);

    void expandeOrCollapseCardNewUX(View subcard, ImageView arrow);

    List<NexxtDevice> getLanDevices(List<NexxtDevice> devices);

    List<NexxtDevice> getWifiDevices(List<NexxtDevice> devices);

    List<NexxtDevice> getWifiGuestDevices(List<NexxtDevice> devices);

    LedInfo getLedInfo(List<LedInfo> leds);

    boolean getLedStatus(List<LedInfo> leds);

    PowerRule getLastRule();

    void setLastRule(PowerRule rule);

    void onTermsAndConditionsClicked(String pdfUrl);

    void onTimerReached();

    void sendEventTracking(String category, String action, String label);
}
