/*
 * Presents and edits a Wi‑Fi configuration: two radio bands (2.4 GHz and 5 GHz), a WPS toggle and
 * an automatic turn-off schedule. Each band has a network name, password, SSID broadcast,
 * protection type, channel, and RADIUS authentication and accounting servers. The fragment is a
 * passive view. onCreate builds the presenter and gives it the serialized status data,
 * onCreateView binds the widgets, and onViewCreated reports that setup is done. The overridden
 * view methods (setValues, set2GhzChannel, the enable and error callbacks) are how the presenter
 * fills and updates the form. Most edits reread the whole band's form and forward it to the
 * presenter, and expandable sections move between cached measured heights.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigurationMainView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.WifiChannelAdvertisement;
import it.telnotor.myfastweb.model.enums.PasswordType;
import it.telnotor.myfastweb.model.enums.ProtectionType;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;
import it.telnotor.myfastweb.presenter.WifiConfigurationMainPresenter;
import it.telnotor.myfastweb.presenter.WifiConfigurationMainPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.OnPasswordEditTextTouchListener;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.CustomEditText;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.List;

public class FastgateConfigurationMainFragment extends BaseFragment implements WifiConfigurationMainView {

    //region Attributes
    private static final String TAG = FastgateConfigurationMainFragment.class.getName();
    /**
     * Duration argument passed to Utils.expandOrCollapseView for most expand and collapse calls.
     * The two band-collapse paths in expand2GHzLayout and expand5GHzLayout pass 300 instead, so
     * closing a band uses a different duration from opening it.
     */
    private static final int ANIM_DURATION = 1000;

    /**
     * Section roots found in the inflated layout. Each setupXxxView method searches only inside
     * its own section, so ids only need to be unique within a section.
     */
    private RelativeLayout mLayout2GHz, mLayout5GHz, mLayoutWps, mLayoutAutoturnoff;
    /**
     * Outer frames of the two bands, opened and closed by the band on/off switches. Their measured
     * height is read as 0 when a band is closed.
     */
    private FrameLayout m2GHzExpandableLayout, m5GHzExpandableLayout;
    /**
     * Inner collapsible areas. mExpandableLayoutXGHz holds the RADIUS fields, and
     * mPasswordExpandableLayoutXGHz holds the password field. They are sized by the protection
     * spinner, and the RADIUS one's measured height is later reported to the presenter as "RADIUS
     * visible".
     */
    private LinearLayout mExpandableLayout2GHz, mExpandableLayout5GHz, mWpsExpandableLayout,
            mPasswordExpandableLayout2GHz, mPasswordExpandableLayout5GHz, mAutoturnoffExpandableLayout;
    /**
     * Cached measured heights of a band's frame, RADIUS area and password area. They are refreshed
     * after each expand and each protection change, and read by expand2GHzLayout/expand5GHzLayout
     * to compute how far to open the frame.
     */
    private int mFrame2GHzHeight, mFrame5GHzHeight,
            mExpandableLayout2GHzHeight, mExpandableLayout5GHzHeight,
            mPassword2GHzHeight, mPassword5GHzHeight;
    /**
     * On/off switches for each band, WPS and auto turn-off, plus the per-band SSID broadcast
     * switches. The on/off ones get their listeners attached only after their initial state is
     * set, so loading values does not fire them.
     */
    private SwitchCompat m2GHzSwitch, m5GHzSwitch, mWpsSwitch, mAutoturnoffSwitch,
            mBroadcast2GHz, mBroadcast5GHz;
    /**
     * Channel spinners, auto turn-off time and frequency spinners, and protection spinners.
     * Protection spinner positions are mapped straight onto ProtectionType.values(), so its entry
     * list must keep the enum's order and length.
     */
    private Spinner mChannelSpinner2Ghz, mChannelSpinner5Ghz, mFromTimeSpinner, mToTimeSpinner, mFrequencySpinner,
            mProtection2GHz, mProtection5GHz;
    private EditText mNetworkName2GHz, mRadiusAuthIp2GHz, mRadiusAuthPort2GHz, mRadiusAccountIp2GHz, mRadiusAccountPort2GHz,
            mNetworkName5GHz, mRadiusAuthIp5GHz, mRadiusAuthPort5GHz, mRadiusAccountIp5GHz, mRadiusAccountPort5GHz;
    /**
     * Password-like fields use CustomEditText for the show/hide drawable, error display and
     * validation check list that plain EditText lacks.
     */
    private CustomEditText mPassword2GHz, mRadiusAuthKey2GHz, mRadiusAccountKey2GHz,
            mPassword5GHz, mRadiusAuthKey5GHz, mRadiusAccountKey5GHz;
    private Button mSave2GHz, mSave5GHz, mSaveAutoturnoff, mWpsButton;
    /**
     * Each switch listener is kept in a field so the switchXxxChecked methods can detach it, flip
     * the switch silently and reattach the same instance.
     */
    private GHz2SwitchListener m2GHzSwitchListener;
    private GHz5SwitchListener m5GHzSwitchListener;
    private WpsSwitchListener wpsSwitchListener;
    private AutoTurnOffSwitchListener autoTurnOffSwitchListener;
    private WifiConfigurationMainPresenter mWifiConfigurationMainPresenter;
    /**
     * Channel objects received from set2GhzChannel/set5GhzChannel. The channel spinner listeners
     * mutate them in place and pass them to every checkParams and save call. They stay null until
     * those methods receive non-null data.
     */
    private WifiChannelAdvertisement mWifiChannelAdvertisement2GHz, mWifiChannelAdvertisement5GHz;

    /**
     * Re-entrancy guard for the 2.4 GHz protection listener. It is true only while that listener
     * is running, so selections fired from inside it are ignored.
     */
    private boolean isMeasuringProtection2Ghz = false;
    private boolean isMeasuringProtection5Ghz = false;

    //endregion

    //region OnCreate methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read after super.onCreate. The presenter is created before the optional
        // init so it exists even when no status data was passed.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The presenter holds this fragment as its view, so its later calls into the view land on
        // the widget fields bound in onCreateView.
        mWifiConfigurationMainPresenter = new WifiConfigurationMainPresenterImpl(this);

        // init runs only when the arguments carry a non-null serializable under
        // "WIFI_STATUS_DATA_KEY". Without it the presenter is never seeded from this fragment, and
        // no cast is attempted.
        if (args != null && args.getSerializable("WIFI_STATUS_DATA_KEY") != null) {
            mWifiConfigurationMainPresenter.init((GetWifiStatusData) args.getSerializable("WIFI_STATUS_DATA_KEY"));
        }

        DLog.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_fastgate_configuration_main, container, false);
        // Binds every widget field before returning the view, so no view-interface callback can
        // run against unbound fields once onViewCreated starts.
        setupViews(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the presenter only after onCreateView has bound the widgets. Any call it makes
        // back into setValues or the channel setters therefore finds its fields assigned.
        mWifiConfigurationMainPresenter.onSetupViewCompleted();
    }
    //endregion

    //region Methods
    private ProtectionType getProtectionType(String protectionType) {
        // Maps the stored protection name onto the enum. A name with no matching constant falls
        // back to ProtectionType.NONE instead of propagating IllegalArgumentException.
        try {
            return ProtectionType.valueOf(protectionType);
        } catch (IllegalArgumentException e) {
            return ProtectionType.NONE;
        }
    }

    //region setup ui components methods

    private void setup2GHzView() {
        // Every 2.4 GHz widget is looked up inside mLayout2GHz, so setupViews must assign that
        // root before calling this method.
        m2GHzSwitch = mLayout2GHz.findViewById(R.id.wifi_2g_switch);
        m2GHzExpandableLayout = mLayout2GHz.findViewById(R.id.wifi_main_2g_layout);
        mNetworkName2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_networkName);
        mPassword2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_password);
        mBroadcast2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_broadcast_switch);
        mProtection2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_protection);
        mChannelSpinner2Ghz = mLayout2GHz.findViewById(R.id.wifi_2g_channel);
        mExpandableLayout2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_expandable_layout);
        mPasswordExpandableLayout2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_expandable_layout_password);
        mRadiusAuthIp2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_radius_auth_ip);
        mRadiusAuthPort2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_radius_auth_port);
        mRadiusAuthKey2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_radius_auth_key);
        mRadiusAccountIp2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_radius_account_ip);
        mRadiusAccountPort2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_radius_account_port);
        mRadiusAccountKey2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_radius_account_key);
        mSave2GHz = mLayout2GHz.findViewById(R.id.wifi_2g_save);
    }

    private void setup5GHzView() {
        // Same lookups as setup2GHzView but under mLayout5GHz, with the wifi_5g_* ids. Keep the
        // two methods field-for-field aligned, because the 5 GHz handlers mirror the 2.4 GHz ones
        // exactly.
        m5GHzSwitch = mLayout5GHz.findViewById(R.id.wifi_5g_switch);
        m5GHzExpandableLayout = mLayout5GHz.findViewById(R.id.wifi_main_5g_layout);
        mNetworkName5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_networkName);
        mPassword5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_password);
        mBroadcast5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_broadcast_switch);
        mProtection5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_protection);
        mChannelSpinner5Ghz = mLayout5GHz.findViewById(R.id.wifi_5g_channel);
        mExpandableLayout5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_expandable_layout);
        mPasswordExpandableLayout5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_expandable_layout_password);
        mRadiusAuthIp5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_radius_auth_ip);
        mRadiusAuthPort5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_radius_auth_port);
        mRadiusAuthKey5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_radius_auth_key);
        mRadiusAccountIp5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_radius_account_ip);
        mRadiusAccountPort5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_radius_account_port);
        mRadiusAccountKey5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_radius_account_key);
        mSave5GHz = mLayout5GHz.findViewById(R.id.wifi_5g_save);
    }

    private void setupAutoturnoffView() {
        // Binds the auto turn-off switch, the from/to/frequency spinners, the save button and the
        // collapsible body under mLayoutAutoturnoff.
        mAutoturnoffSwitch = mLayoutAutoturnoff.findViewById(R.id.autoturnoff_switch);
        mFromTimeSpinner = mLayoutAutoturnoff.findViewById(R.id.spinner_from);
        mToTimeSpinner = mLayoutAutoturnoff.findViewById(R.id.spinner_to);
        mFrequencySpinner = mLayoutAutoturnoff.findViewById(R.id.spinner_frequency);
        mSaveAutoturnoff = mLayoutAutoturnoff.findViewById(R.id.autoturnoff_save);
        mAutoturnoffExpandableLayout = mLayoutAutoturnoff.findViewById(R.id.autoturnoff_expandable_layout);
    }

    private void setupViews(View view) {
        // The four section roots must be found first, because each setupXxxView searches only
        // inside its own root.
        mLayout2GHz = view.findViewById(R.id.wifi_main_2g);
        mLayout5GHz = view.findViewById(R.id.wifi_main_5g);
        mLayoutWps = view.findViewById(R.id.wifi_main_wps);
        mLayoutAutoturnoff = view.findViewById(R.id.wifi_main_autoturnoff);

        // The order among these four calls does not matter; each touches only its own section's
        // fields.
        setup2GHzView();
        setup5GHzView();
        setupWpsView();
        setupAutoturnoffView();
    }

    private void setupWpsView() {
        // The WPS section has just the switch, a trigger button and a collapsible body.
        mWpsSwitch = mLayoutWps.findViewById(R.id.wps_switch);
        mWpsButton = mLayoutWps.findViewById(R.id.wps_button);
        mWpsExpandableLayout = mLayoutWps.findViewById(R.id.wps_expandable_layout);
    }
    //endregion

    //region expandable layout
    @Override
    public void expand2GHzLayout() {
        // A band opens only when its switch is on and its frame currently measures 0, and closes
        // only when the switch is off and the frame is taller than 0. Calling this repeatedly in
        // the same state therefore does nothing.
        if (m2GHzSwitch.isChecked()) {
            if (m2GHzExpandableLayout.getMeasuredHeight() == 0) {
                // The target is the cached frame height minus the cached RADIUS and password
                // heights. For example, with frame 900, RADIUS 300 and password 120, the frame
                // opens to 900 - (300 + 120) = 480. These caches must be filled before the first
                // call, as setValues2GHz does.
                Utils.expandOrCollapseView(m2GHzExpandableLayout, ANIM_DURATION, (mFrame2GHzHeight - (mExpandableLayout2GHzHeight + mPassword2GHzHeight)));
            }
        } else if (m2GHzExpandableLayout.getMeasuredHeight() > 0) {
            // Closing targets height 0 with the shorter 300 duration rather than ANIM_DURATION.
            Utils.expandOrCollapseView(m2GHzExpandableLayout, 300, 0);
        }
        // The three heights are re-measured after every open or close, so the next call subtracts
        // sizes that match the current layout.
        mFrame2GHzHeight = Utils.measureViewHeight(m2GHzExpandableLayout);
        mExpandableLayout2GHzHeight = Utils.measureViewHeight(mExpandableLayout2GHz);
        mPassword2GHzHeight = Utils.measureViewHeight(mPasswordExpandableLayout2GHz);
    }

    @Override
    public void expand5GHzLayout() {
        // Mirrors expand2GHzLayout for the 5 GHz frame, using the 5 GHz height caches and the same
        // 300-versus-ANIM_DURATION split between closing and opening.
        if (m5GHzSwitch.isChecked()) {
            if (m5GHzExpandableLayout.getMeasuredHeight() == 0) {
                Utils.expandOrCollapseView(m5GHzExpandableLayout, ANIM_DURATION, (mFrame5GHzHeight - (mExpandableLayout5GHzHeight + mPassword5GHzHeight)));
            }
        } else if (m5GHzExpandableLayout.getMeasuredHeight() > 0) {
            Utils.expandOrCollapseView(m5GHzExpandableLayout, 300, 0);
        }
        mFrame5GHzHeight = Utils.measureViewHeight(m5GHzExpandableLayout);
        mExpandableLayout5GHzHeight = Utils.measureViewHeight(mExpandableLayout5GHz);
        mPassword5GHzHeight = Utils.measureViewHeight(mPasswordExpandableLayout5GHz);
    }

    @Override
    public void expandAutoTurnOffLayout() {
        // Opens when the switch is on and the body measures 0, targeting the body's own measured
        // height. It closes to 0 when the switch is off and the body is taller than 0, and any
        // other combination leaves the body alone.
        if (mAutoturnoffSwitch.isChecked()) {
            if (mAutoturnoffExpandableLayout.getMeasuredHeight() == 0) {
                Utils.expandOrCollapseView(mAutoturnoffExpandableLayout, ANIM_DURATION, Utils.measureViewHeight(mAutoturnoffExpandableLayout));
            }
        } else if (mAutoturnoffExpandableLayout.getMeasuredHeight() > 0) {
            Utils.expandOrCollapseView(mAutoturnoffExpandableLayout, ANIM_DURATION, 0);
        }
    }

    @Override
    public void expandWpsLayout() {
        // Same open/close rule as the auto turn-off section, applied to the WPS body and switch.
        if (mWpsSwitch.isChecked()) {
            if (mWpsExpandableLayout.getMeasuredHeight() == 0) {
                Utils.expandOrCollapseView(mWpsExpandableLayout, ANIM_DURATION, Utils.measureViewHeight(mWpsExpandableLayout));
            }
        } else if (mWpsExpandableLayout.getMeasuredHeight() > 0) {
            Utils.expandOrCollapseView(mWpsExpandableLayout, ANIM_DURATION, 0);
        }
    }
    //endregion

    private void saveSettings2GHz(View view) {
        // RADIUS fields count as "visible" when their area's measured height is above 0. A
        // collapsed area sends false, whatever text the fields still hold.
        boolean radius2GHzLayoutVisible = mExpandableLayout2GHz.getMeasuredHeight() > 0 ? true : false;
        // An empty port field is sent as -1, and any other text goes through Integer.parseInt,
        // which needs the field to hold only a decimal integer. For example, "1812" is sent as
        // 1812 and "" as -1.
        int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
        int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
        // Sends the full current 2.4 GHz form in one call. The channel object comes from
        // set2GhzChannel, and the protection name is looked up by spinner position in
        // ProtectionType.values().
        mWifiConfigurationMainPresenter.onSave2GHzClick(
                mWifiChannelAdvertisement2GHz,
                m2GHzSwitch.isChecked(),
                mNetworkName2GHz.getText().toString(),
                mPassword2GHz.getText().toString(),
                mBroadcast2GHz.isChecked(),
                ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                mRadiusAuthIp2GHz.getText().toString(),
                portAuth,
                mRadiusAuthKey2GHz.getText().toString(),
                mRadiusAccountIp2GHz.getText().toString(),
                portAccount,
                mRadiusAccountKey2GHz.getText().toString(),
                radius2GHzLayoutVisible
        );
    }

    private void saveSettings5GHz(View view) {
        // Mirror of saveSettings2GHz for 5 GHz: visibility comes from the 5 GHz RADIUS area's
        // height, empty ports become -1, and everything goes to onSave5GHzClick.
        boolean radius5GHzLayoutVisible = mExpandableLayout5GHz.getMeasuredHeight() > 0 ? true : false;
        int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
        int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
        mWifiConfigurationMainPresenter.onSave5GHzClick(
                mWifiChannelAdvertisement5GHz,
                m5GHzSwitch.isChecked(),
                mNetworkName5GHz.getText().toString(),
                mPassword5GHz.getText().toString(),
                mBroadcast5GHz.isChecked(),
                ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                mRadiusAuthIp5GHz.getText().toString(),
                portAuth,
                mRadiusAuthKey5GHz.getText().toString(),
                mRadiusAccountIp5GHz.getText().toString(),
                portAccount,
                mRadiusAccountKey5GHz.getText().toString(),
                radius5GHzLayoutVisible
        );
    }

    private void onBroadcast2GHzCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The broadcast switches report only their new state, without rereading the rest of the
        // form or running checkParams.
        mWifiConfigurationMainPresenter.onBroadcastSsid2GHzClick(isChecked);

    }

    private void onBroadcast5GHzCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mWifiConfigurationMainPresenter.onBroadcastSsid5GHzClick(isChecked);
    }

    private void saveAutoturnoffSettings(View view) {
        // Sends the switch state and the three spinner positions; the presenter turns positions
        // into times and frequency.
        mWifiConfigurationMainPresenter.onSaveAutoturnoffClick(
                mAutoturnoffSwitch.isChecked(),
                mFromTimeSpinner.getSelectedItemPosition(),
                mToTimeSpinner.getSelectedItemPosition(),
                mFrequencySpinner.getSelectedItemPosition()
        );
    }

    private void triggerWps(View view) {
        // The WPS button carries no data; the presenter is only told that it was pressed.
        mWifiConfigurationMainPresenter.onWpsTrigger();
    }

    /**
     * Fires on every user toggle of the 2.4 GHz switch. It gathers the same full form as
     * saveSettings2GHz, so a band can be switched on or off with its current values.
     * switch2GHzChecked detaches it to flip the switch without reaching the presenter.
     */
    private class GHz2SwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Reads the switch through the field rather than the isChecked argument; both hold the
            // new state once the callback runs.
            boolean radius2GHzLayoutVisible = mExpandableLayout2GHz.getMeasuredHeight() > 0 ? true : false;
            int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
            int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
            mWifiConfigurationMainPresenter.on2GHzSwitchCheckedStateChanged(
                    mWifiChannelAdvertisement2GHz,
                    m2GHzSwitch.isChecked(),
                    mNetworkName2GHz.getText().toString(),
                    mPassword2GHz.getText().toString(),
                    mBroadcast2GHz.isChecked(),
                    ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                    mRadiusAuthIp2GHz.getText().toString(),
                    portAuth,
                    mRadiusAuthKey2GHz.getText().toString(),
                    mRadiusAccountIp2GHz.getText().toString(),
                    portAccount,
                    mRadiusAccountKey2GHz.getText().toString(),
                    radius2GHzLayoutVisible
            );
        }
    }

    /**
     * 5 GHz twin of GHz2SwitchListener: same -1 rule for empty ports, same visibility test,
     * forwarded to on5GHzSwitchCheckedStateChanged.
     */
    private class GHz5SwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            boolean radius5GHzLayoutVisible = mExpandableLayout5GHz.getMeasuredHeight() > 0 ? true : false;
            int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
            int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
            mWifiConfigurationMainPresenter.on5GHzSwitchCheckedStateChanged(
                    mWifiChannelAdvertisement5GHz,
                    m5GHzSwitch.isChecked(),
                    mNetworkName5GHz.getText().toString(),
                    mPassword5GHz.getText().toString(),
                    mBroadcast5GHz.isChecked(),
                    ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                    mRadiusAuthIp5GHz.getText().toString(),
                    portAuth,
                    mRadiusAuthKey5GHz.getText().toString(),
                    mRadiusAccountIp5GHz.getText().toString(),
                    portAccount,
                    mRadiusAccountKey5GHz.getText().toString(),
                    radius5GHzLayoutVisible
            );
        }
    }

    /**
     * The explicit empty constructor adds nothing beyond the default one.
     */
    private class WpsSwitchListener implements CompoundButton.OnCheckedChangeListener {

        public WpsSwitchListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Every WPS toggle is treated as a save of the new on/off state, with no separate
            // confirm button.
            mWifiConfigurationMainPresenter.onSaveWpsClick(mWpsSwitch.isChecked());
        }
    }

    /**
     * Turning the schedule off first calls onCancelAutoturnoffClick and then also saves. Turning
     * it on re-enables the three spinners before saving, so the user can edit them.
     */
    private class AutoTurnOffSwitchListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The disable path does not disable the spinners here; updateFrequencySpinner enables
            // or disables only the frequency spinner.
            if (!isChecked) {
                mWifiConfigurationMainPresenter.onCancelAutoturnoffClick(true, false);
            } else {
                mFromTimeSpinner.setEnabled(true);
                mToTimeSpinner.setEnabled(true);
                mFrequencySpinner.setEnabled(true);
            }
            // Runs for both switch directions, so the saved enabled flag always follows the
            // toggle.
            mWifiConfigurationMainPresenter.onSaveAutoturnoffClick(
                    mAutoturnoffSwitch.isChecked(),
                    mFromTimeSpinner.getSelectedItemPosition(),
                    mToTimeSpinner.getSelectedItemPosition(),
                    mFrequencySpinner.getSelectedItemPosition()
            );
        }
    }

    @Override
    public void setAutoturnoffSpinnerPositions(int fromTimePosition, int toTimePosition, int frequency) {
        // Setting positions may fire the spinners' selection listeners, which call
        // checkParamsAutoturnoff with the new positions.
        mFromTimeSpinner.setSelection(fromTimePosition);
        mToTimeSpinner.setSelection(toTimePosition);
        mFrequencySpinner.setSelection(frequency);
    }

    @Override
    public void updateFrequencySpinner(List<String> days, String selectedDays, boolean[] temporarySelectedDays) {

        // The frequency spinner is usable exactly when the auto turn-off switch is on. The days
        // arguments are not read here.
        mFrequencySpinner.setEnabled(mAutoturnoffSwitch.isChecked());

    }

    @Override
    public void setValues(GetWifiStatusData data) {
        // Fills the four sections from one status object, in a fixed order, with no data passed
        // between them.
        setValues2GHz(data);
        setValues5GHz(data);
        setValuesWps(data);
        setValuesAutoturnoff(data);
    }
    //endregion

    //region Setup UI
    @Override
    public void setValues2GHz(final GetWifiStatusData data) {

        // The switch state is set before the listener object exists and long before it is
        // attached, so loading the stored state never reaches the presenter.
        m2GHzSwitch.setChecked(data.get_2GHz().isEnabled());
        m2GHzSwitchListener = new GHz2SwitchListener();
        // Text is set before any TextWatcher is added further down, so these initial values do not
        // trigger checkParams2GHz or onNewPwdInserted.
        mNetworkName2GHz.setText(data.get_2GHz().getSsid());
        mPassword2GHz.setText(data.get_2GHz().getPassword());
        // Masks the password and shows the "hide" drawable as the starting state; the touch
        // listener set later swaps between show and hide icons.
        mPassword2GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mPassword2GHz.setRightDrawable(R.drawable.ic_password_hide);
        mBroadcast2GHz.setChecked(data.get_2GHz().isBroadcast());
        mRadiusAuthIp2GHz.setText(data.get_2GHz().getAuthentication().getIp());
        // Ports are shown with String.valueOf of the stored int. The parse in the handlers reads
        // them back, so the round trip holds while the text stays numeric.
        mRadiusAuthPort2GHz.setText(String.valueOf(data.get_2GHz().getAuthentication().getPort()));
        mRadiusAuthKey2GHz.setText(data.get_2GHz().getAuthentication().getPassword());
        mRadiusAuthKey2GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAuthKey2GHz.setRightDrawable(R.drawable.ic_password_hide);
        mRadiusAccountIp2GHz.setText(data.get_2GHz().getAccounting().getIp());
        mRadiusAccountPort2GHz.setText(String.valueOf(data.get_2GHz().getAccounting().getPort()));
        mRadiusAccountKey2GHz.setText(data.get_2GHz().getAccounting().getPassword());
        mRadiusAccountKey2GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAccountKey2GHz.setRightDrawable(R.drawable.ic_password_hide);

        // Channel lists come from string-array resources, loaded through the global application
        // context rather than the fragment's own.
        String[] arraySpinnerChannelGHz2 = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.channelsList2Ghz);
        ArrayAdapter<String> adapter2InterChannel = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(), R.layout.layout_spinner_item, arraySpinnerChannelGHz2);
        adapter2InterChannel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mChannelSpinner2Ghz.setAdapter(adapter2InterChannel);

        // The 5 GHz channel spinner's adapter is set here, inside the 2.4 GHz setup, and
        // setValues5GHz does not set it again. set5GhzChannel's selection lookup therefore depends
        // on this having run.
        String[] arraySpinnerChannelGHz5 = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.channelsList5Ghz);
        ArrayAdapter<String> adapter5InterChannel = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(), R.layout.layout_spinner_item, arraySpinnerChannelGHz5);
        adapter5InterChannel.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mChannelSpinner5Ghz.setAdapter(adapter5InterChannel);

        // Both protection spinners use the same protection_list array, whose positions must match
        // ProtectionType ordinals.
        String[] arraySpinnerProtection2GHz = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.protection_list);
        ArrayAdapter<String> adapterProtection2GHz = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(), R.layout.layout_spinner_item, arraySpinnerProtection2GHz);
        adapterProtection2GHz.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProtection2GHz.setAdapter(adapterProtection2GHz);
        ProtectionType protectionType;
        protectionType = getProtectionType(data.get_2GHz().getProtection());
        // The stored protection is selected by its enum ordinal. If the stored name was not found,
        // NONE's ordinal is used.
        mProtection2GHz.setSelection(protectionType.ordinal());

        // The starting sizes are written straight into the layout params, without animation, by
        // ordinal. Ordinals 4 and 5 open both RADIUS and password areas, ordinal 0 hides the
        // password area, and any other ordinal shows only the password area.
        switch (protectionType.ordinal()) {
            case 4:
                mExpandableLayout2GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mPasswordExpandableLayout2GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case 5:
                mExpandableLayout2GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mPasswordExpandableLayout2GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            // For ordinal 0 the RADIUS area keeps whatever height the layout file gives it.
            case 0:
                mPasswordExpandableLayout2GHz.getLayoutParams().height = 0;
                break;
            default:
                mPasswordExpandableLayout2GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;

        }

        // The handler expands or collapses the two inner areas by position, re-caches heights,
        // then revalidates the whole form.
        mProtection2GHz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // skip selections triggered while the layouts are being re-measured
                if (!isMeasuringProtection2Ghz) {

                    // Set before any resize so a selection fired while the switch below runs is
                    // dropped by the guard check.
                    isMeasuringProtection2Ghz = true;

                    // Positions follow the same grouping as the initial ordinal switch: 4 and 5
                    // open RADIUS and password, 0 closes both, and any other position opens the
                    // password area and closes RADIUS.
                    switch (position) {
                        // Each area is sent to its own measured height, so it opens to fit its
                        // content.
                        case 4:
                            Utils.expandOrCollapseView(mExpandableLayout2GHz, ANIM_DURATION, Utils.measureViewHeight(mExpandableLayout2GHz));
                            Utils.expandOrCollapseView(mPasswordExpandableLayout2GHz, ANIM_DURATION, Utils.measureViewHeight(mPasswordExpandableLayout2GHz));
                            break;
                        case 5:
                            Utils.expandOrCollapseView(mExpandableLayout2GHz, ANIM_DURATION, Utils.measureViewHeight(mExpandableLayout2GHz));
                            Utils.expandOrCollapseView(mPasswordExpandableLayout2GHz, ANIM_DURATION, Utils.measureViewHeight(mPasswordExpandableLayout2GHz));
                            break;
                        // on2GHzProtectionLayoutCollapsed fires only if the RADIUS area was
                        // actually open, measured above 0. Moving between two non-RADIUS positions
                        // does not notify the presenter.
                        case 0:
                            Utils.expandOrCollapseView(mPasswordExpandableLayout2GHz, ANIM_DURATION, 0);
                            if (mExpandableLayout2GHz.getMeasuredHeight() > 0) {
                                Utils.expandOrCollapseView(mExpandableLayout2GHz, ANIM_DURATION, 0);
                                mWifiConfigurationMainPresenter.on2GHzProtectionLayoutCollapsed();
                            }
                            break;
                        // Opens the password area and closes RADIUS if it was showing, with the
                        // same presenter notice as position 0.
                        default:
                            Utils.expandOrCollapseView(mPasswordExpandableLayout2GHz, ANIM_DURATION, Utils.measureViewHeight(mPasswordExpandableLayout2GHz));
                            if (mExpandableLayout2GHz.getMeasuredHeight() > 0) {
                                Utils.expandOrCollapseView(mExpandableLayout2GHz, ANIM_DURATION, 0);
                                mWifiConfigurationMainPresenter.on2GHzProtectionLayoutCollapsed();
                            }
                            break;
                    }

                    // The frame, RADIUS and password heights are re-measured after the change so
                    // expand2GHzLayout computes from the new layout.
                    mFrame2GHzHeight = Utils.measureViewHeight(m2GHzExpandableLayout);

                    mExpandableLayout2GHzHeight = Utils.measureViewHeight(mExpandableLayout2GHz);

                    mPassword2GHzHeight = Utils.measureViewHeight(mPasswordExpandableLayout2GHz);

                    // Same -1 rule for empty ports as in the save path; checkParams2GHz receives
                    // the form without the enabled flag or RADIUS visibility.
                    int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                    int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                    // The protection name is read back from the spinner rather than from
                    // `position`; both give the same index here.
                    mWifiConfigurationMainPresenter.checkParams2GHz(
                            mWifiChannelAdvertisement2GHz,
                            mNetworkName2GHz.getText().toString(),
                            mPassword2GHz.getText().toString(),
                            mBroadcast2GHz.isChecked(),
                            ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                            mRadiusAuthIp2GHz.getText().toString(),
                            portAuth,
                            mRadiusAuthKey2GHz.getText().toString(),
                            mRadiusAccountIp2GHz.getText().toString(),
                            portAccount,
                            mRadiusAccountKey2GHz.getText().toString()
                    );

                    // Cleared only at the end. If it stayed true, every later protection selection
                    // on this band would be ignored.
                    isMeasuringProtection2Ghz = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Save buttons start in the state set by the layout file until the presenter calls
        // save2GHzEnable.
        mSave2GHz.setOnClickListener(view -> saveSettings2GHz(view));
        // Each password field gets its own listener instance holding the show and hide drawables,
        // so toggling one field's visibility leaves the others unchanged.
        mPassword2GHz.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.ic_password_show, R.drawable.ic_password_hide));
        mRadiusAuthKey2GHz.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.ic_password_show, R.drawable.ic_password_hide));
        mRadiusAccountKey2GHz.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.ic_password_show, R.drawable.ic_password_hide));

        // From here on, each 2.4 GHz text field has a watcher whose onTextChanged reparses both
        // ports and sends the whole form to checkParams2GHz. Editing any single field reruns
        // validation of all fields.
        mNetworkName2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both port texts are read fresh on every keystroke, so -1 is sent whenever a port
                // field is empty at that moment.
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The Wi‑Fi password runs the full-form check on change and the password-strength check
        // after change.
        mPassword2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged sends the new text with the validation error string and
                // PASSWORD_2GHZ, so the presenter knows which field's checks to update.
                mWifiConfigurationMainPresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ);
            }
        });

        // The lambda forwards to onBroadcast2GHzCheckedChanged, which reports only the new state.
        mBroadcast2GHz.setOnCheckedChangeListener((buttonView, isChecked) -> onBroadcast2GHzCheckedChanged(buttonView, isChecked));

        // RADIUS authentication IP: a full-form check only, with no password handling.
        mRadiusAuthIp2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Editing the authentication port revalidates with the just-typed value, which is read
        // back from the same field.
        mRadiusAuthPort2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The RADIUS authentication key gets both the full-form check and a strength check tagged
        // PASSWORD_2GHZ_AUTH.
        mRadiusAuthKey2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same validation string as the Wi‑Fi password; only the PasswordType tag tells
                // the fields apart.
                mWifiConfigurationMainPresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ_AUTH);
            }
        });

        // RADIUS accounting IP: a full-form check only.
        mRadiusAccountIp2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Editing the accounting port revalidates with the value just typed.
        mRadiusAccountPort2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The RADIUS accounting key, like the other two secrets, gets a strength check tagged
        // PASSWORD_2GHZ_ACC.
        mRadiusAccountKey2GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams2GHz(
                        mWifiChannelAdvertisement2GHz,
                        mNetworkName2GHz.getText().toString(),
                        mPassword2GHz.getText().toString(),
                        mBroadcast2GHz.isChecked(),
                        ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp2GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey2GHz.getText().toString(),
                        mRadiusAccountIp2GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey2GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tags the accounting key so the presenter's response goes to
                // show2GHzAccPwdValidityChecks and show2GHzAccNewPwdError.
                mWifiConfigurationMainPresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ_ACC);
            }
        });

        // Each of the three password types is put into its initial validation state before any
        // stored value is checked.
        mWifiConfigurationMainPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ);
        mWifiConfigurationMainPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ_AUTH);
        mWifiConfigurationMainPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ_ACC);

        // A stored password is validated only when non-empty, so an empty stored value keeps the
        // initial state set just above.
        if (!TextUtils.isEmpty(data.get_2GHz().getPassword())) {
            mWifiConfigurationMainPresenter.onNewPwdInserted(data.get_2GHz().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ);
        }

        if (!TextUtils.isEmpty(data.get_2GHz().getAuthentication().getPassword())) {
            mWifiConfigurationMainPresenter.onNewPwdInserted(data.get_2GHz().getAuthentication().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ_AUTH);
        }

        if (!TextUtils.isEmpty(data.get_2GHz().getAccounting().getPassword())) {
            mWifiConfigurationMainPresenter.onNewPwdInserted(data.get_2GHz().getAccounting().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_2GHZ_ACC);
        }

        // Validity checks on the Wi‑Fi password start hidden. save2GHzEnable shows them only once
        // the presenter reports that the password changed.
        mPassword2GHz.showValidationChecks(false);

        // The switch listener is attached only now, after the stored state and all fields are in
        // place.
        m2GHzSwitch.setOnCheckedChangeListener(m2GHzSwitchListener);

        // The height caches must be filled before expand2GHzLayout runs, because its opening
        // target is computed from them.
        mFrame2GHzHeight = Utils.measureViewHeight(m2GHzExpandableLayout);
        mExpandableLayout2GHzHeight = Utils.measureViewHeight(mExpandableLayout2GHz);
        mPassword2GHzHeight = Utils.measureViewHeight(mPasswordExpandableLayout2GHz);
        // Opens the band frame to match the stored enabled flag.
        expand2GHzLayout();
    }

    @Override
    public void setValues5GHz(GetWifiStatusData data) {

        // Same ordering as the 2.4 GHz setup: the switch is set first, and its listener is
        // attached near the end.
        m5GHzSwitch.setChecked(data.get_5GHz().isEnabled());
        m5GHzSwitchListener = new GHz5SwitchListener();
        mNetworkName5GHz.setText(data.get_5GHz().getSsid());
        mPassword5GHz.setText(data.get_5GHz().getPassword());
        mPassword5GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mPassword5GHz.setRightDrawable(R.drawable.ic_password_hide);
        mBroadcast5GHz.setChecked(data.get_5GHz().isBroadcast());
        mRadiusAuthIp5GHz.setText(data.get_5GHz().getAuthentication().getIp());
        mRadiusAuthPort5GHz.setText(String.valueOf(data.get_5GHz().getAuthentication().getPort()));
        mRadiusAuthKey5GHz.setText(data.get_5GHz().getAuthentication().getPassword());
        mRadiusAuthKey5GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAuthKey5GHz.setRightDrawable(R.drawable.ic_password_hide);
        mRadiusAccountIp5GHz.setText(data.get_5GHz().getAccounting().getIp());
        mRadiusAccountPort5GHz.setText(String.valueOf(data.get_5GHz().getAccounting().getPort()));
        mRadiusAccountKey5GHz.setText(data.get_5GHz().getAccounting().getPassword());
        mRadiusAccountKey5GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAccountKey5GHz.setRightDrawable(R.drawable.ic_password_hide);

        // The 5 GHz channel spinner is not given an adapter here; setValues2GHz already did that.
        String[] arraySpinnerProtection5GHz = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.protection_list);
        ArrayAdapter<String> adapterProtection5GHz = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(), R.layout.layout_spinner_item, arraySpinnerProtection5GHz);
        adapterProtection5GHz.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProtection5GHz.setAdapter(adapterProtection5GHz);

        ProtectionType protectionType;
        protectionType = getProtectionType(data.get_5GHz().getProtection());
        // Unknown protection names fall back to NONE through getProtectionType before selection.
        mProtection5GHz.setSelection(protectionType.ordinal());

        // Initial sizing by ordinal, identical to the 2.4 GHz rules: 4 and 5 open both areas, 0
        // hides the password, and any other ordinal shows only the password.
        switch (protectionType.ordinal()) {
            case 4:
                mExpandableLayout5GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mPasswordExpandableLayout5GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case 5:
                mExpandableLayout5GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mPasswordExpandableLayout5GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case 0:
                mPasswordExpandableLayout5GHz.getLayoutParams().height = 0;
                break;
            default:
                mPasswordExpandableLayout5GHz.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;

        }

        // 5 GHz protection handler: resizes the inner areas by position, refreshes the caches and
        // revalidates, guarded by isMeasuringProtection5Ghz.
        mProtection5GHz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // skip selections triggered while the layouts are being re-measured
                if (!isMeasuringProtection5Ghz) {

                    // Raised before resizing so nested selections during the work are dropped.
                    isMeasuringProtection5Ghz = true;

                    // Position grouping matches the 2.4 GHz handler; only the 5 GHz fields and
                    // on5GHzProtectionLayoutCollapsed differ.
                    switch (position) {
                        case 4:
                            Utils.expandOrCollapseView(mExpandableLayout5GHz, ANIM_DURATION, Utils.measureViewHeight(mExpandableLayout5GHz));
                            Utils.expandOrCollapseView(mPasswordExpandableLayout5GHz, ANIM_DURATION, Utils.measureViewHeight(mPasswordExpandableLayout5GHz));
                            break;
                        case 5:
                            Utils.expandOrCollapseView(mExpandableLayout5GHz, ANIM_DURATION, Utils.measureViewHeight(mExpandableLayout5GHz));
                            Utils.expandOrCollapseView(mPasswordExpandableLayout5GHz, ANIM_DURATION, Utils.measureViewHeight(mPasswordExpandableLayout5GHz));
                            break;
                        case 0:
                            Utils.expandOrCollapseView(mPasswordExpandableLayout5GHz, ANIM_DURATION, 0);
                            if (mExpandableLayout5GHz.getMeasuredHeight() > 0) {
                                Utils.expandOrCollapseView(mExpandableLayout5GHz, ANIM_DURATION, 0);
                                mWifiConfigurationMainPresenter.on5GHzProtectionLayoutCollapsed();
                            }
                            break;
                        default:
                            Utils.expandOrCollapseView(mPasswordExpandableLayout5GHz, ANIM_DURATION, Utils.measureViewHeight(mPasswordExpandableLayout5GHz));
                            if (mExpandableLayout5GHz.getMeasuredHeight() > 0) {
                                Utils.expandOrCollapseView(mExpandableLayout5GHz, ANIM_DURATION, 0);
                                mWifiConfigurationMainPresenter.on5GHzProtectionLayoutCollapsed();
                            }
                            break;

                    }
                    // Refreshes the caches read by expand5GHzLayout to size the frame.
                    mFrame5GHzHeight = Utils.measureViewHeight(m5GHzExpandableLayout);

                    mExpandableLayout5GHzHeight = Utils.measureViewHeight(mExpandableLayout5GHz);

                    mPassword5GHzHeight = Utils.measureViewHeight(mPasswordExpandableLayout5GHz);

                    int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                    int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                    mWifiConfigurationMainPresenter.checkParams5GHz(
                            mWifiChannelAdvertisement5GHz,
                            mNetworkName5GHz.getText().toString(),
                            mPassword5GHz.getText().toString(),
                            mBroadcast5GHz.isChecked(),
                            ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                            mRadiusAuthIp5GHz.getText().toString(),
                            portAuth,
                            mRadiusAuthKey5GHz.getText().toString(),
                            mRadiusAccountIp5GHz.getText().toString(),
                            portAccount,
                            mRadiusAccountKey5GHz.getText().toString()
                    );

                    // Reset at the end so the next user selection is handled.
                    isMeasuringProtection5Ghz = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Save sends the full 5 GHz form through saveSettings5GHz.
        mSave5GHz.setOnClickListener(view -> saveSettings5GHz(view));
        mPassword5GHz.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.ic_password_show, R.drawable.ic_password_hide));
        mRadiusAuthKey5GHz.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.ic_password_show, R.drawable.ic_password_hide));
        mRadiusAccountKey5GHz.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.ic_password_show, R.drawable.ic_password_hide));

        // Each 5 GHz field watcher rereads the whole band form and calls checkParams5GHz, the same
        // pattern as the 2.4 GHz block.
        mNetworkName5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Wi‑Fi password for 5 GHz: a full-form check while typing, then a strength check.
        mPassword5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tagged PASSWORD_5GHZ, which routes results to show5GHzPwdValidityChecks and
                // show5GHzNewPwdError.
                mWifiConfigurationMainPresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ);
            }
        });

        // Reports only the broadcast state, with no form revalidation.
        mBroadcast5GHz.setOnCheckedChangeListener((buttonView, isChecked) -> onBroadcast5GHzCheckedChanged(buttonView, isChecked));

        // Authentication IP watcher: a full-form check only.
        mRadiusAuthIp5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Authentication port watcher: an empty field is sent as -1.
        mRadiusAuthPort5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The authentication key also gets a strength check tagged PASSWORD_5GHZ_AUTH.
        mRadiusAuthKey5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                mWifiConfigurationMainPresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ_AUTH);
            }
        });

        // Accounting IP watcher: a full-form check only.
        mRadiusAccountIp5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Accounting port watcher: the new value is read back from the field on each change.
        mRadiusAccountPort5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The accounting key gets a strength check tagged PASSWORD_5GHZ_ACC after each change.
        mRadiusAccountKey5GHz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                mWifiConfigurationMainPresenter.checkParams5GHz(
                        mWifiChannelAdvertisement5GHz,
                        mNetworkName5GHz.getText().toString(),
                        mPassword5GHz.getText().toString(),
                        mBroadcast5GHz.isChecked(),
                        ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                        mRadiusAuthIp5GHz.getText().toString(),
                        portAuth,
                        mRadiusAuthKey5GHz.getText().toString(),
                        mRadiusAccountIp5GHz.getText().toString(),
                        portAccount,
                        mRadiusAccountKey5GHz.getText().toString()
                );
            }

            @Override
            public void afterTextChanged(Editable s) {
                mWifiConfigurationMainPresenter.onNewPwdInserted(s.toString(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ_ACC);
            }
        });

        // Sets the starting validation state for all three 5 GHz secrets before validating stored
        // values.
        mWifiConfigurationMainPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ);
        mWifiConfigurationMainPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ_AUTH);
        mWifiConfigurationMainPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ_ACC);

        // Only non-empty stored secrets are validated, mirroring the 2.4 GHz setup.
        if (!TextUtils.isEmpty(data.get_5GHz().getPassword())) {
            mWifiConfigurationMainPresenter.onNewPwdInserted(data.get_5GHz().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ);
        }

        if (!TextUtils.isEmpty(data.get_5GHz().getAuthentication().getPassword())) {
            mWifiConfigurationMainPresenter.onNewPwdInserted(data.get_5GHz().getAuthentication().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ_AUTH);
        }

        if (!TextUtils.isEmpty(data.get_5GHz().getAccounting().getPassword())) {
            mWifiConfigurationMainPresenter.onNewPwdInserted(data.get_5GHz().getAccounting().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.wifi_configuration_main_fragment_error_password_validation), PasswordType.PASSWORD_5GHZ_ACC);
        }

        // 5 GHz password checks start hidden until save5GHzEnable sees a changed password.
        mPassword5GHz.showValidationChecks(false);

        // Attached last so the earlier setChecked does not reach the presenter.
        m5GHzSwitch.setOnCheckedChangeListener(m5GHzSwitchListener);

        mFrame5GHzHeight = Utils.measureViewHeight(m5GHzExpandableLayout);
        mExpandableLayout5GHzHeight = Utils.measureViewHeight(mExpandableLayout5GHz);
        mPassword5GHzHeight = Utils.measureViewHeight(mPasswordExpandableLayout5GHz);
        // Uses the heights measured just above to open or close the frame.
        expand5GHzLayout();
    }

    @Override
    public void setValuesAutoturnoff(GetWifiStatusData data) {

        // Set before the listener is created and attached, so loading does not trigger a cancel or
        // save.
        mAutoturnoffSwitch.setChecked(data.getAutoturnoff().isEnabled());
        autoTurnOffSwitchListener = new AutoTurnOffSwitchListener();

        // Only an enabled schedule opens the body and enables the spinners here. When disabled,
        // both keep their layout-file state.
        if (data.getAutoturnoff().isEnabled()) {
            mAutoturnoffExpandableLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mFromTimeSpinner.setEnabled(data.getAutoturnoff().isEnabled());
            mToTimeSpinner.setEnabled(data.getAutoturnoff().isEnabled());
            mFrequencySpinner.setEnabled(data.getAutoturnoff().isEnabled());
        }

        // The explicit save button sends the same data as a switch toggle.
        mSaveAutoturnoff.setOnClickListener(view -> saveAutoturnoffSettings(view));
        // From now on each toggle both saves and enables or cancels the schedule.
        mAutoturnoffSwitch.setOnCheckedChangeListener(autoTurnOffSwitchListener);

        // The from-time spinner uses timeList, while the to-time spinner below uses a different
        // array, hoursList; positions are sent to the presenter, not the texts.
        String[] arraySpinnerTime = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.timeList);
        ArrayAdapter<String> adapterAutoturnoffFromTime = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(),
                R.layout.layout_spinner_item, arraySpinnerTime);
        adapterAutoturnoffFromTime.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mFromTimeSpinner.setAdapter(adapterAutoturnoffFromTime);
        // Each of the three spinners sends all three current positions, so a change in any one
        // rechecks the whole schedule.
        mFromTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions are read from the spinners rather than from `position`, so the other
                // two spinners' current choices are included.
                mWifiConfigurationMainPresenter.checkParamsAutoturnoff(
                        mFromTimeSpinner.getSelectedItemPosition(),
                        mToTimeSpinner.getSelectedItemPosition(),
                        mFrequencySpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The to-time spinner's entries come from hoursList, so its indices need not line up with
        // the from-time list.
        String[] arraySpinnerHours = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.hoursList);
        ArrayAdapter<String> adapterAutoturnoffHours = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(),
                R.layout.layout_spinner_item, arraySpinnerHours);
        adapterAutoturnoffHours.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mToTimeSpinner.setAdapter(adapterAutoturnoffHours);
        // Same combined schedule check as the from-time spinner.
        mToTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWifiConfigurationMainPresenter.checkParamsAutoturnoff(
                        mFromTimeSpinner.getSelectedItemPosition(),
                        mToTimeSpinner.getSelectedItemPosition(),
                        mFrequencySpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The frequency spinner's entries come from its layout: the presenter's frequency words
        // (wifi_schedule_frequencies), in the order of Utils.generateBitmaskFromFrequencySelected.
        mFrequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // The frequency spinner gets the same combined check, while its entries come from the
            // layout.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWifiConfigurationMainPresenter.checkParamsAutoturnoff(
                        mFromTimeSpinner.getSelectedItemPosition(),
                        mToTimeSpinner.getSelectedItemPosition(),
                        mFrequencySpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Tells the presenter once adapters and listeners are in place, after which
        // setAutoturnoffSpinnerPositions can set positions on filled spinners.
        mWifiConfigurationMainPresenter.onAutoturnoffSettingCompleted();
    }

    @Override
    public void setValuesWps(GetWifiStatusData data) {
        // Set before the listener exists, so loading the stored state is not treated as a save.
        mWpsSwitch.setChecked(data.getWps().isEnabled());
        wpsSwitchListener = new WpsSwitchListener();

        // The body is opened instantly through layout params only when WPS is on; otherwise it
        // keeps its layout-file height.
        if (data.getWps().isEnabled()) {
            mWpsExpandableLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // The trigger button can be used only when WPS is stored as enabled. Later switch toggles
        // do not change this, since the listener only saves.
        mWpsButton.setEnabled(data.getWps().isEnabled());
        mWpsButton.setOnClickListener(view -> triggerWps(view));
        // Attached last, like the other switches, so the initial setChecked is silent.
        mWpsSwitch.setOnCheckedChangeListener(wpsSwitchListener);
    }
    //endregion

    //region Contract methods
    @Override
    public void set2GhzChannel(WifiChannelAdvertisement data) {
        // A null advertisement is ignored completely: no field, listener or selection changes.
        if (data != null) {
            // Kept as the shared object that the spinner listener mutates and every 2.4 GHz
            // checkParams or save call passes on.
            mWifiChannelAdvertisement2GHz = data;

            // The selection listener is installed before the stored channel is selected below, so
            // that selection also runs it and rechecks the form.
            mChannelSpinner2Ghz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // Position 0 turns auto-scan on and stores channel 1. Any other position turns
                    // auto-scan off and stores the number parsed from that entry of
                    // channelsList2Ghz.
                    if (position == 0) {
                        mWifiChannelAdvertisement2GHz.setAutoScanEnabled(true);
                        mWifiChannelAdvertisement2GHz.setChannel(1);
                    } else {
                        mWifiChannelAdvertisement2GHz.setAutoScanEnabled(false);
                        // The resource array is reloaded and parsed on each selection, so every
                        // entry other than the first must be a plain integer.
                        int channelSelected = Integer.parseInt(MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.channelsList2Ghz)[position]);
                        mWifiChannelAdvertisement2GHz.setChannel(channelSelected);
                    }

                    int portAuth = TextUtils.isEmpty(mRadiusAuthPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort2GHz.getText().toString());
                    int portAccount = TextUtils.isEmpty(mRadiusAccountPort2GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort2GHz.getText().toString());
                    mWifiConfigurationMainPresenter.checkParams2GHz(
                            mWifiChannelAdvertisement2GHz,
                            mNetworkName2GHz.getText().toString(),
                            mPassword2GHz.getText().toString(),
                            mBroadcast2GHz.isChecked(),
                            ProtectionType.values()[mProtection2GHz.getSelectedItemPosition()].toString(),
                            mRadiusAuthIp2GHz.getText().toString(),
                            portAuth,
                            mRadiusAuthKey2GHz.getText().toString(),
                            mRadiusAccountIp2GHz.getText().toString(),
                            portAccount,
                            mRadiusAccountKey2GHz.getText().toString()
                    );
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Copied into locals only for the debug log below.
            String bandwidth2Ghz = mWifiChannelAdvertisement2GHz.getBandwidth();
            int channel2Ghz = mWifiChannelAdvertisement2GHz.getChannel();
            boolean isAutoScanEnabled2Ghz = mWifiChannelAdvertisement2GHz.isAutoScanEnabled();

            DLog.d(TAG, "data 2GHZ --> " +
                    "\nbandwidth2Ghz = " + bandwidth2Ghz +
                    "\nchannel2Ghz = " + channel2Ghz +
                    "\nisAutoScanEnabled2Ghz = " + isAutoScanEnabled2Ghz);

            // Auto-scan selects position 0 regardless of the stored channel number.
            if (isAutoScanEnabled2Ghz) {
                mChannelSpinner2Ghz.setSelection(0);
            } else {
                String[] arraySpinnerChannelGHz2 = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.channelsList2Ghz);

                // Linear search for the entry whose text equals the stored channel. For example,
                // channel 6 selects the first entry that reads exactly "6". If no entry matches,
                // the spinner keeps its current selection.
                for (int i = 0; i < arraySpinnerChannelGHz2.length; i++) {

                    if (arraySpinnerChannelGHz2[i].equals(String.valueOf(channel2Ghz))) {
                        mChannelSpinner2Ghz.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void set5GhzChannel(WifiChannelAdvertisement data) {
        // Same null rule as the 2.4 GHz setter.
        if (data != null) {
            mWifiChannelAdvertisement5GHz = data;

            mChannelSpinner5Ghz.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // For 5 GHz, position 0 enables auto-scan and stores channel 36; other
                    // positions parse their channelsList5Ghz entry.
                    if (position == 0) {
                        mWifiChannelAdvertisement5GHz.setAutoScanEnabled(true);
                        mWifiChannelAdvertisement5GHz.setChannel(36);
                    } else {
                        mWifiChannelAdvertisement5GHz.setAutoScanEnabled(false);
                        // Entries other than the first must be plain integers for
                        // Integer.parseInt.
                        int channelSelected = Integer.parseInt(MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.channelsList5Ghz)[position]);
                        mWifiChannelAdvertisement5GHz.setChannel(channelSelected);
                    }

                    int portAuth = TextUtils.isEmpty(mRadiusAuthPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAuthPort5GHz.getText().toString());
                    int portAccount = TextUtils.isEmpty(mRadiusAccountPort5GHz.getText().toString()) ? -1 : Integer.parseInt(mRadiusAccountPort5GHz.getText().toString());
                    mWifiConfigurationMainPresenter.checkParams5GHz(
                            mWifiChannelAdvertisement5GHz,
                            mNetworkName5GHz.getText().toString(),
                            mPassword5GHz.getText().toString(),
                            mBroadcast5GHz.isChecked(),
                            ProtectionType.values()[mProtection5GHz.getSelectedItemPosition()].toString(),
                            mRadiusAuthIp5GHz.getText().toString(),
                            portAuth,
                            mRadiusAuthKey5GHz.getText().toString(),
                            mRadiusAccountIp5GHz.getText().toString(),
                            portAccount,
                            mRadiusAccountKey5GHz.getText().toString()
                    );
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            String bandwidth5Ghz = mWifiChannelAdvertisement5GHz.getBandwidth();
            int channel5Ghz = mWifiChannelAdvertisement5GHz.getChannel();
            boolean isAutoScanEnabled5Ghz = mWifiChannelAdvertisement5GHz.isAutoScanEnabled();

            DLog.d(TAG, "data 5GHZ --> " +
                    "\nbandwidth5Ghz = " + bandwidth5Ghz +
                    "\nchannel5Ghz = " + channel5Ghz +
                    "\nisAutoScanEnabled5Ghz = " + isAutoScanEnabled5Ghz);

            // Auto-scan maps to position 0. Otherwise the entry equal to the channel number is
            // searched for, and the selection stays put if none matches.
            if (isAutoScanEnabled5Ghz) {
                mChannelSpinner5Ghz.setSelection(0);
            } else {
                String[] arraySpinnerChannelGHz5 = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.channelsList5Ghz);
                // Stops at the first match, so a duplicated entry resolves to its earliest
                // position.
                for (int i = 0; i < arraySpinnerChannelGHz5.length; i++) {
                    if (arraySpinnerChannelGHz5[i].equals(String.valueOf(channel5Ghz))) {
                        mChannelSpinner5Ghz.setSelection(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void save2GHzEnable(boolean isEnabled) {
        // The presenter decides enablement; the view only applies it.
        mSave2GHz.setEnabled(isEnabled);

        // Asks the presenter whether the current text differs from the stored password, which
        // decides whether the strength checks are shown.
        boolean isPassword2GHzChanged = mWifiConfigurationMainPresenter.isPassword2GHzChanged(mPassword2GHz.getText().toString());

        // Checks appear only after the password is edited, keeping them hidden for the value
        // loaded from the status data.
        mPassword2GHz.showValidationChecks(isPassword2GHzChanged);
    }

    @Override
    public void save5GHzEnable(boolean isEnabled) {
        // Same rule for 5 GHz: enable as told, and show checks only for a changed password.
        mSave5GHz.setEnabled(isEnabled);

        boolean isPassword5GHzChanged = mWifiConfigurationMainPresenter.isPassword5GHzChanged(mPassword5GHz.getText().toString());

        mPassword5GHz.showValidationChecks(isPassword5GHzChanged);
    }

    @Override
    public void saveAutoTurnOffEnable(boolean isEnabled) {
        // Only toggles the button; the schedule spinners are not touched.
        mSaveAutoturnoff.setEnabled(isEnabled);
    }
    //endregion

    @Override
    public void update2GHzInnerLayoutParams(String radiusAuthIp, String radiusAuthPort, String radiusAuthKey, String radiusAccountIp, String radiusAccountPort, String radiusAccountKey) {
        // Setting these texts fires the RADIUS field watchers, so checkParams2GHz and the key
        // strength checks rerun with the new values.
        mRadiusAuthIp2GHz.setText(radiusAuthIp);
        mRadiusAuthPort2GHz.setText(radiusAuthPort);
        mRadiusAuthKey2GHz.setText(radiusAuthKey);
        // Each key field is masked again and its icon reset to "hide" whenever the presenter
        // rewrites it.
        mRadiusAuthKey2GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAuthKey2GHz.setRightDrawable(R.drawable.ic_password_hide);
        mRadiusAccountIp2GHz.setText(radiusAccountIp);
        mRadiusAccountPort2GHz.setText(radiusAccountPort);
        mRadiusAccountKey2GHz.setText(radiusAccountKey);
        mRadiusAccountKey2GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAccountKey2GHz.setRightDrawable(R.drawable.ic_password_hide);


    }

    @Override
    public void update5GHzInnerLayoutParams(String radiusAuthIp, String radiusAuthPort, String radiusAuthKey, String radiusAccountIp, String radiusAccountPort, String radiusAccountKey) {
        // 5 GHz counterpart: the rewrites fire the 5 GHz watchers, and both keys are masked again.
        mRadiusAuthIp5GHz.setText(radiusAuthIp);
        mRadiusAuthPort5GHz.setText(radiusAuthPort);
        mRadiusAuthKey5GHz.setText(radiusAuthKey);
        mRadiusAuthKey5GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAuthKey5GHz.setRightDrawable(R.drawable.ic_password_hide);
        mRadiusAccountIp5GHz.setText(radiusAccountIp);
        mRadiusAccountPort5GHz.setText(radiusAccountPort);
        mRadiusAccountKey5GHz.setText(radiusAccountKey);
        mRadiusAccountKey5GHz.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mRadiusAccountKey5GHz.setRightDrawable(R.drawable.ic_password_hide);
    }

    //region Error Handling
    @Override
    public void show2GHzNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId) {
        // The message and drawable come from resource ids chosen by the presenter; minPwdLength is
        // not read here.
        mPassword2GHz.setError(getString(errorMessageId), ResourcesCompat.getDrawable(getResources(), errorDrawableId, null));
    }

    @Override
    public void show2GHzPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure) {
        // Hands the presenter's check list and overall verdict to the field, which renders them.
        mPassword2GHz.setValidationChecks(checks, isPasswordSecure);
    }

    @Override
    public void show2GHzAuthNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId) {
        // The error goes on the 2.4 GHz RADIUS authentication key field.
        mRadiusAuthKey2GHz.setError(getString(errorMessageId), ResourcesCompat.getDrawable(getResources(), errorDrawableId, null));
    }

    @Override
    public void show2GHzAuthPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure) {
        // Validity checks for the 2.4 GHz authentication key.
        mRadiusAuthKey2GHz.setValidationChecks(checks, isPasswordSecure);
    }

    @Override
    public void show2GHzAccNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId) {
        // The error goes on the 2.4 GHz RADIUS accounting key field.
        mRadiusAccountKey2GHz.setError(getString(errorMessageId), ResourcesCompat.getDrawable(getResources(), errorDrawableId, null));
    }

    @Override
    public void show2GHzAccPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure) {
        // Validity checks for the 2.4 GHz accounting key.
        mRadiusAccountKey2GHz.setValidationChecks(checks, isPasswordSecure);
    }

    @Override
    public void show5GHzNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId) {
        // The error goes on the 5 GHz Wi‑Fi password field.
        mPassword5GHz.setError(getString(errorMessageId), ResourcesCompat.getDrawable(getResources(), errorDrawableId, null));
    }

    @Override
    public void show5GHzPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure) {
        // Validity checks for the 5 GHz Wi‑Fi password.
        mPassword5GHz.setValidationChecks(checks, isPasswordSecure);
    }

    @Override
    public void show5GHzAuthNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId) {
        // The error goes on the 5 GHz RADIUS authentication key.
        mRadiusAuthKey5GHz.setError(getString(errorMessageId), ResourcesCompat.getDrawable(getResources(), errorDrawableId, null));
    }

    @Override
    public void show5GHzAuthPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure) {
        // Validity checks for the 5 GHz authentication key.
        mRadiusAuthKey5GHz.setValidationChecks(checks, isPasswordSecure);
    }

    @Override
    public void show5GHzAccNewPwdError(int errorMessageId, int minPwdLength, int errorDrawableId) {
        // The error goes on the 5 GHz RADIUS accounting key.
        mRadiusAccountKey5GHz.setError(getString(errorMessageId), ResourcesCompat.getDrawable(getResources(), errorDrawableId, null));
    }

    @Override
    public void show5GHzAccPwdValidityChecks(List<ValidityCheckItem> checks, boolean isPasswordSecure) {
        // Validity checks for the 5 GHz accounting key.
        mRadiusAccountKey5GHz.setValidationChecks(checks, isPasswordSecure);
    }
    //endregion

    @Override
    public void switch2GHzChecked() {
        // The listener is removed first so the programmatic flip does not call
        // on2GHzSwitchCheckedStateChanged again.
        m2GHzSwitch.setOnCheckedChangeListener(null);
        // Inverts whatever the switch shows now, so two calls in a row restore the original state.
        m2GHzSwitch.setChecked(!m2GHzSwitch.isChecked());
        // The same stored listener instance is reattached, so later user toggles reach the
        // presenter again.
        m2GHzSwitch.setOnCheckedChangeListener(m2GHzSwitchListener);
    }

    @Override
    public void switch5GHzChecked() {
        // Silently inverts the 5 GHz switch, with its listener detached during the change.
        m5GHzSwitch.setOnCheckedChangeListener(null);
        m5GHzSwitch.setChecked(!m5GHzSwitch.isChecked());
        m5GHzSwitch.setOnCheckedChangeListener(m5GHzSwitchListener);
    }

    @Override
    public void switchAutoTurnOffChecked() {
        // Detaching is needed here because the auto turn-off listener would otherwise both cancel
        // or enable and save.
        mAutoturnoffSwitch.setOnCheckedChangeListener(null);
        mAutoturnoffSwitch.setChecked(!mAutoturnoffSwitch.isChecked());
        mAutoturnoffSwitch.setOnCheckedChangeListener(autoTurnOffSwitchListener);
    }

    @Override
    public void switchWpsChecked() {
        // Without the detach, the flip would send a WPS save through onSaveWpsClick.
        mWpsSwitch.setOnCheckedChangeListener(null);
        mWpsSwitch.setChecked(!mWpsSwitch.isChecked());
        mWpsSwitch.setOnCheckedChangeListener(wpsSwitchListener);
    }

}
