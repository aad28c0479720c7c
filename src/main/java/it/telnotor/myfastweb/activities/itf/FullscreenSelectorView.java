/*
 * Full-screen picker that the presenter fills with billing account items or with subscriptions to
 * choose from.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.List;

public interface FullscreenSelectorView extends BaseView {
    void showAccounts(List<BillingAccountItem> items);

    void showSubscriptions(List<SubscriptionR3> items);
}
