/*
 * Subscription kind, fixed (FISSO) or mobile, with constant names in Italian.
 */
package it.telnotor.myfastweb.model.enums;

public enum SubscriptionR3Type {
    FISSO,
    MOBILE
}
