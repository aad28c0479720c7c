package it.telnotor.myfastweb.nexxt.itf;

import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode;

/**
 * A booster was given a new name.
 */
public interface BoosterRenameCallback {
    void onBoosterRenamed(NexxtEasyMeshNode node);
}
