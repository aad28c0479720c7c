/*
 * Validation errors of the Wi-Fi form: SSID and security key, each empty or invalid.
 */
package it.telnotor.myfastweb.model.enums;

public enum WifiConfigFieldError {
    SSID_EMPTY,
    SSID_NOT_VALID,
    SECURITY_KEY_EMPTY,
    SECURITY_KEY_NOT_VALID
}
