package it.telnotor.myfastweb.nexxt.bl.callbacks;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.ReservedIP;

/**
 * Results of the LAN calls, with the reserved IP addresses as the router has them after a change.
 */
public interface LanSettingsCallbacks extends NetworkSettingsBaseCallbacks {
    void onReservedIpUpdated(List<ReservedIP> reservedIPs);
}
