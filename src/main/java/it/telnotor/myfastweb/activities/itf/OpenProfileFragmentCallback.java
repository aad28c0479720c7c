package it.telnotor.myfastweb.activities.itf;

/**
 * The activity told that the profile picture was tapped, or that the user asked to change it.
 */
public interface OpenProfileFragmentCallback {
    void onProfileImageClicked();

    void onChangeProfileImageClicked();
}
