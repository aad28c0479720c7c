/*
 * Map info window actions for a client: call, email, website, navigation, or showing the location
 * alone.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface MyInfoWindowView extends BaseView {
    void callClient();

    void goToWebsite();

    void navigateToClient();

    void onlyShowLocationOnMap();

    void sendEmail();
}
