/*
 * Receives the router device list, and the outcome of saving device properties, each as success or
 * failure message. It also declares onAddOreRemoveFamilyDeviceDone and onFamilyDeviceListFailed
 * under the same signatures as DeviceManagementFamilyCallbacks.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.GetDeviceListData;

/**
 * Outcome of the router device list calls.
 */
public interface DeviceManagementOnlineCallbacks extends SessionManagementCallbacks {
    void onDeviceListReceived(GetDeviceListData data);
    void onDeviceListFailed(String errorMessage);
    void onSaveDevicePropertiesReceived();
    void onSaveDevicePropertiesFailed(String errorMessage);
    void onAddOreRemoveFamilyDeviceDone();
    void onFamilyDeviceListFailed(String errorMessage);
}
