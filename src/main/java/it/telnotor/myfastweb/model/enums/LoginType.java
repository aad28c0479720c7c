/*
 * How the user signs in: standard credentials, e-mail, or the SIM (USIM).
 */
package it.telnotor.myfastweb.model.enums;

public enum LoginType {
    STANDARD,
    EMAIL,
    USIM
}
