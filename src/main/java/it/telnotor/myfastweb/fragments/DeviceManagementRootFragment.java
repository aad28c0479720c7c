/*
 * Hosts the device management tabs: a TabLayout with custom tab views above a child container
 * whose content the presenter sets through switchFragment. The presenter is created in onCreate
 * and initialized in onCreateView with the fragment arguments. loadTabTitles builds the tabs, and
 * each selection restyles them and reports the position to the presenter. Content replacements are
 * committed at once when allowed, or else kept until onResume. Every options menu item goes to the
 * presenter.
 */
package it.telnotor.myfastweb.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.DeviceManagementRootView;
import it.telnotor.myfastweb.fragments.base.BaseFragment;
import it.telnotor.myfastweb.presenter.DeviceManagementRootPresenter;
import it.telnotor.myfastweb.presenter.DeviceManagementRootPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;

public class DeviceManagementRootFragment extends BaseFragment implements
        DeviceManagementRootView {

    private static final String TAG = DeviceManagementRootFragment.class.getName();

    private TabLayout tabLayout;
    private DeviceManagementRootPresenter mDeviceManagementRootPresenter;

    /**
     * At most one replacement waits at a time; a newer switch overwrites an older uncommitted one,
     * so only the latest fragment appears on resume.
     */
    private FragmentTransaction pendingTransaction;

    /**
     * Commits only if the fragment is attached and the parent manager has not saved its state,
     * since a commit after state is saved throws IllegalStateException; otherwise the transaction
     * is kept for onResume.
     */
    private void assignPendingTransaction(FragmentTransaction pendingTransaction) {
        if (isAdded() && !getParentFragmentManager().isStateSaved()) {
            pendingTransaction.commit();
            this.pendingTransaction = null;
        } else {
            this.pendingTransaction = pendingTransaction;
        }
    }

    /**
     * Restyles every tab for the given selection: the selected tab gets the icon at its index in
     * the first array and the selected text style, and the others get the second array and the
     * unselected style; a null selection treats index 0 as selected. For two tabs with the second
     * selected, tab 0 takes the second array's first drawable and tab 1 the first array's second
     * drawable. Each array has two entries, so any tab with a custom view must have index 0 or 1.
     */
    private void initTabViews(TabLayout.Tab selectedTab) {
        for (int tabIndex = 0; tabIndex < tabLayout.getTabCount(); tabIndex++) {
            TabLayout.Tab currentTab = tabLayout.getTabAt(tabIndex);
            View tabView;
            if (currentTab != null) {
                tabView = currentTab.getCustomView();
            } else {
                tabView = null;
            }

            if (tabView != null) {
                TextView tabTitleTV = tabView.findViewById(R.id.tab_title_tv);
                ImageView mImageIconView = tabView.findViewById(R.id.tab_image_iv);

                int[] selectedImageIdList = new int[]{R.drawable.fracz_arancio_dispositivi, R.drawable.fracz_arancio_famiglia};
                int[] selectedUnselectedImageIdList = new int[]{R.drawable.fracz_bianco_dispositivi, R.drawable.fracz_bianco_famiglia};

                if (selectedTab != null) {
                    // equals compares the tab objects, so the match depends on the same Tab
                    // instance that the TabLayout returns, not on its position.
                    mImageIconView.setImageResource(selectedTab.equals(currentTab) ? selectedImageIdList[tabIndex] : selectedUnselectedImageIdList[tabIndex]);
                    Utils.setTextAppearance(tabTitleTV, getActivity(), selectedTab.equals(currentTab) ? R.style.TabLayoutSelectedText : R.style.TabLayoutUnselectedText);
                } else {
                    mImageIconView.setImageResource(tabIndex == 0 ? selectedImageIdList[tabIndex] : selectedUnselectedImageIdList[tabIndex]);
                    Utils.setTextAppearance(tabTitleTV, getActivity(), (tabIndex == 0 ? R.style.TabLayoutSelectedText : R.style.TabLayoutUnselectedText));
                }
            }
        }
    }

    private void setupViews(View view) {
        tabLayout = view.findViewById(R.id.fragment_device_management_tab_layout);
    }

    @Override
    public String getScreenName() {
        // Fixed name reported for this screen, used because isGAScreenTrackable returns true.
        return "FASTGate - Dispositivi";
    }

    @Override
    public boolean isGAScreenTrackable() {
        return true;
    }

    @Override
    public void loadTabTitles(List<String> titles) {
        // Each title gets a new custom view with a placeholder icon and the unselected style;
        // initTabViews then sets the real icons by index and marks tab 0 as selected.
        for (int tabIndex = 0; tabIndex < titles.size(); tabIndex++) {
            View cTabView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_tab_view, tabLayout, false);
            ImageView mImageIconView = cTabView.findViewById(R.id.tab_image_iv);
            TextView tabTitleTV = cTabView.findViewById(R.id.tab_title_tv);

            tabTitleTV.setText(titles.get(tabIndex));

            mImageIconView.setImageResource(R.drawable.fracz_bianco_online);
            Utils.setTextAppearance(tabTitleTV, getActivity(), R.style.TabLayoutUnselectedText);
            tabLayout.addTab(tabLayout.newTab().setCustomView(cTabView));
        }
        initTabViews(tabLayout.getTabAt(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        mDeviceManagementRootPresenter = new DeviceManagementRootPresenterImpl(getActivity(), this);
        DLog.d(TAG, "onCreate");
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.my_telnotor_diagnostic, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_management_root, container, false);
        setupViews(view);
        // Any tabs added during init exist before the listener below is registered, so they raise
        // no onTabSelected; loadTabTitles styles them itself.
        mDeviceManagementRootPresenter.init(getArguments());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {
                initTabViews(selectedTab);
                // The tab position, 0 or 1, is what tells the presenter which content to show.
                mDeviceManagementRootPresenter.onTabSelected(selectedTab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab selectedTab) {
                //NOTHING TO DO
            }

            @Override
            public void onTabReselected(TabLayout.Tab selectedTab) {
                //NOTHING TO DO
            }
        });

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every item, whatever its id, leads to the same presenter call and is reported as
        // handled.
        mDeviceManagementRootPresenter.onOptionsItemSelected();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Commits a replacement deferred by assignPendingTransaction, now that the state can
        // change again.
        if (pendingTransaction != null) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
    }

    @Override
    public void switchFragment(Fragment fragment) {
        // Uses the child manager so the content lives in this fragment's own container, tagged
        // with the fragment's class name; nothing happens while there is no activity.
        if (getActivity() != null) {
            assignPendingTransaction(getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_device_management_container,
                            fragment, fragment.getClass().getName()));
        }
    }
}
