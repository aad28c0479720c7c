/*
 * Keeps the router's device list in mDevices, filled from each list response, and maps the view's
 * row positions to those Device objects. Each action changes the Device in place and sends only
 * that device to the router through DeviceManagementOnlineBL. After a save, the list is read again
 * so the screen shows what the router now reports. mSaving links a save to the result that follows
 * it, and mDeviceAddedToFamily links a family request so that a failure can undo the local flag.
 * Every request needs the session's current billing account. Without one, init and saves end as a
 * session expiry.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.DeviceManagementOnlineView;
import it.telnotor.myfastweb.bl.DeviceManagementOnlineBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.DeviceManagementOnlineCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Device;
import it.telnotor.myfastweb.networking.response.GetDeviceListData;
import it.telnotor.myfastweb.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the devices online on the router: it lists them, puts a device in the family, and
 * turns a device's Boost (most bandwidth) or Stop (no browsing) on or off for the time set in the
 * options (30 minutes when never set).
 */
public class DeviceManagementOnlinePresenterImpl extends SessionManagementPresenterImpl implements DeviceManagementOnlinePresenter, DeviceManagementOnlineCallbacks {

    /**
     * The fallback duration when the options screen has never saved a value. It matches that
     * screen's default.
     */
    private static final int DEFAULT_MINUTES = 30;

    private final DeviceManagementOnlineView mView;
    private final DeviceManagementOnlineBL mBL;
    /**
     * Replaced on each list response. Positions from the view index into it, so they must refer to
     * the list the view was last given.
     */
    private final List<Device> mDevices = new ArrayList<>();
    /**
     * Set only while a family request is pending, and cleared by either of its results.
     */
    private Device mDeviceAddedToFamily;
    /**
     * True from the start of a save until its result. It tells onDeviceListFailed that a reload is
     * needed.
     */
    private boolean mSaving;

    public DeviceManagementOnlinePresenterImpl(DeviceManagementOnlineView view) {
        super(view);
        mView = view;
        mBL = new DeviceManagementOnlineBL(this);
    }

    @Override
    public void init() {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount == null) {
            // Without a billing account, no request is made and the session is treated as expired.
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        mView.showProgress(null);
        mBL.doRequestGetDeviceList(billingAccount.getId(), billingAccount.getCpeIp());
    }

    @Override
    public void onAddToFamilyClicked(int position) {
        Device device = deviceAt(position);
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (device == null || billingAccount == null) {
            return;
        }
        // The flag is set before the request so the popup shows the device as family.
        // onFamilyDeviceListFailed puts it back to false.
        device.setFamily(true);
        mDeviceAddedToFamily = device;
        List<Device> toAdd = new ArrayList<>();
        toAdd.add(device);
        mView.showProgress(null);
        mBL.doAddOrRemoveFamilyDevice(billingAccount.getId(), billingAccount.getCpeIp(), toAdd);
    }

    @Override
    public void onBoostIconClick(int position, boolean isConnected) {
        Device device = deviceAt(position);
        // Taps on disconnected devices, or on positions that are no longer in the list, are
        // ignored.
        if (device == null || !isConnected) {
            return;
        }
        // Toggles Boost. Turning it on takes the saved minutes, for example 60 when the options
        // saved 60, or 30 when none were saved. Turning it off sets 0.
        boolean boost = !device.isBoost();
        device.setBoost(boost);
        device.setBoostRemaining(boost ? MyTelnotor.getSharedPrefs().getInt(Constants.BOOST_VALUE, DEFAULT_MINUTES) : 0);
        // Boost and Stop exclude each other. Turning one on clears the other, but turning one off
        // leaves the other as it is.
        if (boost) {
            device.setStop(false);
            device.setStopRemaining(0);
        }
        saveDevice(device);
    }

    @Override
    public void onStopIconClick(int position, boolean isConnected) {
        Device device = deviceAt(position);
        if (device == null || !isConnected) {
            return;
        }
        boolean stop = !device.isStop();
        device.setStop(stop);
        device.setStopRemaining(stop ? MyTelnotor.getSharedPrefs().getInt(Constants.STOP_VALUE, DEFAULT_MINUTES) : 0);
        if (stop) {
            device.setBoost(false);
            device.setBoostRemaining(0);
        }
        saveDevice(device);
    }

    private void saveDevice(Device device) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount == null) {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        List<Device> toSave = new ArrayList<>();
        toSave.add(device);
        mSaving = true;
        mView.showProgress(null);
        mBL.doRequestSaveDeviceProperties(billingAccount.getId(), billingAccount.getCpeIp(), toSave);
    }

    private Device deviceAt(int position) {
        // An out-of-range position, for example after the list has shrunk on a reload, gives null.
        return position >= 0 && position < mDevices.size() ? mDevices.get(position) : null;
    }

    @Override
    public void onDeviceListReceived(GetDeviceListData data) {
        mView.hideProgress();
        mDevices.clear();
        if (data != null && data.getDevices() != null) {
            for (Device device : data.getDevices()) {
                // Every device in this response is marked online.
                device.setOnline(true);
                mDevices.add(device);
            }
        }
        // An empty or null response hides the list and shows the "no devices" view. The empty list
        // is still passed to the view.
        boolean hasDevices = !mDevices.isEmpty();
        mView.setRecyclerViewVisibility(hasDevices);
        mView.showDeviceOffVisible(!hasDevices);
        mView.loadDeviceList(mDevices);
    }

    @Override
    public void onDeviceListFailed(String errorMessage) {
        mView.hideProgress();
        mView.loadDeviceListError(errorMessage);
        // a refused save comes here too: the router has not applied it, so the list is read again
        // to drop the local change
        if (mSaving) {
            mSaving = false;
            init();
        }
    }

    @Override
    public void onSaveDevicePropertiesReceived() {
        mSaving = false;
        // the router has applied it: the list is read again to show what it reports now
        init();
    }

    @Override
    public void onSaveDevicePropertiesFailed(String errorMessage) {
        mView.hideProgress();
        mView.loadDeviceListError(errorMessage);
    }

    @Override
    public void onAddOreRemoveFamilyDeviceDone() {
        mView.hideProgress();
        // The popup appears only for a family add started here, and it is shown once.
        if (mDeviceAddedToFamily != null) {
            mView.showPopup(mDeviceAddedToFamily);
            mDeviceAddedToFamily = null;
        }
    }

    @Override
    public void onFamilyDeviceListFailed(String errorMessage) {
        mView.hideProgress();
        if (mDeviceAddedToFamily != null) {
            // The router did not apply the change, so the local family flag is reverted.
            mDeviceAddedToFamily.setFamily(false);
            mDeviceAddedToFamily = null;
        }
        mView.loadDeviceListError(errorMessage);
    }
}
