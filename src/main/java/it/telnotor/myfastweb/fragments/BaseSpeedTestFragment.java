package it.telnotor.myfastweb.fragments;

import it.telnotor.myfastweb.fragments.base.BaseFragment;

/**
 * Base of the speed test screens (the test run by the router and the one shown from the Ookla
 * page).
 */
public abstract class BaseSpeedTestFragment extends BaseFragment {

    public BaseSpeedTestFragment() {
    }

    public BaseSpeedTestFragment(int fragmentId) {
        super(fragmentId);
    }
}
