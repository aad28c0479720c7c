/*
 * Presenter contract for a condition's pack list: set up and confirmed by condition id.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface PackListDetailsPresenter : BaseFastwebupPresenter {
    fun init(conditionId: Int)

    fun onConfirmPackage(conditionId: Int)
}
