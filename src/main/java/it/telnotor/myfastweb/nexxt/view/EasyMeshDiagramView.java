package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink;

/**
 * The mesh diagram; each link found between two nodes (by their index) is drawn.
 */
public interface EasyMeshDiagramView extends NetworkSettingsView {
    void setConnection(int startNode, int endNode, NexxtNetworkLink link);
}
