/*
 * Six Wi-Fi password kinds, three variants each for the 2GHZ and 5GHZ bands.
 */
package it.telnotor.myfastweb.model.enums;

public enum PasswordType {
    PASSWORD_2GHZ,
    PASSWORD_2GHZ_AUTH,
    PASSWORD_2GHZ_ACC,
    PASSWORD_5GHZ,
    PASSWORD_5GHZ_AUTH,
    PASSWORD_5GHZ_ACC
}
