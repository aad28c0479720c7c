package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * A router settings screen: it shows what was read, what was saved or why it failed, and keeps its
 * save button and loader in step with the requests.
 */
public interface NetworkSettingsView extends BaseView {
    void loadData(NexxtData data);

    void onSettingsSaved(NexxtData data);

    void onSettingsFailed(String message);

    void showLoader();

    void dismissLoader();

    void enableSaveBtn();

    void disableSaveBtn();
}
