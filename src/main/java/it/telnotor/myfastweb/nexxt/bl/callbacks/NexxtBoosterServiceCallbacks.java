package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;

/**
 * Results of the polls the booster service makes while a booster joins the mesh: the booster's
 * presence and its LED.
 */
public interface NexxtBoosterServiceCallbacks extends SessionManagementCallbacks {
    void onGetBoosterSuccess();

    void onGetBoosterError();

    void onGetBoosterLedSuccess();

    void onGetBoosterLedError();

    /**
     * connected is false for a steady LED and true for a slowly blinking one.
     */
    void onLedSuccess(boolean connected);

    void onLedError();
}
