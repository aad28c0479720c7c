package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Results of the port mapping calls, with the port trigger rules coming separately.
 */
public interface PortMappingCallbacks extends NetworkSettingsBaseCallbacks {
    void onTriggerDataReceived(NexxtData data);
}
