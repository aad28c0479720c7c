/*
 * Contract for the LAN settings screen: choosing the reserved IP mode and adding, editing or
 * deleting reserved IP associations, either entered by hand or taken from online devices.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.NexxtDevice;
import it.telnotor.myfastweb.nexxt.model.ReservedIP;

/**
 * Presenter of the LAN settings and their reserved IP addresses.
 */
public interface LanSettingsPresenter extends NetworkSettingsBasePresenter {
    void onReservedIpModeSelected(int position);

    void onDhcpAddAssociationBtnPressed();

    void onDhcpEditAssociationBtnPressed(ReservedIP reservedIP);

    void onAddManualReservedIp(ReservedIP reservedIP);

    void onAddOnlineDevicesForReservedIp(List<NexxtDevice> devices);

    void onEditReservedIp(ReservedIP reservedIP);

    void onDeleteReservedIp(ReservedIP reservedIP);
}
