/*
 * A person's gender; there is no constant for an unknown or missing one.
 */
package it.telnotor.myfastweb.model.enums;

public enum Gender {
    MALE,
    FEMALE
}
