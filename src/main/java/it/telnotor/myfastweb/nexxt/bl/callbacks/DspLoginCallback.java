package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks;
import it.telnotor.myfastweb.nexxt.model.DspLoginData;
import it.telnotor.myfastweb.nexxt.model.GenericEditData;

/**
 * Outcome of the login of a secondary (invited) router user and of the removal of its invitation.
 */
public interface DspLoginCallback extends SessionManagementCallbacks {
    void onDspLoginSucceeded(DspLoginData data);

    void onDspLoginFailed(String messageToShow, String originalMessage, String errorCode);

    void onDeleteInvitationMailSucceeded(GenericEditData data);

    void onDeleteInvitationMailFailed(String messageToShow, String originalMessage, String errorCode);

    void onWafException(String message, boolean hasCaptcha);
}
