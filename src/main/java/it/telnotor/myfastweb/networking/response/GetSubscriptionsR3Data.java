/*
 * Holds the subscriptions list from a response together with countryList.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.List;

public class GetSubscriptionsR3Data {

    /**
     * Read as one JSON string, not an array, and returned exactly as received.
     */
    @Expose @SerializedName("countryList")
    private String countryList;

    @Expose @SerializedName("subscriptions")
    private List<SubscriptionR3> subscriptions;

    public String getCountryList() {
        return countryList;
    }

    public List<SubscriptionR3> getSubscriptions() {
        return subscriptions;
    }
}
