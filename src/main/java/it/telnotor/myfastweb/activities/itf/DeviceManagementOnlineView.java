/*
 * Online device list screen: loads devices or an error cause, scrolls to a position, toggles the
 * list and the devices-off view, and opens a popup for one device.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Device;

import java.util.List;

public interface DeviceManagementOnlineView extends BaseView {
    void loadDeviceList(List<Device> deviceList);

    void loadDeviceListError(String cause);

    void scrollListToPosition(int position);

    void setRecyclerViewVisibility(boolean visibility);

    void showDeviceOffVisible(boolean visibility);

    void showPopup(Device device);
}
