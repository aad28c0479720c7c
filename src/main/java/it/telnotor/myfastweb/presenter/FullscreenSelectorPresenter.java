package it.telnotor.myfastweb.presenter;

import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.List;

/**
 * Presenter of the full-screen picker of a line or a billing account.
 */
public interface FullscreenSelectorPresenter {

    /**
     * currentNumber: the number of the line shown as selected; it is listed first.
     */
    void initLineSelector(List<SubscriptionR3> lines, String currentNumber);

    /**
     * currentAccountId: the id of the billing account in use; it is listed first.
     */
    void initAccountSelector(List<BillingAccountItem> accounts, String currentAccountId);

    /**
     * Stores the line as the favourite one of the current billing account (the one the home
     * screen widget shows).
     */
    void doSaveFavouriteSubscription(SubscriptionR3 subscription);
}
