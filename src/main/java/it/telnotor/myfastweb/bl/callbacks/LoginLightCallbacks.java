package it.telnotor.myfastweb.bl.callbacks;

/**
 * Implemented by login callbacks that can continue a light login.
 */
public interface LoginLightCallbacks {
    /**
     * The light (SIM) login is done: open the page it was started for.
     */
    void loginLightOpenWebview();
}
