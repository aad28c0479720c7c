package it.telnotor.myfastweb.nexxt.itf

import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtInstallationResultDialog

/**
 * The button of the LED result dialog was pressed for the LED status shown.
 */
interface NexxtInstallationResultLedCallback {
    fun onButtonPressed(status: NexxtInstallationResultDialog.Companion.STATUS)
}
