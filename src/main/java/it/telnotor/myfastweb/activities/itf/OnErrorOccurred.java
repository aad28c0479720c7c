/*
 * Told that an error occurred, identified by an int error type.
 */
package it.telnotor.myfastweb.activities.itf;

public interface OnErrorOccurred {
    void onErrorOccurred(int errorType);
}
