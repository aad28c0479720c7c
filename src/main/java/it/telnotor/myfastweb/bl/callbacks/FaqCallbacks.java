/*
 * Receives the FAQ data on success or an error message on failure.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.FaqData;

/**
 * Outcome of reading the FAQ.
 */
public interface FaqCallbacks extends SessionManagementCallbacks {
    void onFaqsReceived(FaqData data);
    void onFaqsFailed(String errorMessage);
}
