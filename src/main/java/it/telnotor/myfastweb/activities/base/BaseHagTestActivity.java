package it.telnotor.myfastweb.activities.base;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.LineVerificationBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.LineVerificationCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.networking.response.HagTestData;
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl;

/**
 * A maintenance-checked toolbar screen that can run the line check (HAG test) of the current
 * billing account and show its outcome.
 */
public abstract class BaseHagTestActivity extends BaseActivityWithMaintenanceCheck {

    /** Kept while the check runs: its reply listener holds it only weakly. */
    private LineVerificationBL lineVerificationBL;

    /**
     * Starts the line check of the current billing account; nothing happens without one.
     */
    protected void startLineVerification() {
        BillingAccount account = SessionManager.getInstance().getCurrentBillingAccount();
        if (account != null) {
            showProgress(MyTelnotor.getGlobalContext().getString(R.string.generic_loading_msg));
            lineVerificationBL = new LineVerificationBL(new LineVerificationResult());
            lineVerificationBL.doHagTestRequest(account.getId());
        }
    }

    private class LineVerificationResult extends SessionManagementPresenterImpl implements LineVerificationCallbacks {

        LineVerificationResult() {
            super(BaseHagTestActivity.this);
        }

        @Override
        public void onHagTestDone(HagTestData data) {
            hideProgress();
            showMessage(null, data != null ? data.getHagTestDescription() : null,
                    MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
        }

        @Override
        public void onHagTestFailed(String errorMessage) {
            hideProgress();
            showMessage(null, errorMessage, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
        }
    }
}
