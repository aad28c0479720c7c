package it.telnotor.myfastweb.model.enums;

/**
 * Scope of the OAM login: full after a username/password or e-mail login, light after a SIM
 * login, which opens only the light home.
 */
public enum AuthScope {
    full,
    light
}
