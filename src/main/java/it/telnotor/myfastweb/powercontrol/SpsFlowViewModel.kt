/*
 * Relays two pairing-flow signals to observers: triggerDialog always sets onShowDialog to true,
 * while triggerPairingResult passes its Boolean unchanged to onPairingResult.
 */
package it.telnotor.myfastweb.powercontrol

import androidx.lifecycle.ViewModel

import it.telnotor.myfastweb.utils.SingleLiveEvent

class SpsFlowViewModel : ViewModel() {

    companion object {
        private val TAG = SpsFlowViewModel::class.simpleName
    }

    // Live data to notify pairing results
    val onPairingResult: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    /**
     * Created lazily on first access, as onPairingResult is.
     */
    val onShowDialog: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    fun triggerDialog() {
        onShowDialog.value = true
    }

    fun triggerPairingResult(resultCode: Boolean) {
        onPairingResult.value = resultCode
    }

}
