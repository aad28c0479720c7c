package it.telnotor.myfastweb.bl.callbacks

/**
 * Outcome of sending the app rating.
 */
interface RatingAppCallbacks : SessionManagementCallbacks {
    fun onSaveFeedbackSuccess()
    fun onSaveFeedbackFailed(errorMessage: String?)
}
