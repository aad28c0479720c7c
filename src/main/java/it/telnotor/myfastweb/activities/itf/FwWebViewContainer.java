package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.model.MyMenuItemId;

/**
 * The activity hosting a web view page, asked to open an app section the page points to.
 */
public interface FwWebViewContainer {
    void goToSectionFromWebView(MyMenuItemId section);
}
