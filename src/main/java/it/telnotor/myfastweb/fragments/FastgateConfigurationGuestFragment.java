/*
 * Shows and edits guest Wi-Fi settings in a fragment that acts as the view for a presenter created
 * in onCreate. onCreateView binds every widget and then calls the presenter's init. Status data
 * arrives through setValues, which fills the header switch, the network fields and the restriction
 * spinners, and installs listeners that send each user change back to the presenter. The presenter
 * calls the remaining view methods to animate sections open or closed, flip switches silently,
 * show password checks and enable the save buttons. Section heights taken from the layout at setup
 * are kept so collapsed sections can later be expanded back to them.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigurationGuestView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.networking.response.GetGuestWifiStatusData;
import it.telnotor.myfastweb.presenter.WifiConfigurationGuestPresenter;
import it.telnotor.myfastweb.presenter.WifiConfigurationGuestPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.OnPasswordEditTextTouchListener;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.CustomEditText;
import it.telnotor.myfastweb.utils.widget.ValidityCheckItem;

import java.util.List;

public class FastgateConfigurationGuestFragment extends BaseFragment implements TabFragment, WifiConfigurationGuestView {

    private static final String TAG = FastgateConfigurationGuestFragment.class.getName();

    /**
     * Created in onCreate and used from onCreateView on, so it must exist before any view is
     * built.
     */
    private WifiConfigurationGuestPresenter mWifiConfigurationGuestPresenter;

    //Guest Header
    private SwitchCompat mGuestSC;
    /**
     * Kept in a field so switchGuestHeaderChecked can detach and reattach the same instance around
     * a silent toggle.
     */
    private GuestSwitchListener guestSwitchListener;
    private RelativeLayout mGuestHeaderLayout;

    //Guest Network
    private TextView mNetworkName;
    private CustomEditText mNetworkPassword;
    private Button mGeneratePasswordButton;
    private SwitchCompat mBroadcast;
    private Spinner mProtectionSpinner;
    private Button mSaveGuestNetwork;
    private LinearLayout mGuestNetworkLayout;

    //Guest Restriction
    private SwitchCompat mRestrictionSwitch;
    /**
     * Kept for the same detach and reattach in switchGuestRestrictionChecked.
     */
    private GuestRestrictionSwitchListener guestRestrictionSwitchListener;
    private Spinner mMaxTimeSpinner;
    private Spinner mAllowSpinner;
    private Button mSaveRestriction;
    private LinearLayout mGuestRestrictionExpandableLayout;
    private RelativeLayout mGuestRestrictionLayout;

    /**
     * Passed as the duration to every Utils.expandOrCollapseView call in this class.
     */
    private final static int ANIM_DURATION = 1000;
    /**
     * The height declared in the layout, captured in setupViews before setValuesGuestHeader may
     * set it to 0; setGuestSettingsVisibile expands back to this value.
     */
    private int mGuestNetworkLayoutHeight;
    private int mGuestRestrictionLayoutHeight;

    @Override
    public int getSectionNameId() {
        return R.string.nav_configuration_guest_fragment_title;
    }

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public FastgateConfigurationGuestFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWifiConfigurationGuestPresenter = new WifiConfigurationGuestPresenterImpl(this);
        DLog.d(TAG, "onCreate");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fastgate_configuration_guest_section, container, false);
        setupViews(rootView);
        // Runs after setupViews, so every widget field is already bound when the presenter calls
        // back into this view.
        mWifiConfigurationGuestPresenter.init();
        return rootView;
    }

    private void setupViews(View root) {
        mGuestHeaderLayout = root.findViewById(R.id.guest_header_layout);
        mGuestNetworkLayout = root.findViewById(R.id.guest_settings_included_layout);
        mGuestRestrictionLayout = root.findViewById(R.id.guest_restrictions_included_layout);

        // Must be read here, before setValuesGuestHeader can overwrite the params with 0 for a
        // disabled guest network.
        mGuestNetworkLayoutHeight = mGuestNetworkLayout.getLayoutParams().height;
        mGuestRestrictionLayoutHeight = mGuestRestrictionLayout.getLayoutParams().height;

        setupGuestHeaderView();
        setupGuestNetworkView();
        setupGuestRestrictionView();
    }

    private void setupGuestHeaderView() {
        mGuestSC = mGuestHeaderLayout.findViewById(R.id.switch_guest_header);
    }

    private void setupGuestNetworkView() {
        mNetworkName = mGuestNetworkLayout.findViewById(R.id.network_name_value_tv);
        // Widgets are looked up inside each included section layout rather than the root, so
        // identical ids in different sections do not clash.
        mNetworkPassword = mGuestNetworkLayout.findViewById(R.id.guest_network_password_et);

        mGeneratePasswordButton = mGuestNetworkLayout.findViewById(R.id.generate_password_button);

        mBroadcast = mGuestNetworkLayout.findViewById(R.id.switch_braodcast);
        mProtectionSpinner = mGuestNetworkLayout.findViewById(R.id.protection_spinner);
        mSaveGuestNetwork = mGuestNetworkLayout.findViewById(R.id.save_guest_network_button);
    }

    private void setupGuestRestrictionView() {
        mRestrictionSwitch = mGuestRestrictionLayout.findViewById(R.id.guest_restriction_switch);
        mMaxTimeSpinner = mGuestRestrictionLayout.findViewById(R.id.max_time_spinner);

        mAllowSpinner = mGuestRestrictionLayout.findViewById(R.id.allow_spinner);
        mSaveRestriction = mGuestRestrictionLayout.findViewById(R.id.save_guest_restriction_button);
        mGuestRestrictionExpandableLayout = mGuestRestrictionLayout.findViewById(R.id.guest_restrictions_layout);
    }

    @Override
    public void setValues(GetGuestWifiStatusData getGuestWifiStatusData) {
        // Fills the three sections in this order; the restrictions step ends by calling
        // onSetNetworkRestrictionCompleted, so the presenter is told only after all sections are
        // filled.
        setValuesGuestHeader(getGuestWifiStatusData);
        setValuesGuestNetwork(getGuestWifiStatusData);
        setValuesNetworkRestrictions(getGuestWifiStatusData);
    }

    @Override
    public void setValuesGuestHeader(GetGuestWifiStatusData getGuestWifiStatusData) {

        // On the first call no listener is attached yet, so setting the initial state sends no
        // save request.
        mGuestSC.setChecked(getGuestWifiStatusData.getGuest().isEnabled());
        guestSwitchListener = new GuestSwitchListener();

        // A disabled guest network starts with both sections at height 0 and no animation;
        // setGuestSettingsVisibile treats a measured height of 0 as collapsed and expands from
        // there.
        if(!getGuestWifiStatusData.getGuest().isEnabled()) {
            mGuestNetworkLayout.getLayoutParams().height = 0;
            mGuestRestrictionLayout.getLayoutParams().height = 0;
        }
        mGuestSC.setOnCheckedChangeListener(guestSwitchListener);
    }

    private class GuestSwitchListener implements SwitchCompat.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Turning guest off first cancels pending network and restriction edits, then sends
            // the new header state; turning it on only sends the state.
            if(!isChecked) {
                mWifiConfigurationGuestPresenter.onCancelGuestNetworkClick();
                mWifiConfigurationGuestPresenter.onCancelRestrictionClick();
            }
            mWifiConfigurationGuestPresenter.onSaveGuestHeaderClick(mGuestSC.isChecked());
        }
    }

    @Override
    public void setValuesGuestNetwork(GetGuestWifiStatusData getGuestWifiStatusData) {

        mNetworkName.setText(getGuestWifiStatusData.getGuest().getSsid());
        mNetworkPassword.setText(getGuestWifiStatusData.getGuest().getPassword());

        // Masks the password; the touch listener set below uses the selected and unselected
        // drawables to change the right-hand icon.
        mNetworkPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mNetworkPassword.setRightDrawable(R.drawable.unselected);

        mNetworkPassword.setNotEditable();

        mBroadcast.setChecked(getGuestWifiStatusData.getGuest().isBroadcast());

        //set spinner closed

        mProtectionSpinner.setClickable(false);
        mProtectionSpinner.setEnabled(false);

        String[] protectionNameArray = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.protections_spinner_array);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(MyTelnotor.getGlobalContext(), R.layout.spinner_item, protectionNameArray);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProtectionSpinner.setAdapter(arrayAdapter);

        mProtectionSpinner.setSelection(0);

        mGeneratePasswordButton.setOnClickListener(v -> mWifiConfigurationGuestPresenter.onGeneratePasswordButtonClick());

        // Sends the SSID text as shown, the current password text and the broadcast state.
        mSaveGuestNetwork.setOnClickListener(v -> {
            mWifiConfigurationGuestPresenter.onSaveGuestNetworkClick(mNetworkName.getText().toString(), mNetworkPassword.getText().toString(), mBroadcast.isChecked());
        });

        // Toggling broadcast saves at once with the same arguments as the save button. It is
        // attached after setChecked above, so the first fill does not trigger a save.
        mBroadcast.setOnCheckedChangeListener((c, b) -> mWifiConfigurationGuestPresenter.onSaveGuestNetworkClick(mNetworkName.getText().toString(), mNetworkPassword.getText().toString(), mBroadcast.isChecked()));

        mNetworkPassword.setOnEditTextTouchListener(new OnPasswordEditTextTouchListener(R.drawable.selected, R.drawable.unselected));

        // Added after the password text is set, so the initial fill does not fire it on the first
        // call; the server password is instead reported explicitly further down.
        mNetworkPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // On each edit, validates the new password against the guest SSID string, then
                // rechecks whether saving is allowed from the broadcast state and the text.
                mWifiConfigurationGuestPresenter.onNewPwdInserted(editable.toString(), MyTelnotor.getGlobalContext().getString(R.string.guest_network_ssid));
                mWifiConfigurationGuestPresenter.checkWifiGuestNetworkParams(mBroadcast.isChecked(), mNetworkPassword.getText().toString());
            }
        });

        // Resets the password check state first; only a non-empty server password is then
        // evaluated. An empty one leaves the initial state as is.
        mWifiConfigurationGuestPresenter.onNewPwdInitialState(MyTelnotor.getGlobalContext().getString(R.string.guest_network_ssid));

        if (!TextUtils.isEmpty(getGuestWifiStatusData.getGuest().getPassword())) {
            mWifiConfigurationGuestPresenter.onNewPwdInserted(getGuestWifiStatusData.getGuest().getPassword(), MyTelnotor.getGlobalContext().getString(R.string.guest_network_ssid));
        }

        // Hides the check list after the initial fill, so the user sees checks only once the
        // presenter asks for them.
        mNetworkPassword.showValidationChecks(false);
    }

    @Override
    public void setValuesNetworkRestrictions(GetGuestWifiStatusData getGuestWifiStatusData) {

        // Restriction counts as on when the timeout is positive; a timeout of 0 shows the switch
        // off.
        mRestrictionSwitch.setChecked(getGuestWifiStatusData.getRestriction().getTimeout() > 0);
        guestRestrictionSwitchListener = new GuestRestrictionSwitchListener();
        mRestrictionSwitch.setOnCheckedChangeListener(guestRestrictionSwitchListener);

        // Sends spinner positions, which are indices into the string arrays below, not the labels
        // shown.
        mSaveRestriction.setOnClickListener(v ->
                mWifiConfigurationGuestPresenter.onSaveRestrictionClick(mRestrictionSwitch.isChecked(), mMaxTimeSpinner.getSelectedItemPosition(), mAllowSpinner.getSelectedItemPosition()));

        String[] restrictionMaxTimeArray = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.max_time_spinner_array);
        ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(MyTelnotor.getGlobalContext(), R.layout.spinner_fastgate_restrictions_item, restrictionMaxTimeArray);
        arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMaxTimeSpinner.setAdapter(arrayAdapter1);

        // A change in either spinner rechecks both positions together. Spinners also report their
        // initial selection after layout, so this can run once without user action.
        mMaxTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWifiConfigurationGuestPresenter.checkWifiGuestRestrictionsParams(mMaxTimeSpinner.getSelectedItemPosition(), mAllowSpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        String[] restrictionAllowArray = MyTelnotor.getGlobalContext().getResources().getStringArray(R.array.allow_spinner_array);
        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(MyTelnotor.getGlobalContext(), R.layout.spinner_fastgate_restrictions_item, restrictionAllowArray);
        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mAllowSpinner.setAdapter(arrayAdapter2);

        mAllowSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mWifiConfigurationGuestPresenter.checkWifiGuestRestrictionsParams(mMaxTimeSpinner.getSelectedItemPosition(), mAllowSpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Called after both adapters are set, so a following setSpinnerPosition has items to
        // select.
        mWifiConfigurationGuestPresenter.onSetNetworkRestrictionCompleted();

    }

    /**
     * Toggling the switch saves at once, using the spinner positions current at that moment.
     */
    private class GuestRestrictionSwitchListener implements SwitchCompat.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            mWifiConfigurationGuestPresenter.onSaveRestrictionClick(isChecked, mMaxTimeSpinner.getSelectedItemPosition(), mAllowSpinner.getSelectedItemPosition());
        }
    }

    @Override
    public void expandGuestRestrictionLayout() {
        // Expands only when the switch is on and the section measures 0, to the height
        // Utils.measureViewHeight computes for its content. It collapses only when off and still
        // visible, so repeated calls do not restart an animation already at its target.
        if(mRestrictionSwitch.isChecked()) {
            if(mGuestRestrictionExpandableLayout.getMeasuredHeight() == 0) {
                int futureHeight = Utils.measureViewHeight(mGuestRestrictionExpandableLayout);
                Utils.expandOrCollapseView(mGuestRestrictionExpandableLayout, ANIM_DURATION, futureHeight);
            }
        } else {
            if(mGuestRestrictionExpandableLayout.getMeasuredHeight() > 0) {
                Utils.expandOrCollapseView(mGuestRestrictionExpandableLayout, ANIM_DURATION, 0);
            }
        }
    }

    @Override
    public void showNewPwdError(int errorStrId, int color, int rightDrawableId) {
        // The message comes from a string resource and the right-hand drawable from a drawable
        // resource id.
        mNetworkPassword.setError(getString(errorStrId), ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), rightDrawableId));
    }

    @Override
    public void showPwdValidityChecks(List<ValidityCheckItem> checks, boolean show) {
        mNetworkPassword.setValidationChecks(checks, show);
    }

    @Override
    public void setSpinnerPosition(int timeSelected, int allowSelected) {
        // Positions index the max-time and allow arrays set in setValuesNetworkRestrictions;
        // changing them fires the item listeners, which recheck the restriction parameters.
        mMaxTimeSpinner.setSelection(timeSelected);
        mAllowSpinner.setSelection(allowSelected);
    }

    @Override
    public void setGuestSettingsVisibile(boolean isGuestEnabled) {
        // Mirrors expandGuestRestrictionLayout for both sections, using the heights captured in
        // setupViews as targets. For example, a section collapsed to 0 with a stored height of 200
        // animates back to 200.
        if(isGuestEnabled) {
            if (mGuestNetworkLayout.getMeasuredHeight() == 0)
                Utils.expandOrCollapseView(mGuestNetworkLayout, ANIM_DURATION, mGuestNetworkLayoutHeight);

            if (mGuestRestrictionLayout.getMeasuredHeight() == 0)
                Utils.expandOrCollapseView(mGuestRestrictionLayout, ANIM_DURATION, mGuestRestrictionLayoutHeight);

        } else {
            if(mGuestNetworkLayout.getMeasuredHeight() > 0)
                Utils.expandOrCollapseView(mGuestNetworkLayout, ANIM_DURATION, 0);

            if(mGuestRestrictionLayout.getMeasuredHeight() > 0) {
                Utils.expandOrCollapseView(mGuestRestrictionLayout, ANIM_DURATION, 0);

            }
        }
    }

    @Override
    public void switchGuestHeaderChecked() {
        // Detaching the listener lets the presenter flip the switch without a new save request;
        // the stored instance is put back afterwards.
        mGuestSC.setOnCheckedChangeListener(null);
        mGuestSC.setChecked(!mGuestSC.isChecked());
        mGuestSC.setOnCheckedChangeListener(guestSwitchListener);
    }

    @Override
    public void switchGuestNetworkChecked() {

    }

    @Override
    public void switchGuestRestrictionChecked() {
        // Same silent flip as the header switch, so no restriction save is sent.
        mRestrictionSwitch.setOnCheckedChangeListener(null);
        mRestrictionSwitch.setChecked(!mRestrictionSwitch.isChecked());
        mRestrictionSwitch.setOnCheckedChangeListener(guestRestrictionSwitchListener);
    }

    @Override
    public void setPassword(String pwd) {
        // setText fires the text watcher, so a generated password goes through the same validation
        // and save-enable checks as typed text.
        mNetworkPassword.setText(pwd);
    }

    @Override
    public void setSaveNetworkGuestEnable(boolean enable) {
        mSaveGuestNetwork.setEnabled(enable);
        // Check items are shown only while isPasswordChanged returns true for the current text, so
        // an unchanged password shows none.
        mNetworkPassword.showValidationChecks(mWifiConfigurationGuestPresenter.isPasswordChanged(mNetworkPassword.getText().toString()));
    }

    @Override
    public void setSaveRestrictionGuestEnable(boolean enable) {
        mSaveRestriction.setEnabled(enable);
    }

}
