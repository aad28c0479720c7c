package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Presenter of the calls card: reads and switches the router's phone line (HFC) setting.
 */
public interface NexxtCallsCardPresenter {
    void doFirstRequests();

    void doSettingsRequest(NexxtData data);
}
