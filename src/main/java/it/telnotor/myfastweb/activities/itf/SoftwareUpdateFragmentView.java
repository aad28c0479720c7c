/*
 * Declares a software update screen that receives device information or a failure signal and
 * toggles a loader.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData;

public interface SoftwareUpdateFragmentView extends BaseView {
    void onDeviceInfoReceived(DeviceInfoData deviceInfoData);

    void onDeviceInfoFailed();

    void showLoader();

    void dismissLoader();
}
