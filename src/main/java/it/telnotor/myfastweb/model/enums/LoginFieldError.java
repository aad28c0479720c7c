/*
 * Validation errors of the login form: empty or invalid username, empty password.
 */
package it.telnotor.myfastweb.model.enums;

public enum LoginFieldError {
    USERNAME_EMPTY,
    USERNAME_NOT_VALID,
    PASSWORD_EMPTY
}
