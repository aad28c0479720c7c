/*
 * Receives the outcome of a WOW-Fi eligibility check: a flag with extras on success, a message on
 * failure, and session expiry with a message and details.
 */
package it.telnotor.myfastweb.activities.itf;

import android.os.Bundle;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;

public interface WowfiEligibilityCallback extends SessionManagementCallbacks {
    void onWowfiEligibilityReceived(boolean enabled, Bundle extra);

    void onWowfiEligibilityFailed(String message);

    void onSessionExpired(String message, String details);
}
