package it.telnotor.myfastweb.presenter

import it.telnotor.myfastweb.model.Line

/**
 * What the screen that changes the roaming spending limits asks of its presenter.
 */
interface ThresholdForeignModifyLimitsPresenter {
    val savedLine: Line?
    fun getEuropeSpinnerList(): ArrayList<String>?
    fun getWorldSpinnerList(): ArrayList<String>?
    fun checkEuropeSelection(position: Int)
    fun checkWorldSelection(position: Int)
    fun saveEuropeSelection()
    fun saveWorldSelection()
    fun getBillshockData(): String
}
