/*
 * Shows a line's monthly consumption as tabbed pages: a ViewPager2 with swiping turned off, whose
 * pages and tab views come in through loadViewPagerAdapter and loadTabViews, with a TabLayout
 * bound to it by a TabLayoutMediator. onViewCreated reads the service type and entry-point flag
 * from the arguments, builds the presenter, wires the views, then asks the presenter to set up the
 * pager. The presenter must exist before setupViews, because setupLine reads the line number and
 * name from it. setupViews must run before the two load methods, which use tabLayout and
 * viewPager. Every tab selection restyles all tabs through initTabStyle.
 */
package it.telnotor.myfastweb.activities;

import android.content.Context;
import android.os.Bundle;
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
import it.telnotor.myfastweb.activities.itf.UsageInfoDetailHostView;
import it.telnotor.myfastweb.activities.itf.UsageInfoDetailView;
import it.telnotor.myfastweb.databinding.FragmentTotalMonthlyConsumptionBinding;
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.enums.ServiceType;
import it.telnotor.myfastweb.presenter.TotalMonthlyConsumptionPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.ViewPager2ViewHeightAnimator;

import java.util.ArrayList;
import java.util.List;

public class TotalMonthlyConsumptionFragment extends BaseFragment implements UsageInfoDetailHostView, UsageInfoDetailView, TabLayout.OnTabSelectedListener {
    private static final String TAG = TotalMonthlyConsumptionFragment.class.getName();

    public static final String EXTRA_SERVICE_TYPE = "extra_service_type";
    public static final String FROM_FIXED_ENTRYPOINT = "extra_fixed_entrypoint";

    private FragmentTotalMonthlyConsumptionBinding binding;
    TotalMonthlyConsumptionPresenterImpl presenter;
    /**
     * Requested service type from EXTRA_SERVICE_TYPE; it stays null when the fragment has no
     * arguments. Its presenter id picks both the tab view marked selected and the page shown
     * first.
     */
    private ServiceType serviceType;

    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Read from FROM_FIXED_ENTRYPOINT and passed only to the presenter constructor; false when the
     * key is absent.
     */
    private boolean fromFixedEntryPoint = false;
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
                    // The passed tab gets the selected text style and a white (dark mode) or
                    // violet drawable tint; every other tab gets the unselected style with the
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

    private void setupViews() {
        setupLine();

        viewPager = binding.viewpager;
        // With swiping off, pages change only through tab clicks via the mediator or through
        // setCurrentItem.
        viewPager.setUserInputEnabled(false);
        tabLayout = binding.tabs;
        // Registers this fragment so that onTabSelected restyles the tabs on each selection.
        tabLayout.addOnTabSelectedListener(this);
        new ViewPager2ViewHeightAnimator().setViewPager2(viewPager);
    }

    private void setupLine() {
        binding.monthlyConsumptionLine.setText(presenter.getLineNumber());
        // Only fixed lines get the icon and the modem name; for other lines the modem view keeps
        // the visibility the layout gives it.
        if(presenter.isLineFixed()) {
            binding.monthlyConsumptionLine.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fixed_line_mini_color, 0, 0, 0);
            binding.monthlyConsumptionModem.setText(presenter.getLineName());
            binding.monthlyConsumptionModem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadTabViews(final List<View> tabsView) {
        if (tabLayout != null && tabsView != null) {
            // The two true flags refresh the tabs when the adapter data changes and smooth-scroll
            // on tab click. The strategy runs once per pager page, so tabsView needs an entry for
            // every page index; with an empty list the tabs get no custom view, and initTabStyle
            // skips them.
            new TabLayoutMediator(tabLayout, viewPager, true, true, (tab, position) -> {
                if (!tabsView.isEmpty()) {
                    // Marks the tab view that matches the requested service type as selected
                    // before it is attached; for example, id 1 marks tabsView entry 1.
                    if (position == TotalMonthlyConsumptionPresenterImpl.getServiceTypeId(serviceType)) {
                        tabsView.get(position).setSelected(true);
                    }
                    tab.setCustomView(tabsView.get(position));
                }
            }).attach();
        }
    }

    @Override
    public void loadViewPagerAdapter(ArrayList<Fragment> tabsFragmentView) {
        int mRequestedTabId = TotalMonthlyConsumptionPresenterImpl.getServiceTypeId(serviceType);
        if (getActivity() != null) {
            // The adapter is created only while the fragment is attached to an activity; the page
            // limit and current item below are applied either way.
            CustomFragmentStateAdapter adapter = new CustomFragmentStateAdapter(getChildFragmentManager(), getLifecycle(), tabsFragmentView);
            viewPager.setAdapter(adapter);
        }
        if (!tabsFragmentView.isEmpty()) {
            // A limit equal to the page count keeps every page alive off screen; 3 pages give a
            // limit of 3.
            viewPager.setOffscreenPageLimit(tabsFragmentView.size());
        }
        // Opens on the page for the requested service type; with 3 pages and id 2, page 2 is
        // shown. With an empty list nothing is selected, and the pager stays on its default page.
        if (!tabsFragmentView.isEmpty() && mRequestedTabId <= tabsFragmentView.size()) {
            viewPager.setCurrentItem(mRequestedTabId);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTotalMonthlyConsumptionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // getSerializable returns null for a missing key, so serviceType can be null even when
            // arguments are present.
            serviceType = (ServiceType) getArguments().getSerializable(EXTRA_SERVICE_TYPE);
            fromFixedEntryPoint = getArguments().getBoolean(FROM_FIXED_ENTRYPOINT, false);
        } else {
            DLog.d(TAG, "Missing " + EXTRA_SERVICE_TYPE);
        }
        presenter = new TotalMonthlyConsumptionPresenterImpl(this, fromFixedEntryPoint);
        setupViews();

        presenter.initViewPager(getActivity(), mListServiceType);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Restyles every tab, not just this one, which also resets the previous selection;
        // onTabUnselected therefore has nothing to do.
        initTabStyle(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
