/*
 * Receives the info data or a read error, and the allowances elaborated from it. It also receives
 * a request to show the courtesy page, and whether saving a limit succeeded or failed.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.networking.response.GetInfoData;
import java.util.List;

/**
 * Outcome of reading and saving the roaming spending limits.
 */
public interface UsageThresholdDetailsCallbacks extends SessionManagementCallbacks {
    void onUsageThresholdDetailsReceived(GetInfoData data);
    void onUsageThresholdDetailsFailed(String error);
    void onPlafondsThresholdElaborated(List<PlafondR3> plafonds);
    void onShowCourtesyPage();
    void onThresholdLimitSaved();
    void onThresholdLimitError(String error);
}
