package it.telnotor.myfastweb.activities.itf;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen made of tabs, each tab showing one page fragment.
 */
public interface UsageInfoDetailHostView {
    void loadTabViews(List<View> tabsView);

    void loadViewPagerAdapter(ArrayList<Fragment> tabsFragmentView);
}
