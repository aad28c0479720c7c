/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device.api.authorization;

public final class AuthorizationManager {

    private AuthorizationManager() {
    }

    /**
     * No Amazon sign-in page can be shown here: the request ends as cancelled, which its
     * context's authorize listeners hear on the main thread.
     */
    public static void authorize(AuthorizeRequest request) {
        request.getRequestContext().deliver(AuthorizeListener.REQUEST_TYPE, AuthorizeListener.class,
                listener -> listener.onCancel(new AuthCancellation(AuthCancellation.Cause.FAILED_AUTHENTICATION, null)));
    }
}
