/*
 * Finds the subscription whose line number equals the current one and gives the list and that
 * match to the view. A favourite line is stored for each billing account through
 * WidgetProviderUtils, keyed by the account id.
 */
package it.telnotor.myfastweb.presenters;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.views.SubscriptionSelectionView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;

import java.util.List;

/**
 * Presenter of the line chooser: lists the lines with the current one marked, and keeps the line
 * the user makes favourite for the current account.
 */
public class SubscriptionPresenterImpl implements SubscriptionPresenter {

    private final SubscriptionSelectionView mView;

    public SubscriptionPresenterImpl(SubscriptionSelectionView view) {
        mView = view;
    }

    @Override
    public void loadSubscriptions(List<SubscriptionR3> subscriptions, String currentLine) {
        SubscriptionR3 mainSubscription = null;
        // The first match is marked; subscriptions with no line are skipped. A null list, a null
        // currentLine or no match gives null as the main subscription.
        if (subscriptions != null && currentLine != null) {
            for (SubscriptionR3 subscription : subscriptions) {
                if (subscription.getLine() != null && currentLine.equals(subscription.getLine().getNumber())) {
                    mainSubscription = subscription;
                    break;
                }
            }
        }
        // The list is passed on as it is, even when it is null.
        mView.showLines(subscriptions, mainSubscription);
    }

    @Override
    public void updateFavorite(SubscriptionR3 favoriteSubscription) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // Nothing is saved when there is no current account or no subscription.
        if (billingAccount != null && favoriteSubscription != null) {
            WidgetProviderUtils.saveFavoriteSubscription(MyTelnotor.getGlobalContext(), billingAccount.getId(), favoriteSubscription);
        }
    }
}
