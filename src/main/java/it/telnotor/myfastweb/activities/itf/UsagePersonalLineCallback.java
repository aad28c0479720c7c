/*
 * Told which subscription line was selected, together with an int offset.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.model.SubscriptionR3;

public interface UsagePersonalLineCallback {
    void onLineSelected(SubscriptionR3 subscriptionR3, int offset);
}
