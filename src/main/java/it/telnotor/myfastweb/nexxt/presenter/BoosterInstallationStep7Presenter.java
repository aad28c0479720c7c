package it.telnotor.myfastweb.nexxt.presenter;

import it.telnotor.myfastweb.nexxt.itf.QrCodeScanCallback;

/**
 * Presenter of the QR step of the booster installation: the scanned code starts the installation.
 */
public interface BoosterInstallationStep7Presenter extends QrCodeScanCallback {
}
