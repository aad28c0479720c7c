/*
 * Login outcome to trace: OK, or a failure at OAM, FASTCLOUD or SF.
 */
package it.telnotor.myfastweb.model.enums;

public enum TraceLoginStatus {
    OK,
    KO_OAM,
    KO_FASTCLOUD,
    KO_SF
}
