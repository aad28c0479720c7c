package it.telnotor.myfastweb.presenter

import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.response.ParentalControlItem

/**
 * What the parental control screen asks of its presenter.
 */
interface ParentalControlPresenter {
    fun init()
    fun getLines(): List<ParentalControlItem>?
    fun setParentalControl(line: Line, status: Boolean)
}
