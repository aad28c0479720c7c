package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of a password change.
 */
public interface PwdChangeCallbacks extends SessionManagementCallbacks {
    void onPwdChangeDone();
    void onPwdChangeFailed(String message);
}
