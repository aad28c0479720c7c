package it.telnotor.myfastweb.fastwebup.views

import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

/**
 * Entry of the loyalty section: once the init data is there and its actions are served, it moves
 * to the requested section.
 */
interface SplashView : BaseFastwebupView {
    fun goToNextSection()
}
