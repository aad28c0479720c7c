package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink;
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode;
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality;

/**
 * What a row of the topology list needs: the link of its node, the color of a link quality and
 * the way to the node's details.
 */
public interface NetworkTopologyListCallbacks {
    NexxtNetworkLink checkLinks(NexxtNetworkNode node);

    int getConnectionColor(EasyMeshConnectionQuality quality);

    void goToDetails(String macAddress);
}
