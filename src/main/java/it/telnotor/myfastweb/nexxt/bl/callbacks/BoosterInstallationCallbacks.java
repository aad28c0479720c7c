package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;
import it.telnotor.myfastweb.nexxt.model.enums.RequestType;

/**
 * Outcome of installing a booster in the mesh. On failure requestType tells which call failed and
 * ledCode, when known, which LED state to explain.
 */
public interface BoosterInstallationCallbacks extends SessionManagementCallbacks {
    void onInstallationSuccess(NexxtEasyMeshNode install);

    void onInstallationFailure(String ledCode, String message, RequestType requestType);
}
