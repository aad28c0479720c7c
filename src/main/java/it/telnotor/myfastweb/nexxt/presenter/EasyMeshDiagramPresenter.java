/*
 * Contract for drawing the mesh diagram: it lists the nodes split into the controller and agents,
 * tells a node's role, and maps each connection quality to a color.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import java.util.List;

import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode;
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality;

/**
 * Presenter of the mesh diagram.
 */
public interface EasyMeshDiagramPresenter extends NetworkSettingsBasePresenter {
    List<NexxtNetworkNode> getNodes();

    NexxtNetworkNode getController();

    List<NexxtNetworkNode> getAgents();

    boolean isController(NexxtNetworkNode node);

    boolean isAgent(NexxtNetworkNode node);

    void checkConnections();

    int getConnectionColor(EasyMeshConnectionQuality quality);
}
