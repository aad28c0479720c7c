/*
 * Pack composer presenter contract: setup, item detail taps, compose with a consent flag and
 * disclaimer url, confirmation of chosen ids, and the terms PDF.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface PackComposePresenter : BaseFastwebupPresenter {
    fun init()

    fun onBottomViewClicked(itemId: Int, isLoyaltyParent: Boolean)

    fun onButtonComposeClicked(consent: Boolean, cx4DisclaimerUrl: String)

    fun onConfirmCompose(listOfIds: List<Int>)

    fun onPackArrowClicked(itemId: Int, isLoyaltyParent: Boolean)

    fun onTermsAndConditionsClicked(pdfUrl: String)
}
