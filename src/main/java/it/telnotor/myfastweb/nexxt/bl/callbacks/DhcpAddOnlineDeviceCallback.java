package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtDevice;

/**
 * An online device was picked to get a reserved IP address.
 */
public interface DhcpAddOnlineDeviceCallback {
    void onOnlineDeviceSelected(NexxtDevice device);
}
