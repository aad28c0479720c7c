/*
 * Stand-in for the Login with Amazon SDK (com.amazon.identity.auth.device), which no registry
 * serves: only the classes and members the app calls. A plain sign-in stand-in: no Amazon sign-in
 * runs here, so every authorization ends as cancelled.
 */
package com.amazon.identity.auth.device.api.authorization;

public final class AuthorizeResult {

    private final String accessToken;
    private final String authorizationCode;
    private final String redirectUri;
    private final String clientId;

    public AuthorizeResult(String accessToken, String authorizationCode, String redirectUri, String clientId) {
        this.accessToken = accessToken;
        this.authorizationCode = authorizationCode;
        this.redirectUri = redirectUri;
        this.clientId = clientId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getRedirectURI() {
        return redirectUri;
    }

    public String getClientId() {
        return clientId;
    }
}
