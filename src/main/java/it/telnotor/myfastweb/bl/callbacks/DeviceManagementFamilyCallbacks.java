/*
 * Receives the family device list or a failure message. It also receives two completion signals
 * without payload: onEditFamilyDeviceNameDone and onAddOreRemoveFamilyDeviceDone.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.GetFamilyDeviceListData;

/**
 * Outcome of the family device calls.
 */
public interface DeviceManagementFamilyCallbacks extends SessionManagementCallbacks {
    void onFamilyDeviceListReceived(GetFamilyDeviceListData data);
    void onFamilyDeviceListFailed(String errorMessage);
    void onEditFamilyDeviceNameDone();
    void onAddOreRemoveFamilyDeviceDone();
}
