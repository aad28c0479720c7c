package it.telnotor.myfastweb.nexxt.itf;

/**
 * The first or the second negative answer of the booster installation check.
 */
public interface BoosterInstallationKoDialogCallback {
    void onFirstKo();

    void onSecondKo();
}
