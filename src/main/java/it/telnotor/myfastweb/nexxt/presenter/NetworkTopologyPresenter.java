/*
 * Extends the settings presenter contract with the mesh topology's state: node and link lists kept
 * through getter and setter pairs, a link looked up by its two end nodes or by one node, and a
 * name and brightness pair passed first to setInitialData and then to checkChanges.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink;
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode;
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality;

/**
 * Presenter of the mesh topology: its nodes, the links between them and a node's name and LED.
 */
public interface NetworkTopologyPresenter extends NetworkSettingsBasePresenter {
    List<NexxtNetworkNode> getNodes();

    void setNodes(List<NexxtNetworkNode> nodes);

    List<NexxtNetworkLink> getLinks();

    void setLinks(List<NexxtNetworkLink> links);

    NexxtNetworkLink getLink(NexxtNetworkNode startNode, NexxtNetworkNode endNode);

    NexxtNetworkLink getLinkByNode(NexxtNetworkNode node);

    void checkConnections();

    /**
     * Maps a connection quality to a color given as an int.
     */
    int getConnectionColor(EasyMeshConnectionQuality quality);

    void setInitialData(String name, String brightness);

    void checkChanges(String name, String brightness);
}
