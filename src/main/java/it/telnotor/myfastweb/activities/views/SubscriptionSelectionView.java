package it.telnotor.myfastweb.activities.views;

import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.List;

/**
 * A screen listing the customer's lines to choose one; the main line is marked.
 */
public interface SubscriptionSelectionView {
    void showLines(List<SubscriptionR3> subscriptions, SubscriptionR3 mainSubscription);
}
