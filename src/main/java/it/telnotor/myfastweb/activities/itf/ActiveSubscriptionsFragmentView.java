/*
 * Screen actions for active subscriptions: show an empty message, add a support text view, set up
 * views from one subscription with a flag, or open a deep link.
 */
package it.telnotor.myfastweb.activities.itf;

import android.net.Uri;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.SubscriptionR3;

public interface ActiveSubscriptionsFragmentView extends BaseView {
    void showMessageNoSubscriptions();

    void inflateSupportView(String supportText);

    void setViewsAfterInit(SubscriptionR3 subscription, boolean isJoy);

    void launchDeepLinkIntent(Uri uri);
}
