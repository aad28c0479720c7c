/*
 * Declares the navigation targets a widgets screen opens: some take a URL, one takes a box flag
 * and one an Integer id.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface WidgetsView extends BaseView {
    void goToNexxt(String url);

    void goToNexxtVocalAssistant(String url);

    void goToNexxtSpeedtest(String url);

    void goToWifi(boolean frombox);

    void goToSpeedTest();

    void goToTelnotorUp();

    void goToDevices();

    void goToWowfi(Integer id);

    void goToNetworkCheck();
}
