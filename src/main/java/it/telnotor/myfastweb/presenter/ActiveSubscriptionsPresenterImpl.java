package it.telnotor.myfastweb.presenter;

import android.net.Uri;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.ActiveSubscriptionsFragmentView;
import it.telnotor.myfastweb.bl.ActiveSubscriptionsBL;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.callbacks.ActiveSubscriptionsCallback;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.utils.DeepLinker;

import java.util.List;

/**
 * Loads the subscriptions of the current billing account and hands them to the view one card at a
 * time; the countries list (when the offer has one) goes to the support box. The edit button of a
 * card opens the change-plan section through its deep link, with the line number when there is
 * one.
 */
public class ActiveSubscriptionsPresenterImpl extends SessionManagementPresenterImpl
        implements ActiveSubscriptionsPresenter, ActiveSubscriptionsCallback {

    private final ActiveSubscriptionsFragmentView mView;
    private final ActiveSubscriptionsBL mBL;

    public ActiveSubscriptionsPresenterImpl(ActiveSubscriptionsFragmentView view) {
        super(view);
        mView = view;
        mBL = new ActiveSubscriptionsBL(this);
    }

    @Override
    public void init() {
        mView.showProgress(MyTelnotor.getGlobalContext().getString(R.string.label_loading));
        mBL.doGetSubscriptionsRequest();
    }

    @Override
    public void onCurrentSubscriptionModifyClicked(String lineNumber) {
        Uri.Builder builder = Uri.parse(DeepLinker.MFAPP_SUBSCRIPTION_CHANGE_SUBSCRIPTION).buildUpon();
        if (lineNumber != null) {
            builder.appendQueryParameter(DeepLinker.PARAM_MSIDSN, lineNumber);
        }
        mView.launchDeepLinkIntent(builder.build());
    }

    @Override
    public void onGetSubscriptionsR3Success(List<SubscriptionR3> subscriptions, String countryList) {
        mView.hideProgress();
        if (subscriptions == null || subscriptions.isEmpty()) {
            mView.showMessageNoSubscriptions();
            return;
        }
        boolean isJoy = SessionManager.getInstance().isJoy();
        for (SubscriptionR3 subscription : subscriptions) {
            mView.setViewsAfterInit(subscription, isJoy);
        }
        mView.inflateSupportView(countryList);
    }

    @Override
    public void onGetSubscriptionsR3Failed(String errorMessage) {
        mView.hideProgress();
        mView.showMessageNoSubscriptions();
        mView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.error), errorMessage,
                MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }
}
