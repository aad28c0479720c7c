package it.telnotor.myfastweb.activities.itf;

import android.os.Bundle;

public interface WowfiEligibilityCallback {
    void onWowfiEligibilityReceived(boolean enabled, Bundle extra);

    void onSessionExpired(String message, String details);
}
