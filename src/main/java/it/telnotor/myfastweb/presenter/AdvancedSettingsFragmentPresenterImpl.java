/*
 * Keeps two flags: the LED state last confirmed by the router (or cached by the business-logic
 * object), and the state of the change in flight. Each request needs the current billing account's
 * id and router IP; without an account, the session-expired path runs instead of the request.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.AdvancedSettingsFragmentView;
import it.telnotor.myfastweb.bl.LedStatusBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.LedStatusCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.networking.response.GetLedStatusData;

/**
 * Presenter of the router's LED switch: the switch starts from the last known state, the router's
 * state is then read and shown, and a change of the switch is sent to the router (a change back to
 * the state the router already has sends nothing). A failed change puts the switch back.
 */
public class AdvancedSettingsFragmentPresenterImpl extends SessionManagementPresenterImpl implements AdvancedSettingsFragmentPresenter, LedStatusCallbacks {

    private final AdvancedSettingsFragmentView mView;
    private final LedStatusBL mLedStatusBL;
    /**
     * The state the switch should show when no change is pending. It is replaced only by the
     * cached value in init, a read reply or a confirmed set.
     */
    private boolean mLedStatus;
    /**
     * Held until onSetLedStatusDone copies it into mLedStatus; after a failed set it is left
     * unused.
     */
    private boolean mRequestedLedStatus;

    public AdvancedSettingsFragmentPresenterImpl(AdvancedSettingsFragmentView view) {
        super(view);
        mView = view;
        mLedStatusBL = new LedStatusBL(this);
    }

    @Override
    public void init() {
        // The cached value is shown before the read goes out, so the switch has a state before the
        // router answers.
        mLedStatus = mLedStatusBL.getLedStatus();
        mView.setLedStatusValue(mLedStatus);
        mView.setViewsAfterInit();
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // Without an account there is no id or router IP to address, so the read is not sent.
        if (billingAccount == null) {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        mLedStatusBL.doRequestGetLedStatus(billingAccount.getId(), billingAccount.getCpeIp());
    }

    @Override
    public boolean getLedStatus() {
        return mLedStatus;
    }

    @Override
    public void setLedStatus(boolean enabled) {
        // Example: with mLedStatus true, moving the switch to true sends nothing, while moving it
        // to false sends a set with false.
        if (enabled == mLedStatus) {
            return;
        }
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        if (billingAccount == null) {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired), null);
            return;
        }
        // Stored before sending because the success callback receives no value and takes the new
        // state from here.
        mRequestedLedStatus = enabled;
        mView.showProgress(null);
        mLedStatusBL.doRequestSetLedStatus(billingAccount.getId(), billingAccount.getCpeIp(), enabled);
    }

    @Override
    public void onGetLedStatusDone(GetLedStatusData data) {
        mView.hideProgress();
        // A null reply keeps the cached state on screen.
        if (data != null) {
            mLedStatus = data.getLedStatus();
            mView.setLedStatusValue(mLedStatus);
        }
    }

    @Override
    public void onGetLedStatusFailed(String errorMessage) {
        mView.hideProgress();
        showError(errorMessage);
    }

    @Override
    public void onSetLedStatusDone() {
        mView.hideProgress();
        mLedStatus = mRequestedLedStatus;
    }

    @Override
    public void onSetLedStatusFailed(String errorMessage) {
        mView.hideProgress();
        // Moves the switch back to the last confirmed state, undoing the user's move.
        mView.setLedStatusValue(mLedStatus);
        showError(errorMessage);
    }

    private void showError(String errorMessage) {
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }
}
