package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusData;

/**
 * Outcome of the guest Wi-Fi calls: reading it, saving it and making a new password.
 */
public interface GuestNetworkCallbacks extends SessionManagementCallbacks {
    void onGetGuestWifiStatusDone(GetGuestWifiStatusData data);
    void onSetGuestWifiStatusDone();
    void onGenerateNewGuestPasswordDone(String newPassword);
    void onGuestNetworkFailed(String errorMessage);
}
