package it.telnotor.myfastweb.fastwebup.views

import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

/**
 * Screens that let the user compose a pack: the composer opens once the cx4 consent is given,
 * otherwise the cx4 disclaimer page is shown.
 */
interface PackComposeView : BaseFastwebupView {
    fun showComposeView()

    fun launchCx4WebView(url: String)
}
