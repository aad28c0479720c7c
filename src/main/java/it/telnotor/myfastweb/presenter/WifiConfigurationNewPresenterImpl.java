/*
 * Runs the router Wi-Fi page as request and reply with WifiConfigurationBL: init asks for the
 * status, onGetWifiStatusDone stores it in mData and shows it, and onWifiCheckedChanged sends both
 * bands with the state the switch asked for. mData is the last state the router confirmed and
 * changes only after a save succeeds, so a failed save can put the switch back from it. The switch
 * is disabled while each request runs. showStatus or onSetWifiFailed enables it again.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigurationView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.WifiConfigurationBL;
import it.telnotor.myfastweb.bl.callbacks.WifiConfigurationCallbacks;
import it.telnotor.myfastweb.model.Bandwidth;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;

/**
 * Reads the router's Wi-Fi status; the Wi-Fi counts as on when either band is on. While it is on
 * the networks' configuration is shown, while it is off the page is dimmed. The switch turns both
 * bands on or off together; on a failed save it goes back to where it was.
 */
public class WifiConfigurationNewPresenterImpl extends SessionManagementPresenterImpl
        implements WifiConfigurationNewPresenter, WifiConfigurationCallbacks {

    private final WifiConfigurationView mView;
    private final WifiConfigurationBL mBL;
    /**
     * Null until the first status arrives; onWifiCheckedChanged does nothing while it is null.
     */
    private GetWifiStatusData mData;
    /**
     * State asked for by the last switch change; it is written into mData only when
     * onSetWifiStatusDone reports the save.
     */
    private boolean mRequestedStatus;

    public WifiConfigurationNewPresenterImpl(WifiConfigurationView view) {
        super(view);
        mView = view;
        // The BL gets this presenter as its callbacks, so every reply comes back to the methods
        // below.
        mBL = new WifiConfigurationBL(this);
    }

    @Override
    public void init() {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // With no current account nothing is requested and the page keeps its current state.
        if (billingAccount == null) {
            return;
        }
        // The switch stays disabled until a status is shown, so no change can be sent before mData
        // exists.
        mView.setWifiSwitchEnabled(false);
        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        mBL.doRequestGetWifiStatus(billingAccount.getId(), billingAccount.getCpeIp());
    }

    @Override
    public void onWifiCheckedChanged(boolean isChecked) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (mData == null || billingAccount == null) {
            return;
        }
        mRequestedStatus = isChecked;
        // A band the router did not report stays null in the request; for example, with only 2.4
        // GHz in mData, band5GHz is passed as null.
        Bandwidth band2GHz = null;
        Bandwidth band5GHz = null;
        if (mData.get_2GHz() != null) {
            // A new Bandwidth is built from the stored band and changed, so mData's own bands keep
            // their state until the save is reported.
            band2GHz = new Bandwidth(mData.get_2GHz());
            band2GHz.setEnabled(isChecked);
        }
        if (mData.get_5GHz() != null) {
            band5GHz = new Bandwidth(mData.get_5GHz());
            band5GHz.setEnabled(isChecked);
        }
        mView.setWifiSwitchEnabled(false);
        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        mBL.doRequestSetWifiStatus(billingAccount.getId(), billingAccount.getCpeIp(), band2GHz, band5GHz);
    }

    /**
     * For example, 2.4 GHz off and 5 GHz on gives true, and a status with no bands gives false.
     */
    private static boolean isWifiOn(GetWifiStatusData data) {
        return (data.get_2GHz() != null && data.get_2GHz().isEnabled())
                || (data.get_5GHz() != null && data.get_5GHz().isEnabled());
    }

    /**
     * The networks' fragment is set up only when the Wi-Fi is on, and it is built from mData, so
     * mData must be set before this call.
     */
    private void showStatus(boolean wifiOn) {
        mView.setWifiSwitchStatus(wifiOn);
        mView.setWifiSwitchEnabled(true);
        mView.setDimVisibility(!wifiOn);
        if (wifiOn) {
            mView.initWifiConfigurationRootFragment(mData);
        }
    }

    @Override
    public void onGetWifiStatusDone(GetWifiStatusData data) {
        mView.hideProgress();
        // A null reply is reported as an unknown error and leaves any earlier mData in place. The
        // switch stays disabled, because onWifiConfigurationFailed does not enable it.
        if (data == null) {
            onWifiConfigurationFailed(MyTelnotor.getGlobalContext().getString(R.string.unknown_error));
            return;
        }
        mData = data;
        showStatus(isWifiOn(data));
    }

    @Override
    public void onWifiConfigurationFailed(String message) {
        mView.hideProgress();
        mView.onWifiConfigurationError(message);
    }

    @Override
    public void onSetWifiStatusDone() {
        mView.hideProgress();
        // Each reported band takes the requested state, so later reads of isWifiOn and later
        // switch changes start from the saved state.
        if (mData.get_2GHz() != null) {
            mData.get_2GHz().setEnabled(mRequestedStatus);
        }
        if (mData.get_5GHz() != null) {
            mData.get_5GHz().setEnabled(mRequestedStatus);
        }
        showStatus(mRequestedStatus);
    }

    @Override
    public void onSetWifiFailed(String message, boolean wifi2Ghz, boolean wifi5Ghz) {
        mView.hideProgress();
        // mData has not changed since the request, so this puts the switch back to its earlier
        // position. The band flags are not used.
        mView.setWifiSwitchStatus(isWifiOn(mData));
        mView.setWifiSwitchEnabled(true);
        mView.onWifiConfigurationError(message);
    }

    // WPS and automatic turn-off are saved by the pages of the networks' configuration.

    @Override
    public void onSetWpsStatusDone() {
        // Only the progress is hidden, because the state this page shows does not change.
        mView.hideProgress();
    }

    @Override
    public void onWifiConfigurationFailedWps(String message) {
        onWifiConfigurationFailed(message);
    }

    @Override
    public void onSetAutoTurnOffDone() {
        mView.hideProgress();
    }

    @Override
    public void onWifiConfigurationFailedAutoTurnOff(String message) {
        onWifiConfigurationFailed(message);
    }
}
