/*
 * Callback notified once a WOW-Fi confirmation dialog has been closed.
 */
package it.telnotor.myfastweb.activities.itf;

public interface WowfiConfirmationDialogCallback {
    void onWowfiConfirmationDialogClosed();
}
