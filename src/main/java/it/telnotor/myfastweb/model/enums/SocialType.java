package it.telnotor.myfastweb.model.enums;

/**
 * Received from the server (or kept) as a name only; no constant is read by name in the app.
 */
public enum SocialType {
}
