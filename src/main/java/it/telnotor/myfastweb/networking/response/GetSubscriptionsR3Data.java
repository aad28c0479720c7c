package it.telnotor.myfastweb.networking.response;

import serialization.RequestField;
import serialization.RequestFieldName;

import it.telnotor.myfastweb.model.SubscriptionR3;

import java.util.List;

public class GetSubscriptionsR3Data {

    /**
     * countryList arrives as a single String, not a list; nothing here splits it.
     */
    @RequestField @RequestFieldName("countryList")
    private String countryList;

    @RequestField @RequestFieldName("subscriptions")
    private List<SubscriptionR3> subscriptions;

    public String getCountryList() {
        return countryList;
    }

    public List<SubscriptionR3> getSubscriptions() {
        return subscriptions;
    }
}
