/*
 * Adds to the shared settings results a profile-creation reply and a failure message.
 */
package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Outcome of creating a profile.
 */
public interface NewProfileCallbacks extends NetworkSettingsBaseCallbacks {
    void onSetProfileDataReceived(NexxtData data);

    void onSetProfileFailed(String message);
}
