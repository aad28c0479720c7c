package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of linking the account with another app.
 */
public interface App2AppLinkingCallbacks extends SessionManagementCallbacks {
    void showSuccessToast();
    void showErrorToast(String errorMessage);
}
