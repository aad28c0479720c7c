/*
 * Lists two billing types, PRE and POST, as enum constants.
 */
package it.telnotor.myfastweb.model;

public enum BillingType {
    PRE,
    POST
}
