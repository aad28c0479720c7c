/*
 * Home presenter contract mapping a tier number to its icon resource and display name.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface HomePresenter : BaseFastwebupPresenter {
    fun getUserTierIcon(tier: Int): Int

    fun getUserTierName(tier: Int): String
}
