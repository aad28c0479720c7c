/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device;

public class AuthError extends Exception {

    public enum ERROR_TYPE {
        ERROR_UNKNOWN, ERROR_NETWORK, ERROR_BAD_PARAM
    }

    private final ERROR_TYPE type;

    public AuthError(String message, ERROR_TYPE type) {
        super(message);
        this.type = type;
    }

    public ERROR_TYPE getType() {
        return type;
    }
}
