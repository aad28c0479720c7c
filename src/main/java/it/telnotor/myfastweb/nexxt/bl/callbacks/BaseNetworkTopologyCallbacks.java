package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode;

/**
 * A device of the topology list was tapped.
 */
public interface BaseNetworkTopologyCallbacks {
    void onDeviceClicked(NexxtNetworkNode item);
}
