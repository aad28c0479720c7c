package it.telnotor.myfastweb.bl;

import androidx.annotation.Nullable;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.bl.callbacks.WafListener;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.utils.DynatraceUtils;

/**
 * Base of the business classes: the handling every server call shares for an expired session,
 * a maintenance reply and a call blocked by the web application firewall, reported to the
 * callbacks given at construction.
 */
public class SessionManagementBL implements WafListener {

    private final SessionManagementCallbacks sessionCallbacks;

    /**
     * Set once this object has reported a maintenance; later maintenance replies are left to the
     * subclass's own error handling.
     */
    private boolean firstMaintenanceHandled = false;

    public SessionManagementBL(SessionManagementCallbacks callbacks) {
        this.sessionCallbacks = callbacks;
    }

    /**
     * Result code 4 of a call named actionName: reported to Dynatrace, then to the callbacks.
     */
    public void handleSessionExpired(String actionName, int code, String message, @Nullable String details) {
        DynatraceUtils.reportError(actionName, message, message, code);
        if (sessionCallbacks != null) {
            sessionCallbacks.onSessionExpired(message, details);
        }
    }

    /**
     * The first maintenance reply (54/55) this object meets is stored as the current maintenance
     * status and reported through onFirstMaintenanceError, and true is returned; for any later one
     * false is returned and the caller reports it as an ordinary error.
     */
    public boolean handleFirstMaintenance(Maintenance maintenance) {
        if (firstMaintenanceHandled) {
            return false;
        }
        firstMaintenanceHandled = true;
        MaintenanceManager.getInstance().setCheckMaintenanceStatus(maintenance);
        if (sessionCallbacks != null) {
            sessionCallbacks.onFirstMaintenanceError(maintenance.getMessage());
        }
        return true;
    }

    @Override
    public void onWafException(@Nullable String message, boolean fatal) {
        if (sessionCallbacks != null) {
            sessionCallbacks.onWafException(message, fatal);
        }
    }
}
