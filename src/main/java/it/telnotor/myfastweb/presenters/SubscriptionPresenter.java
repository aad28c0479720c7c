package it.telnotor.myfastweb.presenters;

import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.List;

/**
 * What the line chooser asks of its presenter.
 */
public interface SubscriptionPresenter {
    /**
     * Shows the lines, marking the one whose number is currentLine.
     */
    void loadSubscriptions(List<SubscriptionR3> subscriptions, String currentLine);

    /**
     * Makes the line the favourite one of the current account (the one the home widgets show).
     */
    void updateFavorite(SubscriptionR3 favoriteSubscription);
}
