package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.GetLedStatusData;

/**
 * Outcome of reading and setting the router LED.
 */
public interface LedStatusCallbacks extends SessionManagementCallbacks {
    void onGetLedStatusDone(GetLedStatusData data);
    void onGetLedStatusFailed(String errorMessage);
    void onSetLedStatusDone();
    void onSetLedStatusFailed(String errorMessage);
}
