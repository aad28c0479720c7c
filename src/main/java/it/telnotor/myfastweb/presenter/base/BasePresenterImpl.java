/*
 * The default presenter fragments get. It keeps the activity and view it was built with in fields
 * that subclasses can read, and each check does nothing when the view is null.
 */
package it.telnotor.myfastweb.presenter.base;

import android.app.Activity;
import android.os.Bundle;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.AnalyticsManager;
import it.telnotor.myfastweb.bl.SessionManager;

/**
 * The presenter every fragment has: it tracks the screen view of trackable screens and picks the
 * contact-us footer for the account.
 */
public class BasePresenterImpl implements BasePresenter {

    protected final Activity mActivity;
    protected final BaseView mBaseView;

    public BasePresenterImpl(Activity activity, BaseView baseView) {
        this.mActivity = activity;
        this.mBaseView = baseView;
    }

    @Override
    public void checkGATracking(Bundle arguments) {
        // The tracked name comes from the view, and the arguments bundle is not used.
        if (mBaseView != null && mBaseView.isGAScreenTrackable()) {
            AnalyticsManager.trackScreenView(mBaseView.getScreenName());
        }
    }

    @Override
    public void checkContactUsContainer() {
        if (mBaseView == null) {
            return;
        }
        // Only one footer is made visible; neither branch hides the other footer.
        if (SessionManager.getInstance().hasGoldAssistance()) {
            mBaseView.setContactUsFooterPlusVisibility(true);
        } else {
            mBaseView.setContactUsFooterVisibility(true);
        }
    }
}
