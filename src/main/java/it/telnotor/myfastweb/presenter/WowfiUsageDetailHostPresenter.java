package it.telnotor.myfastweb.presenter;

import androidx.fragment.app.Fragment;

/**
 * Pages of the WOW-Fi usage detail (one per traffic type) for its pager.
 */
public interface WowfiUsageDetailHostPresenter {
    void initViewPager(Fragment fragment);
    int getCount();
    Fragment getItem(int position);
    CharSequence getPageTitle(int position);
}
