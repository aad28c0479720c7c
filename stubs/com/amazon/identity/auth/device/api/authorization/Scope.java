/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device.api.authorization;

import org.json.JSONObject;

public interface Scope {

    String getName();

    JSONObject getScopeData();
}
