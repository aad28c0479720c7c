/*
 * Receives the three answers of the app-unavailable dialog: cancel, retry or exit.
 */
package it.telnotor.myfastweb.activities.itf;

public interface AppUnavailableDialogCallbacks {
    void onDialogCancel();

    void onRetryPressed();

    void onExitPressed();
}
