package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.AuthUpgradeLightActivity;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.bl.SessionManagementBL;
import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;

/**
 * Base of the presenters whose business classes extend SessionManagementBL: the shared answers
 * to an expired session, a too low auth level, a first maintenance and a firewall block, shown on
 * the view given at construction. Subclasses override what their screen handles otherwise.
 */
public class SessionManagementPresenterImpl implements SessionManagementCallbacks {

    private final BaseView sessionView;

    public SessionManagementPresenterImpl(BaseView view) {
        this.sessionView = view;
    }

    @Override
    public void onSessionExpired(String message) {
        onSessionExpired(message, null);
    }

    /**
     * The view tells the user and, on confirmation, leads back to the login; details, a deep
     * link, is opened after it.
     */
    @Override
    public void onSessionExpired(String message, String details) {
        if (sessionView != null) {
            sessionView.hideProgress();
            sessionView.showSessionExpiredMessage(message, true, details);
        }
    }

    /**
     * Opens the screen that asks for the credentials the call needs.
     */
    @Override
    public void onAuthLevelUpgradeRequired(String message, SessionManagementBL bl) {
        if (sessionView != null) {
            sessionView.hideProgress();
            sessionView.goToActivity(AuthUpgradeLightActivity.class, 0, null, false);
        }
    }

    @Override
    public void onAuthLevelUpgradeSuccess() {
        if (sessionView != null) {
            sessionView.hideProgress();
        }
    }

    @Override
    public void onAuthLevelUpgradeFailed(String message) {
        if (sessionView != null) {
            sessionView.hideProgress();
            sessionView.showMessage(null, message, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
        }
    }

    @Override
    public void onFirstMaintenanceError(String message) {
        if (sessionView != null) {
            sessionView.hideProgress();
            sessionView.showMaintenanceTopSnackbar();
        }
    }

    /**
     * A fatal block closes the screen once the message is confirmed.
     */
    @Override
    public void onWafException(String message, boolean fatal) {
        if (sessionView != null) {
            sessionView.hideProgress();
            sessionView.showMessage(null, message, MyTelnotor.getGlobalContext().getString(R.string.ok),
                    fatal ? (dialog, which) -> sessionView.finish() : null, null, null);
        }
    }
}
