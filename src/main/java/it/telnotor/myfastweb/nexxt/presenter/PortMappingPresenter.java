/*
 * Adds to the settings presenter contract a request for port trigger rules, the edit of one rule,
 * and a check of a mapping rule's IP or MAC choice for a request type.
 */
package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.model.NexxtData;
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping;
import it.telnotor.myfastweb.nexxt.model.enums.RequestType;

/**
 * Presenter of the port mapping and port trigger rules.
 */
public interface PortMappingPresenter extends NetworkSettingsBasePresenter {
    void doPortTriggerRequest(NexxtData data);

    void doEditRule(NexxtData data);

    void checkIpMacType(boolean checked, NexxtPortMapping mappingRule, RequestType type);
}
