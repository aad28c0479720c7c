/*
 * Shows a gateway line's status: the CPE IP, average download and upload speeds, week and day
 * speed charts in a tabbed ViewPager2, and the automatic speed-check settings (a switch, two
 * spinners and a save button). onCreateView inflates the layout, binds views and listeners in
 * setupViews, then creates the presenter and calls init. The presenter answers through the
 * FastgateLineView methods, such as loadSpeedTestValues, loadSpeedTestSettings and showProgress.
 * User actions (tab and spinner selections, the switch, the two buttons) are forwarded back to the
 * presenter.
 */
package it.telnotor.myfastweb.fragments;

import static android.graphics.Typeface.BOLD;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FastgateLineView;
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.model.SpeedTestValue;
import it.telnotor.myfastweb.presenter.FastgateLinePresenter;
import it.telnotor.myfastweb.presenter.FastgateLinePresenterImpl;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.widget.CustomSpinnerFastGate;

import java.util.ArrayList;
import java.util.List;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

public class FastgateLineFragment extends BaseFragment implements FastgateLineView, TabFragment, BannerButtonListener {

    /**
     * Duration handed to Utils.expandOrCollapseView when the settings panel is toggled by the
     * user.
     */
    private static final int ANIM_DURATION = 1000;

    protected ViewPager2 mViewPager;
    protected TabLayout mTabLayout;
    private TextView mCpeIp;
    private TextView mSpeedDownload;
    private TextView mSpeedUpload;
    private SwitchCompat mAutocheckSwitch;
    private CustomSpinnerFastGate mAutocheckSpinnerFreq;
    private CustomSpinnerFastGate mAutocheckSpinnerTime;
    private Button mAutocheckBtnSave;
    private RelativeLayout mAutocheckSettingsLayout;
    private View mProgress;

    private FastgateLinePresenter mFastgateLinePresenter;
    private CustomFragmentStateAdapter mPagerAdapter;

    /**
     * The adapter starts with an empty list, so no chart page exists until loadSpeedTestValues
     * supplies the two chart fragments through setItems.
     */
    private void setupViewPager(ViewPager2 viewPager) {
        ArrayList<Fragment> list = new ArrayList<>();
        mPagerAdapter = new CustomFragmentStateAdapter(this, list);

        viewPager.setAdapter(mPagerAdapter);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index goes straight to the presenter: 0 is the week chart and 1 the day
                // chart, matching the order loadSpeedTestValues adds them.
                mFastgateLinePresenter.onChartTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The two true flags turn on autoRefresh and smoothScroll. Position 0 gets the week label
        // and any other position the day label, which fits the two-page list built in
        // loadSpeedTestValues.
        new TabLayoutMediator(mTabLayout, viewPager, true, true,
                (tab, position) -> {
                    if (position == 0) {
                        tab.setText(MyTelnotor.getGlobalContext().getString(R.string.fastgate_line_week));
                    } else {
                        tab.setText(MyTelnotor.getGlobalContext().getString(R.string.fastgate_line_day));
                    }
                }).attach();
    }

    private void setupViews(View view) {
        mViewPager = view.findViewById(R.id.fastgate_line_viewpager_tabs);
        mTabLayout = view.findViewById(R.id.fastgate_line_tabs_layout);
        mCpeIp = view.findViewById(R.id.fastgate_line_ip);
        mSpeedDownload = view.findViewById(R.id.fastgate_line_speed_download);
        mSpeedUpload = view.findViewById(R.id.fastgate_line_speed_upload);
        // Kept local because only its click matters. Both buttons share one handler built on this
        // fragment, and onButtonClicked tells them apart by view id.
        Button mNewCheckBtn = view.findViewById(R.id.fastgate_line_btn_newcheck);
        mAutocheckSwitch = view.findViewById(R.id.fastgate_line_automatic_check_switch);
        mAutocheckSpinnerFreq = view.findViewById(R.id.fastgate_line_automatic_check_freq);
        mAutocheckSpinnerTime = view.findViewById(R.id.fastgate_line_automatic_check_time);
        mAutocheckBtnSave = view.findViewById(R.id.fastgate_line_automatic_check_save);
        mAutocheckSettingsLayout = view.findViewById(R.id.fastgate_line_freq_time_layout);
        mProgress = view.findViewById(R.id.fastgate_line_progress);

        BannerClickHandler handler = new BannerClickHandler(this);
        mNewCheckBtn.setOnClickListener(handler);
        mAutocheckBtnSave.setOnClickListener(handler);

        setupViewPager(mViewPager);

        // The spinners start disabled. loadSpeedTestSettings enables them only when automatic
        // checking is on.
        mAutocheckSpinnerFreq.setEnabled(false);
        mAutocheckSpinnerTime.setEnabled(false);

        // These listeners read mFastgateLinePresenter when they fire; the field is assigned in
        // onCreateView right after setupViews returns.
        mAutocheckSpinnerFreq.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The current switch state is sent along with the frequency position, so the
                // presenter can judge the choice against whether checking is on.
                mFastgateLinePresenter.onSpeedTestFrequencySpinnerSelected(mAutocheckSwitch.isChecked(), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mAutocheckSpinnerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mFastgateLinePresenter.onSpeedTestTimeSpinnerSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void expandOrCollapseAutocheckSettings() {
        // A measured height of 0 is treated as collapsed. The panel is then expanded to its
        // natural height from Utils.measureViewHeight; any other height collapses it to 0.
        if (mAutocheckSettingsLayout.getMeasuredHeight() == 0) {
            Utils.expandOrCollapseView(mAutocheckSettingsLayout, ANIM_DURATION, Utils.measureViewHeight(mAutocheckSettingsLayout));
        } else {
            Utils.expandOrCollapseView(mAutocheckSettingsLayout, ANIM_DURATION, 0);
        }
    }

    @Override
    public int getSectionNameId() {
        return R.string.fastgate_connections_line;
    }

    @Override
    public void hideProgress() {
        // The presenter may call this after the fragment is detached, when getActivity() is null.
        // Posting to the UI thread lets it be called from any thread.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getActivity().runOnUiThread(() -> mProgress.setVisibility(View.GONE));
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadCpeIp(String cpeIp) {
        // Unlike the progress methods, this touches the view directly, so it must be called on the
        // main thread.
        mCpeIp.setText(cpeIp);
    }

    @Override
    public void loadSpeedTestAvgValues(String d2cAvg, String c2dAvg) {

        SpannableString styledString = new SpannableString(MyTelnotor.getGlobalContext().getString(R.string.fastgate_line_speed_format, d2cAvg));
        // Bolds the first d2cAvg.length() characters. For "95.3" that is indices 0 to 4, which
        // covers the value when the format string places it first.
        styledString.setSpan(new StyleSpan(BOLD), 0, d2cAvg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpeedDownload.setText(styledString);

        styledString = new SpannableString(MyTelnotor.getGlobalContext().getString(R.string.fastgate_line_speed_format, c2dAvg));
        styledString.setSpan(new StyleSpan(BOLD), 0, c2dAvg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpeedUpload.setText(styledString);
    }

    @Override
    public void loadSpeedTestSettings(boolean checked, int freqSpinnerPos, int timeSpinnerPos) {
        // the listener is removed while the switch state is set, so the presenter is not notified
        mAutocheckSwitch.setOnCheckedChangeListener(null);
        // setChecked fires no presenter callback here because the listener was cleared just above.
        mAutocheckSwitch.setChecked(checked);
        mAutocheckSpinnerFreq.setEnabled(checked);
        mAutocheckSpinnerTime.setEnabled(checked);
        if (checked) {
            mAutocheckSpinnerFreq.setSelection(freqSpinnerPos);
            mAutocheckSpinnerTime.setSelection(timeSpinnerPos);
        } else {
            // A zero duration collapses the settings panel at once when automatic checking is off,
            // with no animation on load.
            Utils.expandOrCollapseView(mAutocheckSettingsLayout, 0, 0);
        }
        // The listener is restored only after the state is applied, so later user toggles reach
        // the presenter again.
        mAutocheckSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                mFastgateLinePresenter.onSpeedTestSettingsSwitchSelected(isChecked));
    }

    @Override
    public void loadSpeedTestValues(List<SpeedTestValue> weekValuesList, double d2cAvgWeek, double c2dAvgWeek,
                                    List<SpeedTestValue> dayValuesList, double d2cAvgDay, double c2dAvgDay) {

        // Same detach guard as the progress methods, since child fragments cannot be created on a
        // fragment that is no longer added.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        // Chart pages are created through the child fragment manager's FragmentFactory, and their
        // data is passed as arguments rather than through a constructor.
        FragmentFactory fragmentFactory = getChildFragmentManager().getFragmentFactory();
        ArrayList<Fragment> items = new ArrayList<>(2);
        Bundle bundle;
        Fragment fragment;

        bundle = new Bundle();
        bundle.putSerializable("arg_range", FastgateLineChartFragment.Range.WEEK);
        // The value list travels in the Bundle as a Gson JSON string; the averages are stored as
        // plain doubles.
        bundle.putString("arg_values", new Gson().toJson(weekValuesList));
        bundle.putDouble("arg_avg_download", d2cAvgWeek);
        bundle.putDouble("arg_avg_upload", c2dAvgWeek);
        fragment = (FastgateLineChartFragment) fragmentFactory.instantiate(FastgateLineChartFragment.class.getClassLoader(), FastgateLineChartFragment.class.getName());
        fragment.setArguments(bundle);
        items.add(fragment);

        bundle = new Bundle();
        bundle.putSerializable("arg_range", FastgateLineChartFragment.Range.DAY);
        bundle.putString("arg_values", new Gson().toJson(dayValuesList));
        bundle.putDouble("arg_avg_download", d2cAvgDay);
        bundle.putDouble("arg_avg_upload", c2dAvgDay);
        fragment = (FastgateLineChartFragment) fragmentFactory.instantiate(FastgateLineChartFragment.class.getClassLoader(), FastgateLineChartFragment.class.getName());
        fragment.setArguments(bundle);
        items.add(fragment);

        // Replaces the adapter's pages in one step: week at index 0 and day at index 1, the same
        // positions the tab labels and onChartTabSelected use.
        mPagerAdapter.setItems(items);
    }

    @Override
    public void onButtonClicked(int clickedButtonId) {
        // Click ids other than these two are ignored.
        switch (clickedButtonId) {
            case R.id.fastgate_line_btn_newcheck:
                mFastgateLinePresenter.onNewCheckBtnPressed();
                break;
            case R.id.fastgate_line_automatic_check_save:
                // The selected spinner items are cast to String, so both spinners must hold String
                // entries or this throws ClassCastException.
                mFastgateLinePresenter.onSpeedTestSettingsBtnSavePressed(
                        mAutocheckSwitch.isChecked(),
                        (String) mAutocheckSpinnerFreq.getSelectedItem(),
                        (String) mAutocheckSpinnerTime.getSelectedItem());
                break;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching (false), since the fragment framework adds the
        // returned view to the container itself.
        super.onCreateView(inflater, container, savedInstanceState);
        View theView = inflater.inflate(R.layout.fragment_fastgate_line, container, false);
        setupViews(theView);

        // The presenter is created only after setupViews, because init may call back into view
        // methods that need the bound views and the pager adapter.
        mFastgateLinePresenter = new FastgateLinePresenterImpl(this);
        mFastgateLinePresenter.init();
        return theView;
    }

    @Override
    public void setAutocheckBtnSaveEnabled(boolean enabled) {
        mAutocheckBtnSave.setEnabled(enabled);
    }

    @Override
    public void setSpeedTestSpinnersEnabled(boolean freqIsEnabled, boolean timeIsEnabled) {
        // Each spinner is enabled separately, so the presenter can, for example, allow a frequency
        // choice while the time spinner stays disabled.
        mAutocheckSpinnerFreq.setEnabled(freqIsEnabled);
        mAutocheckSpinnerTime.setEnabled(timeIsEnabled);
    }

    @Override
    public void showProgress(String message) {
        // Same detach guard as hideProgress; the visibility change is posted to the UI thread so
        // it can be called from any thread.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        getActivity().runOnUiThread(() -> mProgress.setVisibility(View.VISIBLE));
    }
}
