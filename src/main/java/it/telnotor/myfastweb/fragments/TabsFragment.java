/*
 * Builds a tab strip over a ViewPager2 whose pages are fragments named by enum strings in the
 * arguments. onCreateView turns each name into a fragment through the activity's fragment factory,
 * giving each one a copy of the shared extras. It also records which position matches the
 * requested starting type, then wires the adapter and a TabLayoutMediator that labels each tab
 * from its page's section name. onViewCreated selects the starting tab, and onTabSelected both
 * moves the pager and restyles every tab title. Activity results are passed on to every added
 * page.
 */
package it.telnotor.myfastweb.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.fragments.base.TabFragment;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.ViewPager2ViewHeightAnimator;

import java.util.ArrayList;

public class TabsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Argument key for a String array of FragmentType constant names, one per tab, in display
     * order.
     */
    public static final String ARG_LIST_FRAGMENT_TYPE = "extra_list_fragment_type";

    /**
     * Argument key for a Bundle whose entries are copied into the arguments of every tab fragment.
     */
    public static final String ARG_STARTING_FRAGMENT_EXTRAS = "extra_list_fragment_extras";

    /**
     * Set in onAttach and used for the fragment manager, inflating tab views and applying text
     * styles.
     */
    protected AppCompatActivity mActivity;

    protected ViewPager2 viewPager;

    protected TabLayout tabLayout;

    protected ArrayList<Fragment> listFragment = new ArrayList<>();
    /**
     * Position in listFragment of the page shown first. It stays 0 when no starting type is given
     * or none matches.
     */
    protected int startingTabIndex = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (AppCompatActivity) context;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_arct_tab, container, false);

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        Bundle data = getArguments();
        String[] fragmentTypes = null;

        Bundle extras = null;

        FragmentType startingFragmentType = null;

        // Reset on each view creation so a value from an earlier view does not carry over.
        startingTabIndex = 0;

        if (data != null) {

            fragmentTypes = data.getStringArray(ARG_LIST_FRAGMENT_TYPE);

            extras = data.getBundle(ARG_STARTING_FRAGMENT_EXTRAS);

            startingFragmentType = (FragmentType) data.getSerializable("extra_starting_fragment");
        }

        listFragment.clear();
        if (fragmentTypes != null) {
            for (int i = 0; i < fragmentTypes.length; i++) {

                // Each fragment gets its own Bundle, so pages never share one arguments object.
                Bundle fragmentArguments = new Bundle();

                if (extras != null) {
                    fragmentArguments.putAll(extras);
                }

                // Enum valueOf throws IllegalArgumentException for a name that is not a
                // FragmentType constant.
                FragmentType fragmentType = FragmentType.valueOf(fragmentTypes[i]);

                Fragment fragment = FwFragmentFactory.instantiateFragmentByType(mActivity.getSupportFragmentManager().getFragmentFactory(), fragmentType, fragmentArguments);

                // If a type appears more than once, the last matching position becomes the
                // starting tab.
                if (startingFragmentType != null && startingFragmentType.equals(fragmentType)) {
                    startingTabIndex = i;
                }

                // listFragment is cleared before this loop, so building the view again does not
                // append a second copy of every tab.
                listFragment.add(fragment);
            }
            // The limit equals the page count so that every page can stay alive off screen instead
            // of being rebuilt when tabs change.
            viewPager.setOffscreenPageLimit(listFragment.size());
        }

        ViewPager2ViewHeightAnimator animator = new ViewPager2ViewHeightAnimator();
        animator.setViewPager2(viewPager);

        setupViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(this);
        // Passing null styles tab 0 as selected until onViewCreated applies the real starting tab.
        initTabStyle(null);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (tabLayout != null && tabLayout.getTabCount() > 0) {
            // getTabAt returns null for a position out of range, so the check below skips it.
            // onTabSelected is called directly to move the pager and apply the selected style.
            TabLayout.Tab tab = tabLayout.getTabAt(startingTabIndex);

            if (tab != null) {
                onTabSelected(tab);
            }
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This is the only way the page changes, because swiping is disabled in setupViewPager.
        viewPager.setCurrentItem(tab.getPosition());
        initTabStyle(tab);

        viewPager.invalidate();
    }

    /**
     * Imposta lo stile al tab selezionato
     *
     * @param tabSelected tab che è stato premuto e quindi impostare lo style selezionato
     */
    private void initTabStyle(@Nullable final TabLayout.Tab tabSelected) {
        // With a selected tab, only that tab's title gets the On style; with null, position 0 gets
        // it. Tabs without a custom view are skipped. The custom view is the title TextView
        // itself, and findViewById matches a view's own id.
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            final TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = null;
            if (tab != null) {
                tabView = tab.getCustomView();
            }
            if (tabView != null) {
                TextView text = tabView.findViewById(R.id.arctTitle);
                if (tabSelected != null) {
                    Utils.setTextAppearance(text, mActivity,
                            tabSelected.equals(tab) ?
                                    R.style.textContainerTabOn :
                                    R.style.textContainerTabOff);
                } else {
                    Utils.setTextAppearance(text, mActivity, i == 0 ? R.style.textContainerTabOn : R.style.textContainerTabOff);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void setupViewPager(ViewPager2 viewPager) {

        CustomFragmentStateAdapter adapter = new CustomFragmentStateAdapter(this, listFragment);

        // Swiping is turned off, so pages change only through tab selection and the title styles
        // stay in step with the pager.
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(adapter);

        // The mediator is created with auto-refresh and smooth scrolling, and it calls this lambda
        // once per position. Every page fragment must implement TabFragment, or the cast below
        // throws ClassCastException.
        new TabLayoutMediator(tabLayout, viewPager, true, true, (tab, position) -> {
            final ArrayList<Fragment> listF = listFragment;

            if (listF != null && !listF.isEmpty() && listF.get(position) != null) {
                //get current tab fragment
                View tabCustomView = LayoutInflater.from(mActivity)
                        .inflate(R.layout.arct_tab_layout, null);

                final Fragment fragment = listF.get(position);

                TextView textView = tabCustomView.findViewById(R.id.arctTitle);
                textView.setText(mActivity.getString(((TabFragment) fragment).getSectionNameId()));

                // The TextView, not the inflated root, becomes the tab's custom view, which is why
                // initTabStyle looks it up by its own id.
                tab.setCustomView(textView);
            }
        }).attach();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to every added page whatever the request code, and each page decides
        // whether the result concerns it.
        if (listFragment != null) {
            for (Fragment fragment : listFragment) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
