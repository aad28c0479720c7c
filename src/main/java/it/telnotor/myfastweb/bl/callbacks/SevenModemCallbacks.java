/*
 * Adds no methods of its own; it only carries those of NetworkSettingsBaseCallbacks.
 */
package it.telnotor.myfastweb.bl.callbacks;

import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks;

public interface SevenModemCallbacks extends NetworkSettingsBaseCallbacks { }
