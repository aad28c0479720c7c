package it.telnotor.myfastweb.activities.views;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * A screen showing pages under tabs.
 */
public interface PagerView {
    void setPagerAdapter(FragmentPagerAdapter adapter);

    void setupTabs(List<View> tabs);
}
