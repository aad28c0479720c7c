package it.telnotor.myfastweb.activities.itf;

public interface FastgateConnectionsCallbacks extends it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks {
    /**
     * Whether the router supports the speed test and whether the phone is on the router's own
     * Wi-Fi; the message is set when the check failed.
     */
    void onSpeedTestAvailabilityResultsAvailable(boolean isCpeSupported, boolean isLocalIpMTPWifi, String message);
}
