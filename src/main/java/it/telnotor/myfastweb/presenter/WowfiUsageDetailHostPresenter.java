package it.telnotor.myfastweb.presenter;

import androidx.fragment.app.Fragment;

/**
 * Sets up the pages of the WOW-Fi usage detail (one per traffic type) in its pager.
 */
public interface WowfiUsageDetailHostPresenter {
    void initViewPager(Fragment fragment);
}
