package it.telnotor.myfastweb.nexxt.itf;

/**
 * The confirm button of an installation result dialog was pressed.
 */
public interface GenericInstallationDialogCallback {
    void onConfirm();
}
