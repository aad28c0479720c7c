package it.telnotor.myfastweb.fastwebup.bl.callbacks

import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks

/**
 * Profile BL results, on top of the settings callbacks: the outcome of updating the account fields.
 */
interface ProfileCallbacks : BaseFastwebupCallbacks {
    fun onAccountFieldsUpdated()

    fun onAccountFieldsUpdateFailed()
}
