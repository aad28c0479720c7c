package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * What the router service tells the app during a router installation.
 */
public interface NexxtServiceBroadcast {
    void showInstallationOkDialog();

    void showLedColorDialog();

    void navigateToNexxtSimplifiedSection();

    void showInstallationWidget();

    void resetFlags(BaseView baseView);
}
