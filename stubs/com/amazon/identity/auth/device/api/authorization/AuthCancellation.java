/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device.api.authorization;

public final class AuthCancellation {

    public enum Cause {
        FAILED_AUTHENTICATION
    }

    private final Cause cause;
    private final String description;

    public AuthCancellation(Cause cause, String description) {
        this.cause = cause;
        this.description = description;
    }

    public Cause getCause() {
        return cause;
    }

    /** What the cancellation says, or null where it says nothing. */
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AuthCancellation{cause=" + cause + ", description=" + description + "}";
    }
}
