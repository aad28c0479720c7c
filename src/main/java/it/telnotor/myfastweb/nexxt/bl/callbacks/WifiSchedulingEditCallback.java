package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.PowerRule;

/**
 * A Wi-Fi schedule rule of the list was picked for editing.
 */
public interface WifiSchedulingEditCallback {
    void onEditRule(PowerRule rule);
}
