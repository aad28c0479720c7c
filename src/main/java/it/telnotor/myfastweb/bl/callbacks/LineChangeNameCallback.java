package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of renaming a line.
 */
public interface LineChangeNameCallback extends SessionManagementCallbacks {
    void onSetLineNameSuccess();
    void onSetLineNameError(String message);
}
