/*
 * Shows and edits the router's Wi-Fi settings and hands every input and decision to a
 * WifiConfigPresenter. The presenter is created in onCreate and asked for the current
 * configuration once the view is built. It calls back loadCurrentConfiguration to fill the
 * spinners, text fields and switches, and it sends validation errors and button states through the
 * WifiConfigView methods. Text edits stream to the presenter for validation. Flipping the Wi-Fi
 * switch saves at once, but only after a configuration has loaded. The save button copies every
 * input into mWifiConfigDetail before saving.
 */
package it.telnotor.myfastweb.fragments;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.WifiConfiguration;
import it.telnotor.myfastweb.model.WifiConfigurationDetail;
import it.telnotor.myfastweb.presenter.WifiConfigPresenter;
import it.telnotor.myfastweb.presenter.WifiConfigPresenterImpl;
import it.telnotor.myfastweb.utils.widget.CustomEditText;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.ArrayList;
import java.util.List;

public class WifiConfigFragment extends BaseFragment implements WifiConfigView, BannerButtonListener {

    private SwitchCompat mSwitchWifi;
    private SwitchCompat mSwitchSSIDBroadcast;

    private CustomEditText mInputSSID;
    private CustomEditText mInputKey;

    private Spinner mSpinnerChannels;
    private Spinner mSpinnerMethods;

    private Button mBtnSave;

    /**
     * Overlay whose visibility alone marks the settings as locked: it is shown while Wi-Fi is off
     * and hidden while it is on.
     */
    private View translucentView;

    /**
     * Holds the detail from the last loaded configuration and is written back on save; it is null
     * until a load delivers one, and stays null if the load has no detail.
     */
    private WifiConfigurationDetail mWifiConfigDetail;

    /**
     * Gates the Wi-Fi switch listener so that it saves only on user toggles; it starts false, so
     * no save goes out before the first load completes.
     */
    private boolean wifiLoaded = false;

    private WifiConfigPresenter wifiConfigPresenter;

    public WifiConfigFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which calls the presenter straight away.
        wifiConfigPresenter = new WifiConfigPresenterImpl(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wificonfig, container, false);

        setupViews(v);

        // The fields start empty, and loadCurrentConfiguration fills them when the presenter
        // answers.
        wifiConfigPresenter.getWifiConfig();

        return v;
    }

    private void setConfigurationEditable(boolean editable) {
        if (editable) {
            translucentView.setVisibility(View.GONE);
        } else {
            translucentView.setVisibility(View.VISIBLE);
        }
    }

    private void setupViews(View v) {
        translucentView = v.findViewById(R.id.translucentView);
        mSpinnerChannels = v.findViewById(R.id.spinner_channels);
        mSpinnerMethods = v.findViewById(R.id.spinner_security_methods);
        mSwitchWifi = v.findViewById(R.id.switch_wifi_enable);
        mSwitchSSIDBroadcast = v.findViewById(R.id.switch_ssid_broadcast);
        mInputSSID = v.findViewById(R.id.input_ssid);
        mInputKey = v.findViewById(R.id.input_key);
        mBtnSave = v.findViewById(R.id.btn_save_wifi_configuration);
        Button mBtnRefresh = v.findViewById(R.id.btn_refresh_wifi_configuration);

        // Spinners stay without an adapter, and so without a selected item, until
        // loadCurrentConfiguration supplies the channel and method lists.
        mSpinnerChannels.setAdapter(null);
        mSpinnerMethods.setAdapter(null);

        mBtnSave.setOnClickListener(new BannerClickHandler(this));
        mBtnRefresh.setOnClickListener(new BannerClickHandler(this));

        // Passes the label of the "no security" method so the presenter can set up its key-field
        // rules before any configuration arrives.
        wifiConfigPresenter.onSecurityKeyInitialState(MyTelnotor.getGlobalContext().getString(R.string.wifiConfigSecurityMethodNone));

        mInputSSID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The fragment may be detached while the field still reports edits, so the error
                // is cleared only while it is attached.
                if (getActivity() != null && isAdded()) {
                    getInputSSID().clearError();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (getActivity() != null && isAdded()) {
                    if (getWifiConfigPresenter() != null && s != null) {
                        // Each completed edit, including the setText calls in
                        // loadCurrentConfiguration, goes to the presenter for SSID validation.
                        getWifiConfigPresenter().onSsidInserted(s.toString());
                    }
                }
            }
        });

        mInputKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (getActivity() != null && isAdded()) {
                    getInputKey().clearError();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (getActivity() != null && isAdded()) {
                    if (getWifiConfigPresenter() != null && s != null) {
                        // The "no security" label goes along with the key, as in the initial-state
                        // call.
                        getWifiConfigPresenter().onSecurityKeyInserted(s.toString(), getActivity().getString(R.string.wifiConfigSecurityMethodNone));
                    }
                }
            }
        });

        // The overlay follows the switch every time, but the save uses the detail as last loaded
        // or saved, without reading the current inputs.
        mSwitchWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            setConfigurationEditable(isChecked);
            if (wifiLoaded)
                wifiConfigPresenter.saveWifiConfig(isChecked,mWifiConfigDetail);
        });

        setupFooter(v);
    }

    /**
     * Copies the current state of every input into mWifiConfigDetail and creates the detail if no
     * load supplied one, so a save always has an object to send.
     */
    private void setWifiConfigDetail() {

        if (mWifiConfigDetail == null) {
            mWifiConfigDetail = new WifiConfigurationDetail();
        }

        String channel = String.valueOf(mSpinnerChannels.getSelectedItem());
        String ssid = String.valueOf(mInputSSID.getText());
        boolean ssidBroadcast = mSwitchSSIDBroadcast.isChecked();
        String securityMethod = String.valueOf(mSpinnerMethods.getSelectedItem());
        String securityKey = String.valueOf(mInputKey.getText());

        mWifiConfigDetail.setChannel(channel);
        mWifiConfigDetail.setSsid(ssid);
        mWifiConfigDetail.setSsidBroadcastEnabled(ssidBroadcast);
        mWifiConfigDetail.setSecurityMethod(securityMethod);
        mWifiConfigDetail.setSecurityKey(securityKey);
    }

    @Override
    public void loadCurrentConfiguration(WifiConfiguration wifiConfig) {

        if (getActivity() != null && isAdded()) {
            // setChecked fires the switch listener, and wifiLoaded is cleared before that point,
            // so restoring the state refreshes the overlay without sending a save.
            wifiLoaded = false;
            mSwitchWifi.setChecked(wifiConfig.isWifiEnabled());
            wifiLoaded = true;
            // Channels are always the fixed list "1" to "13", whatever the configuration reports.
            List<String> channels = new ArrayList<>();

            for (int i = 1; i <= 13; i++) {
                channels.add(String.valueOf(i));
            }

            ArrayAdapter<String> adapterChannels = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(), R.layout.spinner_item, channels);
            adapterChannels.setDropDownViewResource(R.layout.spinner_dropdown_item);
            mSpinnerChannels.setAdapter(adapterChannels);

            List<String> securityMethods = new ArrayList<String>();

            // With no available methods, the list falls back to a single entry: the detail's
            // current method, or the default label when there is none. For example, a null list
            // and a null detail give just the default label.
            if (wifiConfig.getAvailableSecurityMethods() != null && wifiConfig.getAvailableSecurityMethods().size() > 0) {
                securityMethods = wifiConfig.getAvailableSecurityMethods();
            } else {
                String method = null;
                if (wifiConfig.getWifiConfigurationDetail() != null) {
                    method = wifiConfig.getWifiConfigurationDetail().getSecurityMethod();
                }
                securityMethods.add(method != null ? method : MyTelnotor.getGlobalContext().getString(R.string.wifiConfigSecurityMethodDefault));
            }

            ArrayAdapter<String> adapterMethod = new ArrayAdapter<String>(MyTelnotor.getGlobalContext(), R.layout.spinner_item, securityMethods);
            adapterMethod.setDropDownViewResource(R.layout.spinner_dropdown_item);
            mSpinnerMethods.setAdapter(adapterMethod);

            // Replaces any earlier detail, including one built by a previous save, with the
            // freshly loaded one, which may be null.
            mWifiConfigDetail = wifiConfig.getWifiConfigurationDetail();


            if (mWifiConfigDetail != null) {

                // A missing channel is looked up as "6", giving position 5.
                // ArrayAdapter.getPosition returns -1 for a value not in the list (e.g. "14"), and
                // the bounds check then leaves the spinner on its first entry.
                int channelPosition = adapterChannels.getPosition((mWifiConfigDetail.getChannel() != null ? mWifiConfigDetail.getChannel() : "6"));
                if (channelPosition >= 0 && channelPosition < channels.size())
                    mSpinnerChannels.setSelection(channelPosition);

                // An unknown or null method gives -1 and leaves the first method selected.
                int setPosition = adapterMethod.getPosition(mWifiConfigDetail.getSecurityMethod());
                if (setPosition >= 0 && setPosition < adapterMethod.getCount())
                    mSpinnerMethods.setSelection(setPosition);

                // These setText calls trigger the text watchers, so the loaded SSID and key are
                // validated by the presenter as if they had been typed.
                mInputSSID.setText(mWifiConfigDetail.getSsid());
                mInputKey.setText(mWifiConfigDetail.getSecurityKey());

                // No listener is attached to this switch; its state is read only when the user
                // saves.
                mSwitchSSIDBroadcast.setChecked(mWifiConfigDetail.isSsidBroadcastEnabled());
            }
        }
    }

    @Override
    public void showKeyError(int errorStringId, int errorResourceId, int colorResource) {
        mInputKey.setError(getString(errorStringId), ResourcesCompat.getDrawable(getResources(), colorResource, null));
    }

    @Override
    public void showSSIDError(int errorStringId, int errorResourceId, int colorResource) {
        mInputSSID.setError(getString(errorStringId), ResourcesCompat.getDrawable(getResources(), colorResource, null));
    }

    @Override
    public void showSSIDValidityChecks(List<ValidityCheckItem> checkItems, boolean show) {
    }

    @Override
    public void showKeyValidityChecks(List<ValidityCheckItem> checkItems, boolean show) {
        mInputKey.setValidationChecks(checkItems, show);
    }

    @Override
    public void setSaveBtnEnabled(boolean enabled) {
        mBtnSave.setEnabled(enabled);
    }

    @Override
    public void setEnableSwitchEnabled(boolean enabled) {
        mSwitchWifi.setEnabled(enabled);
    }

    private WifiConfigPresenter getWifiConfigPresenter() {
        return wifiConfigPresenter;
    }

    private CustomEditText getInputSSID() {
        return mInputSSID;
    }

    private CustomEditText getInputKey() {
        return mInputKey;
    }

    @Override
    public String getScreenName() {
        return "Configura WiFi";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onButtonClicked(int id) {

        switch (id) {
            case R.id.btn_save_wifi_configuration:

                // If there is no detail yet, this step is skipped, and setWifiConfigDetail both
                // creates the detail and sets the channel.
                if (mWifiConfigDetail != null && mSpinnerChannels.getSelectedItem() != null)
                    mWifiConfigDetail.setChannel(mSpinnerChannels.getSelectedItem().toString());
                setWifiConfigDetail();
                // Sends the enabled state and the detail together, with the detail now mirroring
                // every input.
                wifiConfigPresenter.saveWifiConfig(mSwitchWifi.isChecked(), mWifiConfigDetail);
                break;
            case R.id.btn_refresh_wifi_configuration:
                // Reloads from the presenter, which answers through loadCurrentConfiguration and
                // overwrites any unsaved edits.
                wifiConfigPresenter.getWifiConfig();
                break;
            default:
                break;
        }
    }
}
