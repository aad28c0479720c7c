package it.telnotor.myfastweb.nexxt.view;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.ReservedIP;

/**
 * The LAN settings with the panels to add, pick or edit a reserved IP address.
 */
public interface LanSettingsView extends NetworkSettingsView {
    void showReservedIpManualInterface();

    void showReservedIpAddInterface();

    void showReservedIpEditInterface(ReservedIP reservedIP);

    void showReservedIpDevicesInterface();

    void hideReservedIpInterface();

    void refreshReservedIpList(List<ReservedIP> reservedIPs);
}
