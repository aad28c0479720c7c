package it.telnotor.myfastweb.nexxt.presenter;

/**
 * Presenter of the booster service: it polls the booster and its LED a given number of times.
 */
public interface NexxtBoosterServicePresenter {
    void setGetEasyMeshRetries(int retries);

    void setLedRetries(int retries);

    void onGetBoosterPolling();

    void onGetBoosterLedPolling();
}
