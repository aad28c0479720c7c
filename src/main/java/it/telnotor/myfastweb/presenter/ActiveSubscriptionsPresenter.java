package it.telnotor.myfastweb.presenter;

/**
 * Presenter of the "my offer" screen: the active subscriptions of the current billing account.
 */
public interface ActiveSubscriptionsPresenter {

    void init();

    /**
     * lineNumber is the line whose plan is to be changed, "fisso" for the fixed subscription, or
     * null when the subscription has no line.
     */
    void onCurrentSubscriptionModifyClicked(String lineNumber);
}
