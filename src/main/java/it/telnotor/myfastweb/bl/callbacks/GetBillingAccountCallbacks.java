package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of switching to another billing account.
 */
public interface GetBillingAccountCallbacks extends SessionManagementCallbacks {
    /**
     * The account asked for is now the session's current one.
     */
    void onGetBillingAccountSuccess();
    void onGetBillingAccountFailed(String errorString);
}
