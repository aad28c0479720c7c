package it.telnotor.myfastweb.nexxt.bl.callbacks;

/**
 * Results of the topology calls; NetworkTopologyBL picks the calls by getType().
 */
public interface NetworkTopologyCallbacks extends NetworkSettingsBaseCallbacks {
}
