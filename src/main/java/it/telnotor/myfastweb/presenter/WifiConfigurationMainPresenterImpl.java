/*
 * Presenter for a router Wi-Fi settings screen. It passes user actions to three business-logic
 * helpers: one sends Wi-Fi status, auto turn-off and WPS requests, one reads and saves channel
 * settings, and one rates new passwords. Results come back to this presenter through the callback
 * interfaces it implements. It keeps a working copy mData, which the save handlers edit and then
 * send, and a baseline mDataClone, rebuilt after each confirmed save, which the checkParams
 * methods compare against to enable save buttons and which cancel restores from. init must run
 * before any other handler, because it sets both copies and the frequency selection and starts the
 * channel fetch.
 */
package it.telnotor.myfastweb.presenter;

import android.text.TextUtils;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.WifiConfigurationMainView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.FastgateWifiChannelBL;
import it.telnotor.myfastweb.bl.PwdChangeBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.WifiConfigurationBL;
import it.telnotor.myfastweb.bl.callbacks.FastgateWifiChannelCallbacks;
import it.telnotor.myfastweb.bl.callbacks.PwdChangeCallbacks;
import it.telnotor.myfastweb.bl.callbacks.WifiConfigurationCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.WifiChannelAdvertisement;
import it.telnotor.myfastweb.model.enums.PasswordType;
import it.telnotor.myfastweb.model.enums.PwdChangeFieldError;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each business-logic helper is built with this instance as its callback, so results and errors
 * for every request arrive in the on...Done, on...Failed and on...Available methods below.
 * onSessionExpired comes from the session-management superclass.
 */
public class WifiConfigurationMainPresenterImpl extends SessionManagementPresenterImpl
        implements WifiConfigurationMainPresenter, WifiConfigurationCallbacks,
        PwdChangeCallbacks, FastgateWifiChannelCallbacks {

    private static final String TAG = WifiConfigurationMainPresenterImpl.class.getName();

    /**
     * Also handed to the superclass. Every UI change in this presenter, including progress and
     * error dialogs, goes through this reference.
     */
    private WifiConfigurationMainView mWifiConfigurationMainView;

    /**
     * Time labels for the auto turn-off spinners. Spinner positions index straight into these
     * arrays, and Utils.getTimeFromStringArrayItem pulls the time text out of a label, so a
     * position outside the array bounds throws.
     */
    private String[] mFromTimeArray;
    private String[] mToTimeArray;
    /**
     * Labels for the frequency spinner. Each redraw passes a fresh ArrayList copy of them,
     * together with a preview string built from a frequency bitmask.
     */
    private String[] mFrequencyArray;

    /**
     * Per-option flags derived from the auto turn-off frequency bitmask. They are rebuilt only in
     * init and onCancelAutoturnoffClick.
     */
    private boolean[] mFrequencySelected;

    private WifiConfigurationBL mWifiConfigurationBL;
    private FastgateWifiChannelBL mFastgateWifiChannelBL;
    private PwdChangeBL pwdChangeBL;

    /**
     * Working copy of the router state. The save handlers write form values into it before a
     * request is sent, and it is the data those requests send.
     */
    private GetWifiStatusData mData;
    /**
     * Baseline of the last state the backend confirmed. It is rebuilt from mData with the copy
     * constructor in init and after each successful status, auto turn-off or WPS save. The change
     * checks and onCancelAutoturnoffClick read from it.
     */
    private GetWifiStatusData mDataClone;

    /**
     * Marks which band's save is in flight. The two save handlers set one flag and clear the
     * other, so at most one flag is true after a save click. Whichever completion or failure
     * callback arrives first clears it.
     */
    private boolean save2GHzClick = false;
    private boolean save5GHzClick = false;


    /**
     * Channel settings last reported by the backend. checkParams2GHz and checkParams5GHz do
     * nothing while the matching clone is null, that is, until the first channel advertisement for
     * that band arrives.
     */
    private WifiChannelAdvertisement mWifiChannelAdvertisement2GHzClone;
    private WifiChannelAdvertisement mWifiChannelAdvertisement5GHzClone;

    /**
     * Loads the three label arrays from the global application context's resources, not from the
     * view. It then creates the helpers, so they exist before init starts any request.
     */
    public WifiConfigurationMainPresenterImpl(WifiConfigurationMainView view) {
        super(view);

        this.mWifiConfigurationMainView = view;
        this.mFromTimeArray = MyTelnotor.getGlobalContext().getResources().getStringArray(2130903073);
        this.mToTimeArray = MyTelnotor.getGlobalContext().getResources().getStringArray(2130903104);
        this.mFrequencyArray = MyTelnotor.getGlobalContext().getResources().getStringArray(2130903072);

        this.mWifiConfigurationBL = new WifiConfigurationBL(this);
        this.mFastgateWifiChannelBL = new FastgateWifiChannelBL(this);
        this.pwdChangeBL = new PwdChangeBL(this);
    }

    @Override
    public void init(GetWifiStatusData data) {
        // Sets the working copy first, because the baseline copy and the frequency flags are both
        // derived from it.
        this.mData = data;
        this.mDataClone = new GetWifiStatusData(this.mData);
        this.mFrequencySelected = Utils.generateFrequencySelectedFromBitmask(mData.getAutoturnoff().getFrequency());

        // Starts the channel fetch. Its results arrive in onWiFiChannelAdvertisementAvailable2GHz,
        // onWiFiChannelAdvertisementAvailable5GHz or onWiFiChannelAdvertisementError.
        mFastgateWifiChannelBL.getWiFiChannelAdvertisement();
    }

    @Override
    public void onSetupViewCompleted() {
        // Fills the form from mData, then draws the frequency spinner from the stored bitmask and
        // flags. Progress is hidden only after both are done.
        this.mWifiConfigurationMainView.setValues(this.mData);
        this.mWifiConfigurationMainView.updateFrequencySpinner(new ArrayList<>(Arrays.asList(mFrequencyArray)),
                Utils.generateFrequencyPreviewFromBitmask(mFrequencyArray, mData.getAutoturnoff().getFrequency()),
                mFrequencySelected);
        this.mWifiConfigurationMainView.hideProgress();
    }

    @Override
    public void onWiFiChannelAdvertisementAvailable2GHz(WifiChannelAdvertisement advertisement) {
        // A copy is kept as the baseline for checkParams2GHz, while the view gets the received
        // object. Both save flags are checked here, not just the 2.4 GHz one, so a pending save of
        // either band ends when any channel callback arrives, and that band's save button is
        // disabled.
        mWifiChannelAdvertisement2GHzClone = new WifiChannelAdvertisement(advertisement);
        mWifiConfigurationMainView.hideProgress();
        mWifiConfigurationMainView.set2GhzChannel(advertisement);
        if (save2GHzClick) {
            save2GHzClick = false;
            mWifiConfigurationMainView.save2GHzEnable(false);
        }
        if (save5GHzClick) {
            save5GHzClick = false;
            mWifiConfigurationMainView.save5GHzEnable(false);
        }
    }

    @Override
    public void onWiFiChannelAdvertisementAvailable5GHz(WifiChannelAdvertisement advertisement) {
        // Mirrors the 2.4 GHz handler: it stores the 5 GHz baseline and closes any pending save
        // the same way.
        mWifiChannelAdvertisement5GHzClone = new WifiChannelAdvertisement(advertisement);
        mWifiConfigurationMainView.hideProgress();
        mWifiConfigurationMainView.set5GhzChannel(advertisement);
        if (save2GHzClick) {
            save2GHzClick = false;
            mWifiConfigurationMainView.save2GHzEnable(false);
        }
        if (save5GHzClick) {
            save5GHzClick = false;
            mWifiConfigurationMainView.save5GHzEnable(false);
        }
    }

    @Override
    public void onWiFiChannelAdvertisementError(String message) {
        mWifiConfigurationMainView.hideProgress();
        mWifiConfigurationMainView.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                message,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
        );
    }

    @Override
    public void onWiFiChannelAdvertisementSaved(WifiChannelAdvertisement advertisement2GHz, WifiChannelAdvertisement advertisement5GHz) {
        mWifiConfigurationMainView.hideProgress();
        mWifiChannelAdvertisement2GHzClone = new WifiChannelAdvertisement(advertisement2GHz);
        mWifiChannelAdvertisement5GHzClone = new WifiChannelAdvertisement(advertisement5GHz);
        mWifiConfigurationMainView.set2GhzChannel(advertisement2GHz);
        mWifiConfigurationMainView.set5GhzChannel(advertisement5GHz);

        if (save2GHzClick) {
            save2GHzClick = false;
            mWifiConfigurationMainView.save2GHzEnable(false);
        }

        if (save5GHzClick) {
            save5GHzClick = false;
            mWifiConfigurationMainView.save5GHzEnable(false);
        }
    }

    @Override
    public void onWiFiChannelAdvertisementSaveFailed(String message) {
        mWifiConfigurationMainView.hideProgress();
        mWifiConfigurationMainView.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                message,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
        );
        if (save5GHzClick) {
            save5GHzClick = false;
            mWifiConfigurationMainView.switch5GHzChecked();
        }

        if (save2GHzClick) {
            save2GHzClick = false;
            mWifiConfigurationMainView.switch2GHzChecked();
        }
    }


    @Override
    public void onWiFiChannelSaturationError(String message) {

    }

    /**
     * Enables the 2.4 GHz save button when any field differs from the baseline. Channel and
     * auto-scan are compared with the channel clone, the rest with mDataClone. The Wi-Fi password
     * is compared case-sensitively. SSID, protection, IPs and RADIUS passwords are compared
     * ignoring case, so "Home" against a stored "HOME" counts as unchanged. isBroadcast is not
     * compared. All string arguments must be non-null.
     */
    @Override
    public void checkParams2GHz(WifiChannelAdvertisement advertisement, String wifiSsid, String password, boolean isBroadcast, String wifiProtection,
                                String authenticationIp, int authenticationPort, String authenticationPassword,
                                String accountingIp, int accountingPort, String accountingPassword) {

        if (mWifiChannelAdvertisement2GHzClone != null ) {
            // Writes "" into the baseline's null password, so the case-sensitive equals below
            // treats an empty field as unchanged rather than always different.
            if (mDataClone.get_2GHz().getPassword() == null) {
                mDataClone.get_2GHz().setPassword("");
            }

            if (advertisement.isAutoScanEnabled() != mWifiChannelAdvertisement2GHzClone.isAutoScanEnabled() ||
                            advertisement.getChannel() != mWifiChannelAdvertisement2GHzClone.getChannel() ||
                            !wifiSsid.equalsIgnoreCase(mDataClone.get_2GHz().getSsid()) ||
                            !wifiProtection.equalsIgnoreCase(mDataClone.get_2GHz().getProtection()) ||
                            !password.equals(mDataClone.get_2GHz().getPassword()) ||
                            !authenticationIp.equalsIgnoreCase(mDataClone.get_2GHz().getAuthentication().getIp()) ||
                            authenticationPort != mDataClone.get_2GHz().getAuthentication().getPort() ||
                            !authenticationPassword.equalsIgnoreCase(mDataClone.get_2GHz().getAuthentication().getPassword()) ||
                            !accountingIp.equalsIgnoreCase(mDataClone.get_2GHz().getAccounting().getIp()) ||
                            accountingPort != mDataClone.get_2GHz().getAccounting().getPort() ||
                            !accountingPassword.equalsIgnoreCase(mDataClone.get_2GHz().getAccounting().getPassword())) {
                mWifiConfigurationMainView.save2GHzEnable(true);
            } else {
                mWifiConfigurationMainView.save2GHzEnable(false);
            }

        }
    }

    /**
     * Same comparison as checkParams2GHz, run against the 5 GHz baseline and the 5 GHz channel
     * clone.
     */
    @Override
    public void checkParams5GHz(WifiChannelAdvertisement advertisement, String wifiSsid, String password, boolean isBroadcast, String wifiProtection,
                                String authenticationIp, int authenticationPort, String authenticationPassword,
                                String accountingIp, int accountingPort, String accountingPassword) {

        if (mWifiChannelAdvertisement5GHzClone != null ) {
            if (mDataClone.get_5GHz().getPassword() == null) {
                mDataClone.get_5GHz().setPassword("");
            }

            if (advertisement.isAutoScanEnabled() != mWifiChannelAdvertisement5GHzClone.isAutoScanEnabled() ||
                    advertisement.getChannel() != mWifiChannelAdvertisement5GHzClone.getChannel() ||
                    !wifiSsid.equalsIgnoreCase(mDataClone.get_5GHz().getSsid()) ||
                    !wifiProtection.equalsIgnoreCase(mDataClone.get_5GHz().getProtection()) ||
                    !password.equals(mDataClone.get_5GHz().getPassword()) ||
                    !authenticationIp.equalsIgnoreCase(mDataClone.get_5GHz().getAuthentication().getIp()) ||
                    authenticationPort != mDataClone.get_5GHz().getAuthentication().getPort() ||
                    !authenticationPassword.equalsIgnoreCase(mDataClone.get_5GHz().getAuthentication().getPassword()) ||
                    !accountingIp.equalsIgnoreCase(mDataClone.get_5GHz().getAccounting().getIp()) ||
                    accountingPort != mDataClone.get_5GHz().getAccounting().getPort() ||
                    !accountingPassword.equalsIgnoreCase(mDataClone.get_5GHz().getAccounting().getPassword())) {
                mWifiConfigurationMainView.save5GHzEnable(true);
            } else {
                mWifiConfigurationMainView.save5GHzEnable(false);
            }

        }
    }

    @Override
    public void checkParamsAutoturnoff(int from, int to, int frequencySelected) {

        mWifiConfigurationMainView.updateFrequencySpinner(new ArrayList<>(Arrays.asList(mFrequencyArray)),
                Utils.generateFrequencyPreviewFromBitmask(mFrequencyArray, mData.getAutoturnoff().getFrequency()),
                mFrequencySelected);

        if (Utils.generateBitmaskFromFrequencySelected(frequencySelected) == mDataClone.getAutoturnoff().getFrequency() &&
                Utils.getTimeFromStringArrayItem(this.mFromTimeArray[from]).equalsIgnoreCase(mDataClone.getAutoturnoff().getTurnofftime()) &&
                Utils.getTimeFromStringArrayItem(this.mToTimeArray[to]).equalsIgnoreCase(mDataClone.getAutoturnoff().getTurnontime())) {
            mWifiConfigurationMainView.saveAutoTurnOffEnable(false);
        } else {
            mWifiConfigurationMainView.saveAutoTurnOffEnable(true);
        }

    }

    @Override
    public void onSetWifiStatusDone() {
        mWifiConfigurationMainView.hideProgress();

        this.mDataClone = new GetWifiStatusData(this.mData);
        this.mWifiConfigurationMainView.expand2GHzLayout();
        this.mWifiConfigurationMainView.expand5GHzLayout();

        if (save2GHzClick) {
            save2GHzClick = false;
            mWifiConfigurationMainView.save2GHzEnable(false);
        }
        if (save5GHzClick) {
            save5GHzClick = false;
            mWifiConfigurationMainView.save5GHzEnable(false);
        }
    }

    @Override
    public void onSetWifiFailed(String message, boolean wifi2Ghz, boolean wifi5Ghz) {
        this.mWifiConfigurationMainView.hideProgress();

        this.mWifiConfigurationMainView.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                message,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
        );

        if (save5GHzClick) {
            save5GHzClick = false;
            mWifiConfigurationMainView.switch5GHzChecked();
        }

        if (save2GHzClick) {
            save2GHzClick = false;
            mWifiConfigurationMainView.switch2GHzChecked();
        }
    }

    @Override
    public void onWifiConfigurationFailed(String message) {

    }

    @Override
    public void onSetAutoTurnOffDone() {
        this.mWifiConfigurationMainView.hideProgress();

        this.mDataClone = new GetWifiStatusData(this.mData);
        this.mWifiConfigurationMainView.expandAutoTurnOffLayout();
        this.mWifiConfigurationMainView.saveAutoTurnOffEnable(false);
    }

    @Override
    public void onWifiConfigurationFailedAutoTurnOff(String message) {
        this.mWifiConfigurationMainView.hideProgress();

        this.mWifiConfigurationMainView.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                message,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
        );
        this.mWifiConfigurationMainView.switchAutoTurnOffChecked();
    }

    @Override
    public void onGetWifiStatusDone(GetWifiStatusData data) {
    }

    /**
     * Redraws the spinner from the stored labels, mData's bitmask preview and mFrequencySelected.
     * position and value are not read here.
     */
    @Override
    public void onSpinnerItemClick(int position, boolean value) {
        this.mWifiConfigurationMainView.updateFrequencySpinner(new ArrayList<>(Arrays.asList(mFrequencyArray)),
                Utils.generateFrequencyPreviewFromBitmask(mFrequencyArray, mData.getAutoturnoff().getFrequency()),
                mFrequencySelected);
    }

    /**
     * Maps a strength score to a labelled check item. VERY_WEAK and WEAK are marked as failing;
     * GOOD, STRONG and VERY_STRONG as passing. Any other enum value returns null, which
     * onNewPwdInserted checks for.
     */
    private ValidityCheckItem initValidityGoodness(PwdChangeFieldError newPwdErrorEnum) {
        switch (newPwdErrorEnum) {
            case PWD_SCORE_VERY_WEAK:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(2132019330), false);
            case PWD_SCORE_WEAK:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(2132019331), false);
            case PWD_SCORE_GOOD:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(2132019327), true);
            case PWD_SCORE_STRONG:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(2132019328), true);
            case PWD_SCORE_VERY_STRONG:
                return new ValidityCheckItem(MyTelnotor.getGlobalContext().getString(2132019329), true);
        }

        return null;
    }

    /**
     * Sends the check list to the field chosen by the tag, one of six (three per band: Wi-Fi,
     * authentication, accounting), always with false as the second argument. A tag outside these
     * cases shows nothing.
     */
    private void showPwdValidityChecks(List<ValidityCheckItem> validityCheckItems, PasswordType tag) {
        switch (tag) {
            case PASSWORD_2GHZ:
                mWifiConfigurationMainView.show2GHzPwdValidityChecks(validityCheckItems, false);
                break;
            case PASSWORD_2GHZ_AUTH:
                mWifiConfigurationMainView.show2GHzAuthPwdValidityChecks(validityCheckItems, false);
                break;
            case PASSWORD_2GHZ_ACC:
                mWifiConfigurationMainView.show2GHzAccPwdValidityChecks(validityCheckItems, false);
                break;
            case PASSWORD_5GHZ:
                mWifiConfigurationMainView.show5GHzPwdValidityChecks(validityCheckItems, false);
                break;
            case PASSWORD_5GHZ_AUTH:
                mWifiConfigurationMainView.show5GHzAuthPwdValidityChecks(validityCheckItems, false);
                break;
            case PASSWORD_5GHZ_ACC:
                mWifiConfigurationMainView.show5GHzAccPwdValidityChecks(validityCheckItems, false);
                break;
        }
    }

    /**
     * Every field gets the same three resource ids; only the view method chosen by the tag
     * differs.
     */
    private void showNewPwdError(PasswordType tag) {
        switch (tag) {
            case PASSWORD_2GHZ:
                mWifiConfigurationMainView.show2GHzNewPwdError(
                        2132017852,
                        2131231318,
                        2131232196);
                break;

            case PASSWORD_2GHZ_AUTH:
                mWifiConfigurationMainView.show2GHzAuthNewPwdError(
                        2132017852,
                        2131231318,
                        2131232196);
                break;

            case PASSWORD_2GHZ_ACC:
                mWifiConfigurationMainView.show2GHzAccNewPwdError(
                        2132017852,
                        2131231318,
                        2131232196);
                break;

            case PASSWORD_5GHZ:
                mWifiConfigurationMainView.show5GHzNewPwdError(
                        2132017852,
                        2131231318,
                        2131232196);
                break;
            case PASSWORD_5GHZ_AUTH:
                mWifiConfigurationMainView.show5GHzAuthNewPwdError(
                        2132017852,
                        2131231318,
                        2131232196);
                break;
            case PASSWORD_5GHZ_ACC:
                mWifiConfigurationMainView.show5GHzAccNewPwdError(
                        2132017852,
                        2131231318,
                        2131232196);
                break;
        }
    }

    @Override
    public void onSaveAutoturnoffClick(boolean enabled, int fromTimePosition, int toTimePosition, int frequencyPosition) {
        AnalyticsManager.sendEventTracking("FASTGate Action", enabled ? "Enabled Auto Turnoff" : "Disabled Auto Turnoff",
                enabled ? "Quando il cliente abilita la funzionalit\u00e0 Spegnimento automatico"
                        : "Quando il cliente disabilita la funzionalit\u00e0 Spegnimento automatico");

        int frequencySelected = Utils.generateBitmaskFromFrequencySelected(frequencyPosition);

        String from = Utils.getTimeFromStringArrayItem(this.mFromTimeArray[fromTimePosition]);
        String to = Utils.getTimeFromStringArrayItem(this.mToTimeArray[toTimePosition]);
        this.mData.getAutoturnoff().setEnabled(enabled);
        this.mData.getAutoturnoff().setTurnofftime(from);
        this.mData.getAutoturnoff().setTurnontime(to);
        this.mData.getAutoturnoff().setFrequency(frequencySelected);
        this.doRequestSetAutoTurnOff();
    }

    @Override
    public void on2GHzSwitchCheckedStateChanged(WifiChannelAdvertisement advertisement, boolean enabled, String wifiSsid, String password, boolean isBroadcast,
                                                String wifiProtection, String authenticationIp, int authenticationPort, String authenticationPassword,
                                                String accountingIp, int accountingPort, String accountingPassword, boolean protectionEnabled) {

        AnalyticsManager.sendEventTracking("FASTGate Action", enabled ? "Enabled 2.4 GHz Wi-Fi" : "Disabled 2.4 GHz Wi-Fi",
                enabled ? "Enabled 2.4 GHz Wi-Fi"
                : "Disabled 2.4 GHz Wi-Fi");
        onSave2GHzClick(advertisement, enabled, wifiSsid, password, isBroadcast, wifiProtection, authenticationIp, authenticationPort,
                authenticationPassword, accountingIp, accountingPort, accountingPassword, protectionEnabled);
    }

    @Override
    public void on2GHzProtectionLayoutCollapsed() {
        String authPort = "";
        String accPort = "";
        if (mData.get_2GHz().getAuthentication().getPort() >= 0)
            authPort = String.valueOf(mData.get_2GHz().getAuthentication().getPort());

        if (mData.get_2GHz().getAccounting().getPort() >= 0)
            accPort = String.valueOf(mData.get_2GHz().getAccounting().getPort());
        mWifiConfigurationMainView.update2GHzInnerLayoutParams(mData.get_2GHz().getAuthentication().getIp(), authPort, mData.get_2GHz().getAuthentication().getPassword(),
                mData.get_2GHz().getAccounting().getIp(), accPort, mData.get_2GHz().getAccounting().getPassword());
    }

    @Override
    public void on5GHzSwitchCheckedStateChanged(WifiChannelAdvertisement advertisement, boolean enabled, String wifiSsid, String password, boolean isBroadcast,
                                                String wifiProtection, String authenticationIp, int authenticationPort, String authenticationPassword,
                                                String accountingIp, int accountingPort, String accountingPassword, boolean protectionEnabled) {

        AnalyticsManager.sendEventTracking("FASTGate Action", enabled ? "Enabled 5 GHz Wi-Fi" : "Disabled 5 GHz Wi-Fi",
                enabled ? "Quando il cliente abilita la rete Wi-Fi 5 GHZ del FASTGate"
                        : "Quando il cliente disabilita la rete Wi-Fi 5 GHZ del FASTGate");
        onSave5GHzClick(advertisement,enabled, wifiSsid, password, isBroadcast, wifiProtection, authenticationIp, authenticationPort,
                authenticationPassword, accountingIp, accountingPort, accountingPassword, protectionEnabled);
    }

    @Override
    public void on5GHzProtectionLayoutCollapsed() {
        String authPort = "";
        String accPort = "";
        if (mData.get_5GHz().getAuthentication().getPort() >= 0)
            authPort = String.valueOf(mData.get_5GHz().getAuthentication().getPort());

        if (mData.get_5GHz().getAccounting().getPort() >= 0)
            accPort = String.valueOf(mData.get_5GHz().getAccounting().getPort());
        mWifiConfigurationMainView.update5GHzInnerLayoutParams(mData.get_5GHz().getAuthentication().getIp(), authPort, mData.get_5GHz().getAuthentication().getPassword(),
                mData.get_5GHz().getAccounting().getIp(), accPort, mData.get_5GHz().getAccounting().getPassword());
    }

    @Override
    public void onSaveWpsClick(boolean enabled) {
        AnalyticsManager.sendEventTracking("FASTGate Action", enabled ? "Enabled WPS" : "Disabled WPS",
                enabled ? "Quando il cliente abilita la funzionalit\u00e0 WPS"
                : "Quando il cliente disabilita la funzionalit\u00e0 WPS");
        this.mData.getWps().setEnabled(enabled);
        this.doRequestSetWpsStatus(enabled, false);
    }

    @Override
    public void onWpsTrigger() {
        this.doRequestSetWpsStatus(true, true);
    }

    @Override
    public void onWifiConfigurationFailedWps(String message) {
        this.mWifiConfigurationMainView.hideProgress();

        this.mWifiConfigurationMainView.showMessage(
                MyTelnotor.getGlobalContext().getString(2132017233),
                message,
                MyTelnotor.getGlobalContext().getString(2132017221),
                null,
                null,
                null
        );
        this.mWifiConfigurationMainView.switchWpsChecked();
    }

    @Override
    public void onSetWpsStatusDone() {
        mWifiConfigurationMainView.hideProgress();

        mDataClone = new GetWifiStatusData(this.mData);
        this.mWifiConfigurationMainView.setValuesWps(mData);
        this.mWifiConfigurationMainView.expandWpsLayout();
    }

    @Override
    public void onBroadcastSsid2GHzClick(boolean enabled) {
        AnalyticsManager.sendEventTracking("FASTGate Action", enabled ? "Enabled 2.4 GHz BROADCAST SSID" : "Disabled 2.4 GHz BROADCAST SSID",
                enabled ? "Quando il cliente abilita il BROADCAST SSID della rete Wi-Fi 2.4 GHZ del FASTGate"
                : "Quando il cliente disabilita il BROADCAST SSID della rete Wi-Fi 2.4 GHZ del FASTGate");
        this.mData.get_2GHz().setBroadcast(enabled);
        mWifiConfigurationMainView.showProgress(null);
        doRequestSetWifiStatus();
    }

    @Override
    public void onBroadcastSsid5GHzClick(boolean enabled) {
        AnalyticsManager.sendEventTracking("FASTGate Action", enabled ? "Enabled 5 GHz BROADCAST SSID" : "Disabled 5 GHz BROADCAST SSID",
                enabled ? "Quando il cliente abilita il BROADCAST SSID della rete Wi-Fi 5 GHZ del FASTGate"
                : "Quando il cliente disabilita il BROADCAST SSID della rete Wi-Fi 5 GHZ del FASTGate");
        this.mData.get_5GHz().setBroadcast(enabled);
        mWifiConfigurationMainView.showProgress(null);
        doRequestSetWifiStatus();
    }

    @Override
    public void onSave2GHzClick(WifiChannelAdvertisement advertisement, boolean enabled, String wifiSsid, String password, boolean isBroadcast,
                                String wifiProtection, String authenticationIp, int authenticationPort, String authenticationPassword,
                                String accountingIp, int accountingPort, String accountingPassword, boolean protectionEnabled) {

        this.save2GHzClick = true;
        this.save5GHzClick = false;
        this.mData.get_2GHz().setEnabled(enabled);

        if (protectionEnabled) {
            // With protection on, every text field must be non-empty and neither port may be -1.
            // Otherwise the missing-fields message is shown.
            if (!TextUtils.isEmpty(wifiSsid) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(authenticationIp) && authenticationPort != -1 &&
                    !TextUtils.isEmpty(authenticationPassword) && !TextUtils.isEmpty(accountingIp) && accountingPort != -1 && !TextUtils.isEmpty(accountingPassword)) {
                // Each of the three passwords must be 8 to 30 characters inclusive. Lengths of 7
                // or 31 fail, and 8 or 30 pass.
                if (password.length() < 8 || password.length() > 30 || authenticationPassword.length() < 8 || authenticationPassword.length() > 30 ||
                        accountingPassword.length() < 8 || accountingPassword.length() > 30) {
                    this.mWifiConfigurationMainView.showMessage(
                            MyTelnotor.getGlobalContext().getString(2132017233),
                            MyTelnotor.getGlobalContext().getString(2132019931),
                            MyTelnotor.getGlobalContext().getString(2132017221),
                            null,
                            null,
                            null
                    );
                    return;
                }
                // Only reached after both checks pass, so mData never gets this band's fields from
                // input that failed validation.
                this.mData.get_2GHz().setSsid(wifiSsid);
                this.mData.get_2GHz().setPassword(password);
                this.mData.get_2GHz().setBroadcast(isBroadcast);
                this.mData.get_2GHz().setProtection(wifiProtection);
                this.mData.get_2GHz().getAuthentication().setIp(authenticationIp);
                this.mData.get_2GHz().getAuthentication().setPort(authenticationPort);
                this.mData.get_2GHz().getAuthentication().setPassword(authenticationPassword);
                this.mData.get_2GHz().getAccounting().setIp(accountingIp);
                this.mData.get_2GHz().getAccounting().setPort(accountingPort);
                this.mData.get_2GHz().getAccounting().setPassword(accountingPassword);
            } else {
                this.mWifiConfigurationMainView.showMessage(
                        MyTelnotor.getGlobalContext().getString(2132017233),
                        MyTelnotor.getGlobalContext().getString(2132017415),
                        MyTelnotor.getGlobalContext().getString(2132017221),
                        null,
                        null,
                        null
                );
                return;
            }
        } else {

            // With protection off, only SSID and password are required and checked, and the RADIUS
            // values already in mData stay unchanged.
            if (!TextUtils.isEmpty(wifiSsid) && !TextUtils.isEmpty(password)) {
                if (password.length() < 8 || password.length() > 30) {
                    this.mWifiConfigurationMainView.showMessage(
                            MyTelnotor.getGlobalContext().getString(2132017233),
                            MyTelnotor.getGlobalContext().getString(2132019931),
                            MyTelnotor.getGlobalContext().getString(2132017221),
                            null,
                            null,
                            null
                    );
                    return;
                }
                this.mData.get_2GHz().setSsid(wifiSsid);
                this.mData.get_2GHz().setPassword(password);
                this.mData.get_2GHz().setBroadcast(isBroadcast);
                this.mData.get_2GHz().setProtection(wifiProtection);

            } else {
                this.mWifiConfigurationMainView.showMessage(
                        MyTelnotor.getGlobalContext().getString(2132017233),
                        MyTelnotor.getGlobalContext().getString(2132017415),
                        MyTelnotor.getGlobalContext().getString(2132017221),
                        null,
                        null,
                        null
                );

                return;

            }

        }

        // Reached only from the accepted branches.
        mWifiConfigurationMainView.showProgress(null);
        doRequestSetWifiStatus();

        // The status and channel requests are started one after the other. Whichever of their
        // callbacks arrives first clears the save flag.
        if (advertisement != null && mFastgateWifiChannelBL != null) {
            mFastgateWifiChannelBL.setWiFiChannelAdvertisement2GHz(advertisement.isAutoScanEnabled(), advertisement.getChannel(), advertisement.getBandwidth());
        }
    }


    @Override
    public void onSave5GHzClick(WifiChannelAdvertisement advertisement, boolean enabled, String wifiSsid, String password, boolean isBroadcast,
                                String wifiProtection, String authenticationIp, int authenticationPort, String authenticationPassword,
                                String accountingIp, int accountingPort, String accountingPassword, boolean protectionEnabled) {

        this.save5GHzClick = true;
        this.save2GHzClick = false;
        this.mData.get_5GHz().setEnabled(enabled);

        if (protectionEnabled) {
            if (!TextUtils.isEmpty(wifiSsid) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(authenticationIp) && authenticationPort != -1 &&
                    !TextUtils.isEmpty(authenticationPassword) && !TextUtils.isEmpty(accountingIp) && accountingPort != -1 && !TextUtils.isEmpty(accountingPassword)) {
                if (password.length() < 8 || password.length() > 30 || authenticationPassword.length() < 8 || authenticationPassword.length() > 30 ||
                        accountingPassword.length() < 8 || accountingPassword.length() > 30) {
                    this.mWifiConfigurationMainView.showMessage(
                            MyTelnotor.getGlobalContext().getString(2132017233),
                            MyTelnotor.getGlobalContext().getString(2132019931),
                            MyTelnotor.getGlobalContext().getString(2132017221),
                            null,
                            null,
                            null
                    );
                    return;
                }
                this.mData.get_5GHz().setSsid(wifiSsid);
                this.mData.get_5GHz().setPassword(password);
                this.mData.get_5GHz().setBroadcast(isBroadcast);
                this.mData.get_5GHz().setProtection(wifiProtection);
                this.mData.get_5GHz().getAuthentication().setIp(authenticationIp);
                this.mData.get_5GHz().getAuthentication().setPort(authenticationPort);
                this.mData.get_5GHz().getAuthentication().setPassword(authenticationPassword);
                this.mData.get_5GHz().getAccounting().setIp(accountingIp);
                this.mData.get_5GHz().getAccounting().setPort(accountingPort);
                this.mData.get_5GHz().getAccounting().setPassword(accountingPassword);
            } else {
                this.mWifiConfigurationMainView.showMessage(
                        MyTelnotor.getGlobalContext().getString(2132017233),
                        MyTelnotor.getGlobalContext().getString(2132017415),
                        MyTelnotor.getGlobalContext().getString(2132017221),
                        null,
                        null,
                        null
                );
                return;
            }
        } else {
            if (!TextUtils.isEmpty(wifiSsid) && !TextUtils.isEmpty(password)) {
                if (password.length() < 8 || password.length() > 30) {
                    this.mWifiConfigurationMainView.showMessage(
                            MyTelnotor.getGlobalContext().getString(2132017233),
                            MyTelnotor.getGlobalContext().getString(2132019931),
                            MyTelnotor.getGlobalContext().getString(2132017221),
                            null,
                            null,
                            null
                    );
                    return;
                }
                this.mData.get_5GHz().setSsid(wifiSsid);
                this.mData.get_5GHz().setPassword(password);
                this.mData.get_5GHz().getAuthentication().setPassword(password);
                this.mData.get_5GHz().setBroadcast(isBroadcast);
                this.mData.get_5GHz().setProtection(wifiProtection);

            } else if (wifiProtection.equalsIgnoreCase(MyTelnotor.getGlobalContext().getResources().getStringArray(2130903098)[0])) {
                // first protection entry: saved without ssid/password changes
            } else {
                this.mWifiConfigurationMainView.showMessage(
                        MyTelnotor.getGlobalContext().getString(2132017233),
                        MyTelnotor.getGlobalContext().getString(2132017415),
                        MyTelnotor.getGlobalContext().getString(2132017221),
                        null,
                        null,
                        null
                );

                return;

            }
        }

        // Reached from all three accepted branches above.
        mWifiConfigurationMainView.showProgress(null);
        doRequestSetWifiStatus();

        if (advertisement != null && mFastgateWifiChannelBL != null) {
            mFastgateWifiChannelBL.setWiFiChannelAdvertisement5GHz(advertisement.isAutoScanEnabled(), advertisement.getChannel(), advertisement.getBandwidth());
        }

    }

    @Override
    public void onCancelAutoturnoffClick(boolean changeState, boolean enabled) {
        this.mData = new GetWifiStatusData(this.mDataClone);
        if (changeState) this.mData.getAutoturnoff().setEnabled(enabled);
        this.mWifiConfigurationMainView.setValuesAutoturnoff(this.mData);
        this.mFrequencySelected = Utils.generateFrequencySelectedFromBitmask(this.mData.getAutoturnoff().getFrequency());
        this.mWifiConfigurationMainView.updateFrequencySpinner(new ArrayList<>(Arrays.asList(mFrequencyArray)),
                Utils.generateFrequencyPreviewFromBitmask(mFrequencyArray, mData.getAutoturnoff().getFrequency()),
                mFrequencySelected);
    }

    @Override
    public boolean isPassword2GHzChanged(String pwd) {
        return !pwd.equals(mDataClone.get_2GHz().getPassword());
    }

    @Override
    public boolean isPassword5GHzChanged(String pwd) {
        return !pwd.equals(mDataClone.get_5GHz().getPassword());
    }

    /**
     * Returns the index of the first label that contains the given time text as a substring. If
     * the text is empty or no label matches, it returns 0.
     */
    private int getFromTimePosition(String from) {
        int position = 0;

        if (!TextUtils.isEmpty(from)) {
            for (int i = 0; i < mFromTimeArray.length; i++) {
                if (mFromTimeArray[i].contains(from)) return i;
            }
        }

        return position;
    }

    /**
     * Same substring search as getFromTimePosition, over the turn-on labels. It also returns 0
     * when the text is empty or not found.
     */
    private int getToTimePosition(String to) {
        int position = 0;

        if (!TextUtils.isEmpty(to)) {
            for (int i = 0; i < mToTimeArray.length; i++) {
                if (mToTimeArray[i].contains(to)) return i;
            }
        }

        return position;
    }

    @Override
    public void onAutoturnoffSettingCompleted() {
        mWifiConfigurationMainView.setAutoturnoffSpinnerPositions(getFromTimePosition(mData.getAutoturnoff().getTurnofftime()),
                getToTimePosition(mData.getAutoturnoff().getTurnontime()),
                Utils.getPositionFromFrequencyBitmask(mData.getAutoturnoff().getFrequency()));
    }

    @Override
    public void onNewPwdInserted(String insertedPwd, String clearPassword, PasswordType tag) {
        DLog.d(TAG, "onNewPwdInserted");

        PwdChangeFieldError newPwdErrorEnum = pwdChangeBL.verifyNewPwd(insertedPwd);
        ValidityCheckItem newPwdEmptyInitialStateValidityItem = new ValidityCheckItem(clearPassword, false);
        List<ValidityCheckItem> validityCheckItems = new ArrayList<>();
        validityCheckItems.add(newPwdEmptyInitialStateValidityItem);



        if (newPwdErrorEnum.equals(PwdChangeFieldError.NEW_PWD_EMPTY) || newPwdErrorEnum.equals(PwdChangeFieldError.NEW_PWD_NOT_VALID)) {
            if (newPwdErrorEnum.equals(PwdChangeFieldError.NEW_PWD_EMPTY)) {
                showNewPwdError(tag);

            } else {
                newPwdEmptyInitialStateValidityItem.setStatus(false);
                showPwdValidityChecks(validityCheckItems, tag);

            }

        } else {
            newPwdEmptyInitialStateValidityItem.setStatus(true);
            if (initValidityGoodness(newPwdErrorEnum) != null) {
                // initValidityGoodness is called twice here; the item added is the second one
                // created.
                validityCheckItems.add(0, initValidityGoodness(newPwdErrorEnum));
            }

            showPwdValidityChecks(validityCheckItems, tag);
        }
    }

    @Override
    public void onNewPwdInitialState(String clearPwd, PasswordType tag) {
        ValidityCheckItem newPwdEmptyInitialStateValidityItem = new ValidityCheckItem(clearPwd, false);
        List<ValidityCheckItem> validityCheckItems = new ArrayList<>();
        validityCheckItems.add(newPwdEmptyInitialStateValidityItem);

        showPwdValidityChecks(validityCheckItems, tag);

    }

    @Override
    public void onPwdChangeDone() {
    }

    @Override
    public void onPwdChangeFailed(String message) {
    }

    /**
     * Reads the account id and router IP from the session's current billing account. Progress is
     * shown only when a request is actually sent; without an account the session-expired path runs
     * instead.
     */
    private void doRequestSetAutoTurnOff() {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {

            String accountId = String.valueOf(billingAccount.getId());
            String cpeIp = billingAccount.getCpeIp();

            mWifiConfigurationMainView.showProgress(null);
            mWifiConfigurationBL.doRequestSetAutoTurnOff(accountId, cpeIp, this.mData.getAutoturnoff());
        } else {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252));
        }
    }

    /**
     * Sends both bands' data from mData whichever band was edited. Unlike the other two request
     * methods, it does not show progress itself, so callers must.
     */
    private void doRequestSetWifiStatus() {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {

            String accountId = String.valueOf(billingAccount.getId());
            String cpeIp = billingAccount.getCpeIp();

            mWifiConfigurationBL.doRequestSetWifiStatus(accountId, cpeIp, this.mData.get_2GHz(), this.mData.get_5GHz());
        } else {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252));
        }
    }

    /**
     * Shared by the WPS toggle and the trigger action. trigger selects which of the two actions
     * the request carries.
     */
    private void doRequestSetWpsStatus(boolean enabled, boolean trigger) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount != null) {

            String accountId = String.valueOf(billingAccount.getId());
            String cpeIp = billingAccount.getCpeIp();

            mWifiConfigurationMainView.showProgress(null);
            mWifiConfigurationBL.doRequestSetWpsStatus(accountId, cpeIp, enabled, trigger);
        } else {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(2132017252));
        }
    }
}
