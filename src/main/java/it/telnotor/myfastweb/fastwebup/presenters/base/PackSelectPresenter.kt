/*
 * Pack selection presenter contract: setup, then confirming a pack by condition id.
 */
package it.telnotor.myfastweb.fastwebup.presenters.base

interface PackSelectPresenter : BaseFastwebupPresenter {
    fun init()

    fun onConfirmPackage(conditionId: Int)
}
