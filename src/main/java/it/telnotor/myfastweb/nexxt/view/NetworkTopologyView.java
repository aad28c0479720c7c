package it.telnotor.myfastweb.nexxt.view;

/**
 * A screen of the mesh topology.
 */
public interface NetworkTopologyView extends NetworkSettingsView {
}
