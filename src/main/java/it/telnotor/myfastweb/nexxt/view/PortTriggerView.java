/*
 * Adds port mapping and port trigger outcomes to the settings view. An addition arrives as the
 * whole request data, while an edit or a deletion arrives as the single rule concerned. Trigger
 * rules read from the router come through their own method, not loadData.
 */
package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping;
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger;

/**
 * The port mapping and port trigger rules.
 */
public interface PortTriggerView extends NetworkSettingsView {
    void onPortMappingAdded(NexxtData data);

    void onPortMappingEdited(NexxtPortMapping portMapping);

    void onPortMappingDeleted(NexxtPortMapping portMapping);

    void onPortTriggerDataReceived(NexxtData data);

    void onPortTriggerAdded(NexxtData data);

    void onPortTriggerEdited(NexxtPortTrigger portTrigger);

    void onPortTriggerDeleted(NexxtPortTrigger portTrigger);

    void selectTabLayoutAtPosition(int position);
}
