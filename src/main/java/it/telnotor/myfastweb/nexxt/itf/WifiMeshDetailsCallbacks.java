package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;

/**
 * The details of a mesh node were asked for.
 */
public interface WifiMeshDetailsCallbacks {
    void onShowDetails(NexxtEasyMeshNode device);
}
