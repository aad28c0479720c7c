package it.telnotor.myfastweb.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import it.telnotor.myfastweb.activities.itf.FastgateConnectionsCallbacks;
import it.telnotor.myfastweb.activities.itf.FastgateConnectionsView;
import it.telnotor.myfastweb.bl.FastgateConnectionsBL;
import it.telnotor.myfastweb.fragments.SpeedTestCpeFragment;
import it.telnotor.myfastweb.fragments.SpeedTestOoklaFragment;

/**
 * Presenter of the router speed test container: it checks whether the router can run the test
 * itself and whether the phone is on the router's own connection, then shows the router-side test
 * (with the phone-side one offered when the phone is on that connection) or, without router
 * support, the phone-side test. When the check fails the screen is left with the error.
 */
public class FastgateConnectionsPresenterImpl extends SessionManagementPresenterImpl implements FastgateConnectionsPresenter, FastgateConnectionsCallbacks {

    private final FragmentFactory mFragmentFactory;
    private final FastgateConnectionsView mView;
    private final Bundle mArguments;
    private final FastgateConnectionsBL mBL;

    public FastgateConnectionsPresenterImpl(FragmentFactory fragmentFactory, FastgateConnectionsView view, Bundle arguments) {
        super(view);
        mFragmentFactory = fragmentFactory;
        mView = view;
        mArguments = arguments;
        mBL = new FastgateConnectionsBL(this);
    }

    @Override
    public void init() {
        mView.showProgress(null);
        mBL.doCheckAvailableSpeedTest();
    }

    @Override
    public void onSpeedTestAvailabilityResultsAvailable(boolean isCpeSupported, boolean isLocalIpMTPWifi, String message) {
        mView.hideProgress();
        if (!isCpeSupported && message != null) {
            mView.goToHome(message);
            return;
        }
        Bundle args = mArguments != null ? new Bundle(mArguments) : new Bundle();
        Fragment fragment;
        if (isCpeSupported) {
            args.putBoolean(SpeedTestCpeFragment.IS_OOKLA_ENABLED_PARAM, isLocalIpMTPWifi);
            fragment = mFragmentFactory.instantiate(SpeedTestCpeFragment.class.getClassLoader(), SpeedTestCpeFragment.class.getName());
        } else {
            fragment = mFragmentFactory.instantiate(SpeedTestOoklaFragment.class.getClassLoader(), SpeedTestOoklaFragment.class.getName());
        }
        fragment.setArguments(args);
        mView.loadFragment(fragment);
    }
}
