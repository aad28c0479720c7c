/*
 * Shows the gateway's advanced settings: an LED switch, a status image that tracks that switch, a
 * button that opens an external page, and a tile that leads to the monthly consumption details.
 * The presenter is created in onCreate and initialized in onViewCreated, after the view fields
 * have been found and the click listeners set. Through the view interface, setLedStatusValue sets
 * the switch and image, and setViewsAfterInit installs the switch listener. hideProgress and
 * showProgress do nothing here.
 */
package it.telnotor.myfastweb.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.AdvancedSettingsFragmentView;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.presenter.AdvancedSettingsFragmentPresenter;
import it.telnotor.myfastweb.presenter.AdvancedSettingsFragmentPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

public class AdvancedSettingsFragment extends BaseFragment implements AdvancedSettingsFragmentView {

    private static final String TAG = AdvancedSettingsFragment.class.getName();

    private SwitchCompat mLedSwitch;
    private Button mMoreSettingsBtn;
    private ImageView mFastgateStatus;

    private AdvancedSettingsFragmentPresenter mPresenter;
    private ConstraintLayout monthlyConsumptions;

    /**
     * Picks the status image from the LED state, with true giving the first drawable and false the
     * second; it is called both when a value is set from the presenter side and when the user
     * flips the switch, so the image always matches the switch.
     */
    private void changeStatusImage(boolean switched) {
        if (switched)
            mFastgateStatus.setImageResource(R.drawable.fracz_fastgate_nero);
        else
            mFastgateStatus.setImageResource(R.drawable.fracz_fastgate_bianco);
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance before any view exists, so one presenter serves every
        // view this fragment creates.
        mPresenter = new AdvancedSettingsFragmentPresenterImpl(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_advanced_settings_fastgate, container, false);
        mLedSwitch = view.findViewById(R.id.my_fastgate_led_switch);
        mMoreSettingsBtn = view.findViewById(R.id.my_fastgate_more_settings_btn);
        mFastgateStatus = view.findViewById(R.id.my_fastgate_status);
        monthlyConsumptions = view.findViewById(R.id.my_fastgate_monthly_consumptions);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A live activity is needed to open the page, so clicks that arrive after the fragment is
        // detached are dropped.
        mMoreSettingsBtn.setOnClickListener(v -> {
            if (getActivity() != null)
                Utils.openUrl("http://gateway.example", getActivity());
        });
        monthlyConsumptions.setOnClickListener(v -> {
                    // Navigation happens only while the fragment is visible and its activity
                    // implements MenuView; otherwise the click is ignored. The target section
                    // receives a bundle with the fixed entrypoint flag set to true.
                    if (isVisible() && getActivity() != null) {
                        if (getActivity() instanceof MenuView) {
                            Bundle args = new Bundle();
                            args.putBoolean("extra_fixed_entrypoint", true);
                            ((MenuView) getActivity()).goToSection(MyMenuItemId.TOTAL_MONTHLY_CONSUMPTION_DETAILS, args);
                        }
                    }
                }
        );
        // Runs after the view fields and listeners are assigned, so any view callback made during
        // init finds them ready.
        mPresenter.init();
        DLog.d(TAG, "getLedStatus: " + mPresenter.getLedStatus());
    }

    @Override
    public void setLedStatusValue(boolean value) {
        // setChecked fires any attached OnCheckedChangeListener, so once setViewsAfterInit has
        // installed one, a call here also sends the value on to the presenter through
        // setLedStatus.
        mLedSwitch.setChecked(value);
        changeStatusImage(value);
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void setViewsAfterInit() {
        showProgress(null);

        // User toggles go to the presenter and update the image at once, without waiting for any
        // result.
        mLedSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            mPresenter.setLedStatus(isChecked);
            changeStatusImage(isChecked);
        });
    }

    @Override
    public void showProgress(String src) {
    }
}
