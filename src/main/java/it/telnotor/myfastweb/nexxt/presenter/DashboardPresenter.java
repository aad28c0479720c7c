/*
 * Contract for the router dashboard: lifecycle calls, deep link handling, router and booster
 * status updates, the broadcast that shows or hides a card, and booster installation results.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Presenter of the router dashboard.
 */
public interface DashboardPresenter {
    void init(boolean simplifiedDashboard);

    void onResume();

    void onPause();

    void handleDeeplink(String deeplink);

    void onNexxtAndBoosterStatusReceived(boolean isNexxtConnected, boolean isBoosterConnected, boolean isBoosterConnectedConsistent);

    void onNexxtShpBroadcastReceived(boolean shouldShowCard);

    void onBoosterInstallation(NexxtData data);

    void onBoosterInstallationError();
}
