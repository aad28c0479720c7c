package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;

/**
 * A device of the mesh is to be renamed, or was renamed.
 */
public interface ConnectionDeviceRenameCallback {
    void onDeviceRename(NexxtEasyMeshNode device);
}
