/*
 * Declares a tabbed usage-detail host that receives its tab views and its pager adapter; unlike
 * the other views it does not extend BaseView.
 */
package it.telnotor.myfastweb.activities.itf;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public interface WowfiUsageDetailHostView {
    void loadTabViews(List<View> tabsView);

    void loadViewPagerAdapter(FragmentPagerAdapter adapter);
}
