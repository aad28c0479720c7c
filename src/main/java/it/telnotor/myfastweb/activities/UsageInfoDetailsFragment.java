/*
 * Shows usage details for one line as tabs over a ViewPager2, together with the consumption
 * period, the last update time and the line number, all taken from the fragment arguments.
 * onViewCreated reads the arguments and wires the views in setupViews. It then hands the activity,
 * the line and the list of service types to a newly created presenter that no field keeps.
 * loadViewPagerAdapter and loadTabViews fill the pager and bind the tab views through a
 * TabLayoutMediator, and they depend on setupViews having set viewPager and tabLayout. Tapping the
 * monthly consumption row asks the host activity to open the total monthly consumption section.
 */
package it.telnotor.myfastweb.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.MenuView;
import it.telnotor.myfastweb.activities.itf.UsageInfoDetailHostView;
import it.telnotor.myfastweb.activities.itf.UsageInfoDetailView;
import it.telnotor.myfastweb.databinding.FragmentUsageInfoDetailBinding;
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.LineType;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.presenter.UsageInfoDetailPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.ViewPager2ViewHeightAnimator;

import java.util.ArrayList;
import java.util.List;

public class UsageInfoDetailsFragment extends BaseFragment implements UsageInfoDetailHostView, UsageInfoDetailView, TabLayout.OnTabSelectedListener {
    private static final String TAG = UsageInfoDetailsFragment.class.getName();

    /**
     * Argument keys read in onViewCreated: the dates and update texts are strings, while the line
     * and the service types are serializable values.
     */
    public static final String EXTRA_SERVICE_TYPE = "extra_service_type";
    public static final String EXTRA_LINE = "extra_line";
    public static final String EXTRA_LIST_SERVICE_TYPE = "extra_list_service_type";
    public static final String EXTRA_START_DATE = "extra_start_date";
    public static final String EXTRA_END_DATE = "extra_end_date";
    public static final String EXTRA_LAST_UPDATE_TODAY = "extra_last_update_today";
    public static final String EXTRA_LAST_UPDATE_TIME = "extra_last_update_time";

    private FragmentUsageInfoDetailBinding binding;
    private ServiceType serviceType;

    private TabLayout tabLayout;
    private ViewPager2 viewPager;

    private TextView mLastUpdate;
    private TextView mConsumptionPeriod;

    /**
     * Line whose number is shown. It is null when the arguments lack EXTRA_LINE, and then the line
     * label is empty and no fixed-line icon is set.
     */
    private Line line;
    private String startDate;
    private String endDate;
    private String lastUpdateToday;
    private String lastUpdateTime;

    /**
     * Replaced in onViewCreated by the EXTRA_LIST_SERVICE_TYPE argument, so it becomes null when
     * that key is missing; the presenter receives whatever value it then holds.
     */
    private List<ServiceType> mListServiceType = new ArrayList<>();

    // With no selected tab, the first tab is styled as selected
    private void initTabStyle(TabLayout.Tab tabSelected) {
        int tabCount = tabLayout.getTabCount();
        for (int ind = 0; ind < tabCount; ind++) {
            TabLayout.Tab currentTab = tabLayout.getTabAt(ind);
            View currentTabView = currentTab != null ? currentTab.getCustomView() : null;
            if (currentTabView != null) {
                // Tab custom views must be TextViews, as set in loadTabViews; any other view type
                // makes this cast throw ClassCastException.
                TextView title = (TextView) currentTabView;
                if (tabSelected != null) {
                    // The passed tab gets the selected style and a white or violet drawable tint,
                    // depending on dark mode; the others get the unselected style with the
                    // navigation or gray tint.
                    Utils.setTextAppearance(title, getActivity(), tabSelected.equals(currentTab) ? R.style.UsageInfoTabTitleSelectedStyle : R.style.UsageInfoTabTitleUnSelectedStyle);
                    if (Utils.isDarkModeEnabled()) {
                        TextViewCompat.setCompoundDrawableTintList(title, tabSelected.equals(currentTab) ? ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.white) : ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.fw_navigation_lv3));
                    } else {
                        TextViewCompat.setCompoundDrawableTintList(title, tabSelected.equals(currentTab) ? ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.fw_violet) : ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.tab_unselected_gray));
                    }
                } else {
                    Utils.setTextAppearance(title, getActivity(), ind == 0 ? R.style.UsageInfoTabTitleSelectedStyle : R.style.UsageInfoTabTitleUnSelectedStyle);
                    if (Utils.isDarkModeEnabled()) {
                        Context context = MyTelnotor.getGlobalContext();
                        TextViewCompat.setCompoundDrawableTintList(title, ind == 0 ? ContextCompat.getColorStateList(context, R.color.white) : ContextCompat.getColorStateList(context, R.color.fw_navigation_lv3));
                    } else {
                        Context context = MyTelnotor.getGlobalContext();
                        TextViewCompat.setCompoundDrawableTintList(title, ind == 0 ? ContextCompat.getColorStateList(context, R.color.fw_violet) : ContextCompat.getColorStateList(context, R.color.tab_unselected_gray));
                    }
                }
            }
        }
    }

    private void loadPeriodAndLastUpdate() {
        // Fills the period template with startDate and endDate, then parses the result as HTML in
        // legacy mode (flag 0) so that markup in the string resource is rendered. Both labels are
        // made visible unconditionally.
        mConsumptionPeriod.setText(Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.usageinfo_period_msg, startDate, endDate), 0));
        mConsumptionPeriod.setVisibility(View.VISIBLE);

        // The last-update template takes the day text as its first argument and the time as its
        // second.
        mLastUpdate.setText(Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.last_update_usageinfo_msg, lastUpdateToday, lastUpdateTime), 0));
        mLastUpdate.setVisibility(View.VISIBLE);
    }

    private void setupViews() {
        mConsumptionPeriod = binding.usageinfoPeriod;
        mLastUpdate = binding.tvLastUpdate;
        loadPeriodAndLastUpdate();

        TextView textView = binding.usageinfoLine;
        if (textView != null) {
            textView.setText(line != null ? line.getNumber() : "");
            // Only lines of type Fisso get the fixed-line icon; other types keep the layout's
            // drawables.
            if (line != null && line.getType().equals(LineType.Fisso)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fixed_line_mini, 0, 0, 0);
            }
        }

        binding.clMonthlyConsumptionLine.setOnClickListener(v -> showMonthlyConsumptionDetails());
        // This pager keeps user swiping enabled, unlike the total consumption fragment's pager, so
        // swipes also change the selected tab through the mediator.
        viewPager = binding.viewpager;
        tabLayout = binding.tabs;
        tabLayout.addOnTabSelectedListener(this);
        new ViewPager2ViewHeightAnimator().setViewPager2(viewPager);
    }

    @Override
    public void loadTabViews(final List<View> tabsView) {
        if (tabLayout != null && tabsView != null) {
            // The two true flags refresh the tabs when adapter data changes and smooth-scroll on
            // tab click. The strategy runs once per page, so tabsView needs an entry for every
            // page index; with an empty list the tabs get no custom view.
            new TabLayoutMediator(tabLayout, viewPager, true, true, (tab, position) -> {
                if (!tabsView.isEmpty()) {
                    // Marks the tab view at the requested service type's position as selected; for
                    // example, id 0 marks the first view.
                    if (position == UsageInfoDetailPresenterImpl.getServiceTypeId(serviceType)) {
                        tabsView.get(position).setSelected(true);
                    }
                    tab.setCustomView(tabsView.get(position));
                }
            }).attach();
        }
    }

    @Override
    public void loadViewPagerAdapter(ArrayList<Fragment> tabsFragmentView) {
        int mRequestedTabId = UsageInfoDetailPresenterImpl.getServiceTypeId(serviceType);
        if (getActivity() != null) {
            // The adapter is created only while the fragment is attached to an activity; the page
            // limit and current item below are applied either way.
            CustomFragmentStateAdapter adapter = new CustomFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), tabsFragmentView);
            viewPager.setAdapter(adapter);
        }
        if (!tabsFragmentView.isEmpty()) {
            // A limit equal to the page count keeps every page alive off screen; for example, 4
            // pages give a limit of 4.
            viewPager.setOffscreenPageLimit(tabsFragmentView.size());
        }
        // Opens on the requested service type's page; with 3 pages and id 1, page 1 is shown. With
        // an empty list the pager stays on its default page.
        if (!tabsFragmentView.isEmpty() && mRequestedTabId <= tabsFragmentView.size()) {
            viewPager.setCurrentItem(mRequestedTabId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUsageInfoDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.line = (Line) getArguments().getSerializable(EXTRA_LINE);
            this.serviceType = (ServiceType) getArguments().getSerializable(EXTRA_SERVICE_TYPE);
            // The cast to List is checked at run time but the element type is not, so a list
            // holding other types fails only where its elements are read.
            this.mListServiceType = (List<ServiceType>) getArguments().getSerializable(EXTRA_LIST_SERVICE_TYPE);
            this.startDate = getArguments().getString(EXTRA_START_DATE);
            this.endDate = getArguments().getString(EXTRA_END_DATE);
            this.lastUpdateToday = getArguments().getString(EXTRA_LAST_UPDATE_TODAY);
            this.lastUpdateTime = getArguments().getString(EXTRA_LAST_UPDATE_TIME);
        } else {
            DLog.d(TAG, "Missing " + EXTRA_LINE + "or" + EXTRA_SERVICE_TYPE);
        }
        setupViews();
        // The presenter exists only for this call; it receives the line and service types read
        // above, which are null if the arguments were missing.
        new UsageInfoDetailPresenterImpl(this).initViewPager(getActivity(), line, mListServiceType);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Restyles every tab, so the previously selected one is reset here; this is why
        // onTabUnselected is empty.
        initTabStyle(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * The host activity must implement MenuView, or the cast throws ClassCastException; when the
     * fragment is detached, nothing happens. The section is opened with a null second argument.
     */
    public void showMonthlyConsumptionDetails() {
        if (getActivity() != null) {
            ((MenuView) getActivity()).goToSection(MyMenuItemId.TOTAL_MONTHLY_CONSUMPTION_DETAILS, null);
        }
    }
}
