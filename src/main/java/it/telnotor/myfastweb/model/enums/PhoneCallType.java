/*
 * Direction or outcome of a logged phone call: dialed, missed or received.
 */
package it.telnotor.myfastweb.model.enums;

public enum PhoneCallType {
    DIALED,
    MISSED,
    RECEIVED
}
