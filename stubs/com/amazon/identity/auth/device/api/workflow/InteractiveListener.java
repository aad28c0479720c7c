/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device.api.workflow;

import com.amazon.identity.auth.device.api.Listener;

public interface InteractiveListener<T, S, U> extends Listener<T, U> {

    void onCancel(S cancellation);

    /** The kind of request whose results this listener takes. */
    String getRequestType();
}
