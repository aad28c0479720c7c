package it.telnotor.myfastweb.nexxt.view;

/**
 * What the booster service tells the app about a booster joining the mesh.
 */
public interface NexxtBoosterServiceBroadcast {
    void showLedSuccess();

    void showLedSuccessBlinking();

    void showError();

    void navigateToNexxtWpsError();
}
