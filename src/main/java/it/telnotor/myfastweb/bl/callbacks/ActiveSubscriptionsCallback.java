/*
 * Receives the result of reading the active subscriptions: the subscriptions plus a country list
 * string on success, or an error message on failure.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.SubscriptionR3;
import java.util.List;

/**
 * Outcome of reading the active subscriptions.
 */
public interface ActiveSubscriptionsCallback extends SessionManagementCallbacks {
    void onGetSubscriptionsR3Success(List<SubscriptionR3> subscriptions, String countryList);
    void onGetSubscriptionsR3Failed(String errorMessage);
}
