package it.telnotor.myfastweb.fragments.widgets;

import it.telnotor.myfastweb.fragments.SfdcWebViewFragment;

/**
 * A support web page shown as a box of the home (for instance the last invoice): its presenter
 * sizes the box to the page, and the box is not tracked as a screen of its own.
 */
public class WidgetWebView extends SfdcWebViewFragment {

    @Override
    public boolean isGAScreenTrackable() {
        return false;
    }

    @Override
    public String getScreenName() {
        return null;
    }
}
