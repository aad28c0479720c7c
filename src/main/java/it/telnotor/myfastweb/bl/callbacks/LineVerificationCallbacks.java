/*
 * Receives the line check result as HagTestData, or an error message when it fails.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.networking.response.HagTestData;

/**
 * Outcome of the line check.
 */
public interface LineVerificationCallbacks extends SessionManagementCallbacks {
    void onHagTestDone(HagTestData data);
    void onHagTestFailed(String errorMessage);
}
