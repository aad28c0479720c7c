package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData;

/**
 * A step of the profile creation; it is told when the profile was created.
 */
public interface NewProfileView extends NetworkSettingsView {
    void onProfileCreated(GetAllProfilesData profilesData);

    void onProfileCreationFailed();
}
