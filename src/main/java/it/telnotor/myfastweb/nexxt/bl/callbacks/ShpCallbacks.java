package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Results of the mobile backup (SHP) calls.
 */
public interface ShpCallbacks extends NetworkSettingsBaseCallbacks {
    void onShpResponseSuccess(NexxtData response);

    void onShpResponseFailure(int code, String extraMessage, String errorMessage);
}
