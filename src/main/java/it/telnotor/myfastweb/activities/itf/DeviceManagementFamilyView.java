/*
 * Family device list: the presenter loads the devices, reports an item removed at a position, and
 * toggles the connections layout and the list's visibility.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Device;

import java.util.List;

public interface DeviceManagementFamilyView extends BaseView {
    void loadFamilyDeviceList(List<Device> devices);

    void notifyFamilyItemRemoved(int position);

    void setConnectionsLayoutVisibility(boolean visibility);

    void setFamilyDeviceListVisibility(boolean visibility);
}
