/*
 * Host told of widget taps on eSIM, login or offers, and of widget view creation.
 */
package it.telnotor.myfastweb.activities.itf;

public interface WidgetLightContainer {
    void onEsimBtnPressed();

    void onLoginOffersPressed();

    void onLoginPressed();

    void onWidgetViewCreated();
}
