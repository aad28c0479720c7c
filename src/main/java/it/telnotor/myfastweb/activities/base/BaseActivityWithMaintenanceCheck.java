package it.telnotor.myfastweb.activities.base;

import android.os.Bundle;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.presenter.CheckMaintenancePresenter;
import it.telnotor.myfastweb.presenter.CheckMaintenancePresenterImpl;

/**
 * A toolbar screen that keeps the maintenance state up to date: coming back from the
 * background it checks maintenance again, and on any other resume it lets the subclass decide
 * through handleResumeNotFromBackground.
 */
public abstract class BaseActivityWithMaintenanceCheck extends BaseToolbarActivity {

    protected CheckMaintenancePresenter mCheckMaintenancePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCheckMaintenancePresenter = new CheckMaintenancePresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (MyTelnotor.wasBackground()) {
            // The flag is cleared here, so only the first screen resumed after the app came back
            // runs this check.
            MyTelnotor.setIsNotBackground();
            mCheckMaintenancePresenter.onMaintenanceCheckRequired(false);
        } else {
            handleResumeNotFromBackground();
        }
    }

    /**
     * Resume that does not follow a stay in the background; nothing to do by default.
     */
    protected void handleResumeNotFromBackground() {
    }
}
