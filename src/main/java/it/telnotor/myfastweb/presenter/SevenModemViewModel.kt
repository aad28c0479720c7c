/*
 * Turns taps on the modem screen's three entries into one-shot navigation events: each goTo method
 * posts true to its own SingleLiveEvent for observers to act on. The view passed in is stored but
 * not used here.
 */
package it.telnotor.myfastweb.presenter

import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.utils.SingleLiveEvent

class SevenModemViewModel(val view: BaseView) {
    val onSevenEcomodeRequested: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
    val onSevenLineCheckRequested: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
    val onSevenMonthlyConsumptionRequested: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
    fun goToEcomode(){
        onSevenEcomodeRequested.value = true
    }
    fun goToLineCheck(){
        onSevenLineCheckRequested.value = true
    }
    fun goToMonthlyConsumptions(){
        onSevenMonthlyConsumptionRequested.value = true
    }
}
