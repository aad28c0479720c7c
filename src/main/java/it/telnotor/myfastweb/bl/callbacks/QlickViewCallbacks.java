package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of sending the stored analytics events.
 */
public interface QlickViewCallbacks {
    void onQlickViewRequestSuccess();
    void onQlickViewRequestFailure(String errorMessage);
}
