package it.telnotor.myfastweb.bl.callbacks;

/**
 * Told once logout has cleared the local session.
 */
public interface LogoutCallbacks {
    void onLogoutFinished();
}
