package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.model.enums.SfdcWebviewKey;

/**
 * The activity hosting a support web page, asked to open another support page from the menu.
 */
public interface SfdcWebViewContainer {
    void goToMenuSfPage(SfdcWebviewKey pageKey, String url);
}
