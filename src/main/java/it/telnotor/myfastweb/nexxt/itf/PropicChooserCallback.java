package it.telnotor.myfastweb.nexxt.itf;

/**
 * A picture was chosen for a profile.
 */
public interface PropicChooserCallback {
    void onPropicChosen(int propic);
}
