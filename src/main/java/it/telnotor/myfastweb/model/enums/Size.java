/*
 * Holds only LARGE, so values() returns a one-element array.
 */
package it.telnotor.myfastweb.model.enums;

public enum Size {
    LARGE
}
