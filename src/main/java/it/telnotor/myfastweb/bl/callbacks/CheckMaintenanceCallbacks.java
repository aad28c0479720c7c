package it.telnotor.myfastweb.bl.callbacks;

/**
 * Outcome of the maintenance check.
 */
public interface CheckMaintenanceCallbacks extends SessionManagementCallbacks {
    /**
     * @param isOn whether the server is under maintenance
     * @param changed whether that differs from the previous check
     */
    void onMaintainanceCheckSuccess(boolean isOn, boolean changed);
    void onMaintainanceCheckFailed(String errorMessage);
}
