package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Presenter of a profile or online activities screen.
 */
public interface ProfileGenericPresenter extends NetworkSettingsBasePresenter {
    /**
     * Loads the views once, until setNotInitialized.
     */
    void init();

    void setNotInitialized();

    void getData(NexxtData data);

    void getProfile();

    void manipulateData(NexxtData data);
}
