package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Presenter of the mobile backup (SHP) setup and of its polling.
 */
public interface ShpPresenter extends NetworkSettingsBasePresenter {
    void init();

    void communicateShpStatus(boolean shouldShow);

    void checkText(String text);

    void checkPolling(NexxtData responseData);

    NexxtData getNexxtData();

    void increment();

    void onDismiss();
}
