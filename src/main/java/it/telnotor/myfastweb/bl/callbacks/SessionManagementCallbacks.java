package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.bl.SessionManagementBL;

/**
 * What every business class reports besides its own results: the session expired (code 4), the
 * auth level is too low for the call (code 48), maintenance was met for the first time
 * (codes 54/55), or the web application firewall blocked a call.
 */
public interface SessionManagementCallbacks extends WafListener {

    void onSessionExpired(String message);

    /**
     * details is an optional deep link or context of the expired call; may be null.
     */
    void onSessionExpired(String message, String details);

    /**
     * bl is the business class whose call needs the stronger authentication.
     */
    void onAuthLevelUpgradeRequired(String message, SessionManagementBL bl);

    void onAuthLevelUpgradeSuccess();

    void onAuthLevelUpgradeFailed(String message);

    void onFirstMaintenanceError(String message);
}
