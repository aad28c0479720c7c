/*
 * Passes a screen's maintenance check to CheckMaintenanceBL and applies the answer on the
 * BaseView. An active maintenance state always shows the label and the top snackbar. An inactive
 * one hides them only when the state has just changed. A failure is only logged.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.CheckMaintenanceBL;
import it.telnotor.myfastweb.bl.callbacks.CheckMaintenanceCallbacks;
import it.telnotor.myfastweb.utils.DLog;

/**
 * Runs the maintenance check for a screen and shows or hides the maintenance notice on it with
 * the result. A failed check leaves the screen as it is.
 */
public class CheckMaintenancePresenterImpl extends SessionManagementPresenterImpl
        implements CheckMaintenancePresenter, CheckMaintenanceCallbacks {

    private static final String TAG = CheckMaintenancePresenterImpl.class.getName();

    private final BaseView mView;
    private final CheckMaintenanceBL mCheckMaintenanceBL;

    public CheckMaintenancePresenterImpl(BaseView view) {
        super(view);
        this.mView = view;
        this.mCheckMaintenanceBL = new CheckMaintenanceBL(this);
    }

    @Override
    public void onMaintenanceCheckRequired(boolean manualCheck) {
        mCheckMaintenanceBL.doCheckMaintenanceRequest(manualCheck);
    }

    @Override
    public void onMaintainanceCheckSuccess(boolean isOn, boolean changed) {
        // Maintenance on shows both items each time, even when nothing changed. Maintenance off
        // hides them only if changed is true, so isOn=false with changed=false leaves the screen
        // as it is.
        if (isOn) {
            mView.showMaintenanceLabel();
            mView.showMaintenanceTopSnackbar();
        } else if (changed) {
            mView.hideMaintenanceLabel();
            mView.hideMaintenanceTopSnackbar();
        }
    }

    @Override
    public void onMaintainanceCheckFailed(String errorMessage) {
        DLog.d(TAG, "Maintenance check failed: " + errorMessage);
    }
}
