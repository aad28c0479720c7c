package it.telnotor.myfastweb.nexxt.bl.callbacks;

import it.telnotor.myfastweb.nexxt.model.enums.ProfileType;

/**
 * The kind of the profile to create was chosen.
 */
public interface NewProfileTypeSelectionCallback {
    void onProfileTypeChosen(ProfileType type);
}
