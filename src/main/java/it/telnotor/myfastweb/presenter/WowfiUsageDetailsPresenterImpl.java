/*
 * Fetches the WOW-Fi usage of one traffic type for the current billing account through
 * WowfiUsageDetailsBL and fills the view from the callback. loadDetails shows the progress and
 * starts the request, and each of the two callbacks hides it again.
 */
package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.WowfiUsageDetailView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.WowfiUsageDetailsBL;
import it.telnotor.myfastweb.bl.callbacks.WowfiUsageDetailsCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.enums.WowfiTrafficType;
import it.telnotor.myfastweb.networking.response.WowfiUsageDetailsData;

import java.util.ArrayList;

/**
 * Presenter of the WOW-Fi usage detail: the period, the total and the traffic items of the chosen
 * traffic type of the current account.
 */
public class WowfiUsageDetailsPresenterImpl extends SessionManagementPresenterImpl implements WowfiUsageDetailsCallbacks {

    private final WowfiUsageDetailView mView;
    private final WowfiUsageDetailsBL mWowfiUsageDetailsBL;

    public WowfiUsageDetailsPresenterImpl(WowfiUsageDetailView view) {
        super(view);
        mView = view;
        mWowfiUsageDetailsBL = new WowfiUsageDetailsBL(this);
    }

    public void loadDetails(WowfiTrafficType trafficType) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // With no current account the session is treated as expired and no request is sent.
        if (billingAccount == null) {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.error_session_expired));
            return;
        }
        mView.showDetailsProgress();
        // The account's is4gFullMvno flag is sent along with the account id and the traffic type.
        mWowfiUsageDetailsBL.doGetWowfiUsageDetails(billingAccount.getId(), trafficType, billingAccount.is4gFullMvno());
    }

    @Override
    public void onWowfiUsageDetailsReceived(WowfiUsageDetailsData data) {
        mView.hideDetailsProgress();
        // Null data gives an empty list, and the period and total are not touched.
        if (data == null) {
            mView.loadDetailsList(new ArrayList<>());
            return;
        }
        mView.loadPeriod(data.getStartDate(), data.getEndDate());
        mView.loadTotal(data.getTotal(), data.getTotalMeasureUnit());
        // A missing traffic list also becomes an empty list, so the view never receives null.
        mView.loadDetailsList(data.getWowfiTrafficData() != null ? data.getWowfiTrafficData() : new ArrayList<>());
    }

    @Override
    public void onWowfiUsageDetailsFailed(String errorMessage) {
        mView.hideDetailsProgress();
        // The error text goes to the list's error state instead of a dialog.
        mView.loadDetailsListError(errorMessage);
    }
}
