package it.telnotor.myfastweb.bl.callbacks;

/**
 * A screen that can be told to log out when left.
 */
public interface ForceLogout {
    /**
     * Going back from this screen must log the user out.
     */
    void setShouldForceLogoutOnBackPressed();
}
