/*
 * Search error for the Wowfi lookup; an invalid address is the only one.
 */
package it.telnotor.myfastweb.model.enums;

public enum WowfiSearchError {
    ADDRESS_NOT_VALID
}
