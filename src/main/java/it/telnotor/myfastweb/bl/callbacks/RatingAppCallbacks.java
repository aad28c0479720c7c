package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of sending the app rating.
 */
public interface RatingAppCallbacks extends SessionManagementCallbacks {
    void onSaveFeedbackSuccess();
    void onSaveFeedbackFailed(String errorMessage);
}
