package it.telnotor.myfastweb.fastwebup.views

import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

/**
 * Contest game screens: tutorial and the outcome animations.
 */
interface ContestView : BaseFastwebupView {
    fun showTutorial()

    fun playWinAnim(needConfirmWin: Boolean)

    fun playLoseAnim()
}
