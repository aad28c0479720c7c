/*
 * How-it-works presenter contract; it adds only the terms link handler.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface HowItWorksPresenter : BaseFastwebupPresenter {
    fun onTncClicked(url: String)
}
