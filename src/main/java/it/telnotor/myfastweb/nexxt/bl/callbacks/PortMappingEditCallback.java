package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping;
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger;

/**
 * A port mapping or port trigger rule of the list was picked for editing.
 */
public interface PortMappingEditCallback {
    void onEditPortMapping(NexxtPortMapping portMapping);

    void onEditPortTrigger(NexxtPortTrigger portTrigger);
}
