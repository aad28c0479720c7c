package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.CheckUserServiceData;

/**
 * Outcome of the check of which services (primary, secondary or FWA) a login gives access to.
 */
public interface CheckUserServiceCallback {
    void onCheckUserServiceSucceeded(CheckUserServiceData data);

    void onCheckUserServiceFailed(String messageToShow, String originalMessage, String errorCode);
}
