package it.telnotor.myfastweb.activities.itf;

/**
 * Receives what the user typed in an input dialog (for instance the password asked again before
 * a protected change).
 */
public interface OnInputInsertedCallback {
    void onInputInserted(String input);
}
