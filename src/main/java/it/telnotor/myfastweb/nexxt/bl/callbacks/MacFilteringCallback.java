package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtDevice;
import it.telnotor.myfastweb.nexxt.model.NexxtMacFilteringRule;

/**
 * A device was picked for a new MAC filtering rule, or a rule was deleted from the list.
 */
public interface MacFilteringCallback {
    void onAddRule(NexxtDevice device);

    void onDeleteRule(NexxtMacFilteringRule rule);
}
