/*
 * Lists phone calls split across tabs. onCreate builds the presenter, and onCreateView binds the
 * views, the adapter and the tab listener before calling init. Selecting a tab restyles the tabs,
 * records its position and tells the presenter. loadItems passes that recorded position to the
 * adapter along with the calls. Progress and empty or full states are switched through the view
 * methods, and delete taps from the adapter rows come back through onDeleteIconPressed to the
 * presenter.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.FastgatePhoneView;
import it.telnotor.myfastweb.activities.itf.PhoneCallDeleteCallback;
import it.telnotor.myfastweb.adapters.PhoneCallAdapter;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.model.PhoneCall;
import it.telnotor.myfastweb.presenter.FastgatePhonePresenter;
import it.telnotor.myfastweb.presenter.FastgatePhonePresenterImpl;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;

public class FastgatePhoneFragment extends BaseFragment implements FastgatePhoneView, PhoneCallDeleteCallback {

    private TabLayout tabLayout;
    private LinearLayout mTableHeader, mFullListLayout, mEmptyListLayout;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgress;
    private PhoneCallAdapter mAdapter;

    private FastgatePhonePresenter mFastgatePhonePresenter;

    /**
     * Starts at 0 and is updated only by the tab listener. It is handed to the adapter with each
     * item list, whereas currentTabIndex reads the TabLayout directly.
     */
    private int mCurrentTabPosition = 0;






    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fastgate_phone,
                container, false);

        setupViews(v);
        // init runs after setupViews, so the tab layout, the list and the adapter are already
        // bound when the view methods are called.
        mFastgatePhonePresenter.init();

        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onCreateView calls init on it.
        mFastgatePhonePresenter = new FastgatePhonePresenterImpl(this);
    }

    private void setupViews(View v) {
        tabLayout = v.findViewById(R.id.tabs);

        mProgress = v.findViewById(R.id.progressBarLogins);
        mRecyclerView = v.findViewById(R.id.activity_item_list);
        mTableHeader = v.findViewById(R.id.first_table_row);
        mFullListLayout = v.findViewById(R.id.full_list);
        mEmptyListLayout = v.findViewById(R.id.empty_list);

        // Without an activity no adapter is created, which is why loadItems checks mAdapter for
        // null.
        if(getActivity() != null){
            mAdapter = new PhoneCallAdapter(getActivity(), this);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initTabStyle(tab);
                // The position is stored before the presenter is notified, so items loaded in
                // response are passed to the adapter with the new tab index.
                mCurrentTabPosition = tab.getPosition();
                mFastgatePhonePresenter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });




    }

    // Highlights the given tab, or the first one when none is given
    private void initTabStyle(TabLayout.Tab selectedTab) {
        // Tab i takes the i-th entry of each four-entry icon array, so tabs 0 to 3 map to the
        // ongoing, incoming, outgoing and missed icons. Example: with tab 2 selected, tab 2 gets
        // the selected outgoing icon and style, and tabs 0, 1 and 3 get unselected ones.
        int tabsCount = tabLayout.getTabCount();
        for (int i= 0; i< tabsCount; i++) {
            TabLayout.Tab currentTab = tabLayout.getTabAt(i);
            // Tabs without a custom view are skipped, since there is nothing to restyle.
            View mTabView = currentTab != null? currentTab.getCustomView():null;
            if (mTabView != null) {
                TextView mTabNameText = mTabView.findViewById(R.id.tab_name_text_view);
                ImageView mTabLogo = mTabView.findViewById(R.id.tab_icon_image_view);

                int[] selectedIds = {R.drawable.ic_tab_phone_call_ongoing_selected
                        , R.drawable.ic_tab_phone_call_in_selected
                        , R.drawable.ic_tab_phone_call_out_selected
                        , R.drawable.ic_tab_phone_call_missed_selected};

                int[] unselectedIds = {R.drawable.ic_tab_phone_call_ongoing_unselected
                        , R.drawable.ic_tab_phone_call_in_unselected
                        , R.drawable.ic_tab_phone_call_out_unselected
                        , R.drawable.ic_tab_phone_call_missed_unselected};

                if (selectedTab != null) {
                    mTabLogo.setImageResource(selectedTab.equals(currentTab) ? selectedIds[i] : unselectedIds[i]);
                    Utils.setTextAppearance(mTabNameText, getActivity(), selectedTab.equals(currentTab) ? R.style.MyTelnotor_FaiText_TabSelected : R.style.MyTelnotor_FaiText_TabUnselected);
                } else {
                    // With no selected tab given, index 0 is styled as selected.
                    mTabLogo.setImageResource(i == 0 ? selectedIds[i] : unselectedIds[i]);
                    Utils.setTextAppearance(mTabNameText, getActivity(), i == 0 ? R.style.MyTelnotor_FaiText_TabSelected : R.style.MyTelnotor_FaiText_TabUnselected);
                }
            }
        }
    }



    @Override
    public void loadTabTitles(List<String> tabTitles) {
        for (int i = 0; i< tabTitles.size(); i++) {
            // Each title gets its own inflated tab view. Every tab starts with the unselected
            // ongoing icon until initTabStyle sets the right icon per index.
            LinearLayout linearLayoutTabItem =  (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.speedmeter_tab_view, tabLayout, false);
            ImageView mTabLogo = linearLayoutTabItem.findViewById(R.id.tab_icon_image_view);
            TextView mTabNameText = linearLayoutTabItem.findViewById(R.id.tab_name_text_view);
            mTabNameText.setText(tabTitles.get(i));
            mTabLogo.setImageResource(R.drawable.ic_tab_phone_call_ongoing_unselected);
            Utils.setTextAppearance(mTabNameText, getActivity(), R.style.MyTelnotor_FaiText_TabUnselected);

            // In TabLayout, adding a tab to an empty layout selects it, which fires the listener
            // for position 0.
            tabLayout.addTab(tabLayout.newTab().setCustomView(linearLayoutTabItem));
        }

        // Styling runs once all tabs exist. For an empty title list getTabAt(0) is null and the
        // loop has no tabs to visit.
        initTabStyle(tabLayout.getTabAt(0));
    }

    @Override
    public int currentTabIndex() {
        // TabLayout returns -1 here when no tab is selected.
        return tabLayout.getSelectedTabPosition();
    }

    @Override
    public void hideProgress() {
        // The progress methods toggle the list and its header against the spinner. They leave the
        // full and empty layouts unchanged, and those two are toggled only against each other.
        mRecyclerView.setVisibility(View.VISIBLE);
        mTableHeader.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showProgress(String message) {
        mRecyclerView.setVisibility(View.GONE);
        mTableHeader.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadItems(List<PhoneCall> items) {
        if (mAdapter != null) {
            mAdapter.setItems(items, mCurrentTabPosition);
        }
    }


    @Override
    public void showFullListLayout() {
        mFullListLayout.setVisibility(View.VISIBLE);
        mEmptyListLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyListLayout() {
        mFullListLayout.setVisibility(View.GONE);
        mEmptyListLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public String getScreenName() {
        return "FASTGate - Telefono";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void onDeleteIconPressed(PhoneCall phoneCall) {
        // The adapter reports the row's delete tap here, and the call is passed on unchanged to
        // the presenter.
        mFastgatePhonePresenter.onDeleteIconSelected(phoneCall);
    }
}
