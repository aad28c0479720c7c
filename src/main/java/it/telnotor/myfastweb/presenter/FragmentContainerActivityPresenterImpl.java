package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.activities.itf.FragmentContainerActivityView;
import it.telnotor.myfastweb.bl.LogoutBL;
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks;

/**
 * Logs the user out from a container screen (e.g. leaving a forced password change) and tells the
 * screen when it is done.
 */
public class FragmentContainerActivityPresenterImpl implements LogoutCallbacks {

    private final FragmentContainerActivityView mView;

    public FragmentContainerActivityPresenterImpl(FragmentContainerActivityView view) {
        mView = view;
    }

    public void doLogout() {
        mView.showProgress(null);
        new LogoutBL(this, mView).doLogout();
    }

    @Override
    public void onLogoutFinished() {
        mView.hideProgress();
        mView.onLogoutFinished();
    }
}
