/*
 * Adds two one-shot navigation events to SevenNetworkViewModel for the Wi-Fi screen.
 * gotoOptimizeWifi posts the bundle built by getLwaDegradationWebviewBundle, and gotoAdvanced
 * posts true.
 */
package it.telnotor.myfastweb.presenter

import android.os.Bundle

import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.utils.SingleLiveEvent
import it.telnotor.myfastweb.utils.getLwaDegradationWebviewBundle

class SevenWifiViewModel(view: BaseView) : SevenNetworkViewModel(view){

    companion object {
        private val TAG = SevenWifiViewModel::class.simpleName
    }

    val onOptimizeWifiRequested: SingleLiveEvent<Bundle> by lazy {
        SingleLiveEvent<Bundle>()
    }

    val isAdvancedWifiRequested: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    fun gotoOptimizeWifi(){
        val bundle = getLwaDegradationWebviewBundle()
        onOptimizeWifiRequested.value = bundle
    }

    fun gotoAdvanced() {
        isAdvancedWifiRequested.value = true
    }


}
