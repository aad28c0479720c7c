/*
 * Splits Wowfi traffic into host and guest kinds.
 */
package it.telnotor.myfastweb.model.enums;

public enum WowfiTrafficType {
    HOST,
    GUEST
}
