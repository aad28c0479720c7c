package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData;

/**
 * The profile of a fixed-wireless user was received.
 */
public interface GetFwaUserProfileCallback {
    void onGetFwaUserProfileSucceeded(GetFwaUserProfileData data);
}
