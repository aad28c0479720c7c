/*
 * Builds the two tab titles and, for each tab selection, swaps in a new fragment for online or
 * family devices. The online tab is shown first. The menu item opens the options screen.
 */
package it.telnotor.myfastweb.presenter;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FastgateOptionsActivity;
import it.telnotor.myfastweb.activities.itf.DeviceManagementRootView;
import it.telnotor.myfastweb.fragments.DeviceManagementFamilyFragment;
import it.telnotor.myfastweb.fragments.DeviceManagementOnlineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the router devices screen: two tabs, the devices online now and the family
 * devices; the screen's menu opens the options (how long Boost and Stop last).
 */
public class DeviceManagementRootPresenterImpl implements DeviceManagementRootPresenter {

    /**
     * These positions must match the order of the titles added in init.
     */
    private static final int TAB_ONLINE = 0;
    private static final int TAB_FAMILY = 1;

    private final Activity mActivity;
    private final DeviceManagementRootView mView;

    public DeviceManagementRootPresenterImpl(Activity activity, DeviceManagementRootView view) {
        mActivity = activity;
        mView = view;
    }

    @Override
    public void init(Bundle arguments) {
        List<String> titles = new ArrayList<>();
        titles.add(MyTelnotor.getGlobalContext().getString(R.string.title_my_telnotor_online));
        titles.add(MyTelnotor.getGlobalContext().getString(R.string.title_my_telnotor_family));
        mView.loadTabTitles(titles);
        onTabSelected(TAB_ONLINE);
    }

    @Override
    public void onTabSelected(int position) {
        // Any position other than TAB_FAMILY, including an out-of-range one, gives the online tab.
        // A new fragment is made on each selection, so a tab's state is not kept when switching.
        Fragment fragment = position == TAB_FAMILY ? new DeviceManagementFamilyFragment() : new DeviceManagementOnlineFragment();
        mView.switchFragment(fragment);
    }

    @Override
    public void onOptionsItemSelected() {
        mView.goToActivity(FastgateOptionsActivity.class, 0, null, false);
    }
}
