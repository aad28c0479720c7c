package it.telnotor.myfastweb.nexxt.view;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

/**
 * The QR step of the booster installation and where it leads: WPS, the LED guide, the polling or
 * back.
 */
public interface BoosterInstallationView extends BaseView {
    void showProgressDialog();

    void hideProgressDialog();

    void goToWPS();

    void goToLed(String ledCode);

    void goToPolling(String macAddress);

    void goToPreviousStep();

    void goToPreliminaryStep();

    void createScannerAgain();
}
