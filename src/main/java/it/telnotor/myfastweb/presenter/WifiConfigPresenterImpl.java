/*
 * Drives the Wi-Fi configuration screen: it loads the current configuration through WifiConfigBL,
 * shows progress around load and save, and checks the SSID and WPA key as the user types. Each
 * field's check updates its own flag and then re-evaluates the save button. Both flags start
 * false, so saving stays disabled until each field has been reported valid at least once.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigView;
import it.telnotor.myfastweb.bl.WifiConfigBL;
import it.telnotor.myfastweb.bl.callbacks.WifiConfigCallbacks;
import it.telnotor.myfastweb.model.WifiConfiguration;
import it.telnotor.myfastweb.model.WifiConfigurationDetail;
import it.telnotor.myfastweb.model.enums.WifiConfigFieldError;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigPresenterImpl extends SessionManagementPresenterImpl implements WifiConfigPresenter, WifiConfigCallbacks {
    private static final String TAG = WifiConfigPresenterImpl.class.getName();
    private WifiConfigView mWifiConfigView;
    private WifiConfigBL wifiConfigBL;

    /**
     * Default to false and are changed only by onSsidInserted and onSecurityKeyInserted;
     * doCheckInputsValidity combines them.
     */
    private boolean ssidOk;
    private boolean securityKeyOk;

    public WifiConfigPresenterImpl(WifiConfigView view) {
        super(view);
        this.mWifiConfigView = view;
        this.wifiConfigBL = new WifiConfigBL(this);
    }

    /**
     * The progress shown here is hidden by onWifiConfigurationReceived or
     * onWifiConfigurationLoadingFailed.
     */
    @Override
    public void getWifiConfig() {
        mWifiConfigView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        wifiConfigBL.doGetWifiConfigRequest();
    }

    @Override
    public void onWifiConfigurationReceived(WifiConfiguration wifiConfiguration) {
        mWifiConfigView.hideProgress();
        // The enable switch is turned on only once a configuration has been received.
        mWifiConfigView.setEnableSwitchEnabled(true);
        mWifiConfigView.loadCurrentConfiguration(wifiConfiguration);
    }

    @Override
    public void onWifiConfigurationLoadingFailed(String error) {
        mWifiConfigView.hideProgress();
        mWifiConfigView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), error, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    @Override
    public void saveWifiConfig(boolean wifiEnabled, WifiConfigurationDetail wifiConfigurationDetail) {
        // The progress is hidden again in onWifiConfigurationSaved.
        mWifiConfigView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        wifiConfigBL.saveWifiConfig(wifiEnabled, wifiConfigurationDetail);
    }

    @Override
    public void onWifiConfigurationSaved() {
        mWifiConfigView.hideProgress();
        mWifiConfigView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), MyTelnotor.getGlobalContext().getString(R.string.msg_ok_router_2_4), MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    @Override
    public void onSsidInserted(String ssid) {
        DLog.d(TAG, "onSsidInserted: " + ssid);
        // A null result from verifySsid means valid; any error object shows the SSID error and
        // clears the flag.
        if (wifiConfigBL.verifySsid(ssid) == null) {
            ssidOk = true;
        } else {
            mWifiConfigView.showSSIDError(2132017852, 2131231318, 2131232196);
            ssidOk = false;
        }
        doCheckInputsValidity();
    }

    /**
     * Starts the checklist with a single item marked unmet for the WPA message.
     */
    @Override
    public void onSecurityKeyInitialState(String messageWpa) {
        ValidityCheckItem validityCheckItem = new ValidityCheckItem(messageWpa, false);
        List<ValidityCheckItem> checkItemList = new ArrayList<>();
        checkItemList.add(validityCheckItem);
        mWifiConfigView.showKeyValidityChecks(checkItemList, false);
    }

    /**
     * An empty key shows the key error without touching the checklist, an invalid key shows the
     * item as unmet, and a valid key marks it met. Any other error only clears the flag, and every
     * path ends by re-evaluating the save button.
     */
    @Override
    public void onSecurityKeyInserted(String keyWpa, String messageWpa) {
        DLog.d(TAG, "onSecurityKeyInserted");
        WifiConfigFieldError fieldError = wifiConfigBL.verifySecurityKey(keyWpa);
        ValidityCheckItem validityCheckItem = new ValidityCheckItem(messageWpa, false);
        List<ValidityCheckItem> checkItemList = new ArrayList<>();
        checkItemList.add(validityCheckItem);
        if (fieldError == null) {
            securityKeyOk = true;
            validityCheckItem.setStatus(true);
            mWifiConfigView.showKeyValidityChecks(checkItemList, false);
        } else {
            if (fieldError.equals(WifiConfigFieldError.SECURITY_KEY_EMPTY))
                mWifiConfigView.showKeyError(2132017852, 2131231318, 2131232196);
            else if (fieldError.equals(WifiConfigFieldError.SECURITY_KEY_NOT_VALID)) {
                validityCheckItem.setStatus(false);
                mWifiConfigView.showKeyValidityChecks(checkItemList, false);
            }
            securityKeyOk = false;
        }
        doCheckInputsValidity();
    }

    /**
     * Both inputs must pass: ssidOk true with securityKeyOk false leaves save disabled.
     */
    private void doCheckInputsValidity() {
        boolean valid = ssidOk && securityKeyOk;
        DLog.d(TAG, "doCheckInputsValidity: " + valid);
        mWifiConfigView.setSaveBtnEnabled(valid);
    }

    @Override
    public void setWifiEnabled(boolean b) {

    }
}
