/*
 * Shows a Wi-Fi on/off switch above a child configuration fragment. onCreate builds the presenter,
 * and onCreateView binds the views and calls init. The user's switch changes are reported to the
 * presenter. The presenter's side sets the switch state, its enabled flag, the dim overlay and
 * error dialogs through the view methods. initWifiConfigurationRootFragment puts the status data
 * in a bundle and places the main-network configuration fragment into the layout that
 * setDimVisibility shows and hides.
 */
package it.telnotor.myfastweb.fragments;

import ui.KeyboardHider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WifiConfigurationView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.networking.response.GetWifiStatusData;
import it.telnotor.myfastweb.presenter.WifiConfigurationNewPresenter;
import it.telnotor.myfastweb.presenter.WifiConfigurationNewPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

public class FastgateWiFiNewFragment extends BaseFragment implements WifiConfigurationView {
    private static final String TAG = it.telnotor.myfastweb.fragments.FastgateWiFiNewFragment.class.getName();
    /**
     * Bundle key under which the Wi-Fi status is passed as an argument to the child configuration
     * fragment.
     */
    static final String WIFI_STATUS_DATA_KEY = "WIFI_STATUS_DATA_KEY";


    private FrameLayout mFragmentFastgateWifiNewLayout;
    private LinearLayout mWifiOffLayout;



    private SwitchCompat mWifiSwitchCompat;

    private WifiConfigurationNewPresenter mWifiConfigurationNewPresenter;






    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fastgate_wifi_new,
                container, false);



        setupViews(v);
        mWifiConfigurationNewPresenter.init();

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWifiConfigurationNewPresenter = new WifiConfigurationNewPresenterImpl(this);
    }




    private void setupViews(View v) {
        mWifiSwitchCompat = v.findViewById(R.id.wifiSC);
        mWifiOffLayout = v.findViewById(R.id.wifiStatusLL);
        mFragmentFastgateWifiNewLayout = v.findViewById(R.id.fragment_fastgate_wifi_new_layout);


        // Every toggle made through this listener reaches the presenter with the new checked
        // state.
        mWifiSwitchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {

            mWifiConfigurationNewPresenter.onWifiCheckedChanged(isChecked);
        });


    }

    @Override
    public void setWifiSwitchStatus(boolean isChecked) {
        // Detach the listener so the programmatic change is not reported to the presenter
        mWifiSwitchCompat.setOnCheckedChangeListener(null);
        mWifiSwitchCompat.setChecked(isChecked);
        // The reattached listener forwards changes exactly as the one set up in setupViews does.
        mWifiSwitchCompat.setOnCheckedChangeListener((buttonView, checked) -> {
            mWifiConfigurationNewPresenter.onWifiCheckedChanged(checked);
        });
    }

    @Override
    public void setWifiSwitchEnabled(boolean isEnabled) {

        mWifiSwitchCompat.setEnabled(isEnabled);
    }

    @Override
    public void setDimVisibility(boolean visible) {
        mWifiOffLayout.setVisibility(visible ? View.VISIBLE : View.GONE);

        // Exactly one of the two is visible: while the dim layout shows, the container holding the
        // child fragment is gone.
        mFragmentFastgateWifiNewLayout.setVisibility(!visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // The keyboard is hidden each time the dim layout is shown.
            KeyboardHider.hideKeyboard(mWifiOffLayout, MyTelnotor.getGlobalContext());
        }

    }


    @Override
    public void onWifiConfigurationError(String errorMessage) {
        // Unlike goToHome on the other screens, only the dialog is shown here, with no navigation.
        showMessage(MyTelnotor.getGlobalContext().getString(R.string.unknown_error),
                errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                null,
                null,
                null);
    }

    @Override
    public void initWifiConfigurationRootFragment(GetWifiStatusData wifiStatus) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle args = new Bundle();
            // The status travels as a Serializable argument under WIFI_STATUS_DATA_KEY.
            args.putSerializable(WIFI_STATUS_DATA_KEY, wifiStatus);
            Fragment fragment = FwFragmentFactory.instantiateFragmentByType(activity.getSupportFragmentManager().getFragmentFactory(),
                    FragmentType.FASTGATE_CONFIGURATION_MAIN_NETWORK,
                    args);
            // The fragment's class name serves as its tag in the child manager.
            switchFragment(fragment, fragment.getClass().getName());
        }
    }

    private void switchFragment(Fragment fragment, String tag) {
        try {
            if (getActivity() != null) {
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replacing the content of the same layout makes repeated calls swap the child
                // rather than stack copies.
                transaction.replace(R.id.fragment_fastgate_wifi_new_layout, fragment, tag);

                // A commit after state is saved throws IllegalStateException. The catch only logs
                // it, so the child is not shown in that case.
                transaction.commit();
            }
        } catch (IllegalStateException e) {
            DLog.e(TAG, e.getMessage());
            DLog.e(TAG, "IllegalStateException while trying to switch fragment.");
        }
    }

    @Override
    public String getScreenName() {
        // This name and the true value below identify the screen for analytics tracking.
        return "FASTGate - Wi-Fi";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }
}
