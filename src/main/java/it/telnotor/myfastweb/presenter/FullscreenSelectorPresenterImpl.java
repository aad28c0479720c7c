/*
 * Puts the line or billing account in use at the head of the list the picker gets, keeping every
 * other entry in its given order, and hands the result to the view. Saving a favourite line stores
 * it under the current account's id and then asks the widget to update. Null entries are skipped,
 * and a null list gives an empty picker.
 */
package it.telnotor.myfastweb.presenter;

import android.content.Context;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.FullscreenSelectorView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker shows the current element in the first row (tapping it closes the picker), the
 * others below in their received order.
 */
public class FullscreenSelectorPresenterImpl implements FullscreenSelectorPresenter {

    private final FullscreenSelectorView mView;

    public FullscreenSelectorPresenterImpl(FullscreenSelectorView view) {
        mView = view;
    }

    @Override
    public void initLineSelector(List<SubscriptionR3> lines, String currentNumber) {
        List<SubscriptionR3> ordered = new ArrayList<>();
        if (lines != null) {
            for (SubscriptionR3 subscription : lines) {
                if (subscription == null) {
                    continue;
                }
                // A line matches only when both the current number and the subscription's line are
                // non-null, and the numbers are equal.
                if (currentNumber != null && subscription.getLine() != null
                        && currentNumber.equals(subscription.getLine().getNumber())) {
                    // Each match is inserted at index 0, ahead of everything added so far. If
                    // several lines share the number, the last one wins: for A(match), B, C(match)
                    // the list becomes C, A, B.
                    ordered.add(0, subscription);
                } else {
                    ordered.add(subscription);
                }
            }
        }
        mView.showSubscriptions(ordered);
    }

    @Override
    public void initAccountSelector(List<BillingAccountItem> accounts, String currentAccountId) {
        List<BillingAccountItem> ordered = new ArrayList<>();
        if (accounts != null) {
            for (BillingAccountItem account : accounts) {
                if (account == null) {
                    continue;
                }
                // The same rule as for lines, keyed by account id; null ids never match.
                if (currentAccountId != null && currentAccountId.equals(account.getId())) {
                    ordered.add(0, account);
                } else {
                    ordered.add(account);
                }
            }
        }
        mView.showAccounts(ordered);
    }

    @Override
    public void doSaveFavouriteSubscription(SubscriptionR3 subscription) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // The favourite is stored per account id, so nothing is saved without a line, an account
        // and its id.
        if (subscription == null || billingAccount == null || billingAccount.getId() == null) {
            return;
        }
        Context context = MyTelnotor.getGlobalContext();
        WidgetProviderUtils.saveFavoriteSubscription(context, billingAccount.getId(), subscription);
        // The update is requested only after the save has run.
        WidgetProviderUtils.doUpdateWidgetCall(context);
    }
}
