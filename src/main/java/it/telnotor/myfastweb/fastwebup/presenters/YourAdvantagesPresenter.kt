/*
 * Presenter contract for the advantages list; it adds only setup.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface YourAdvantagesPresenter : BaseFastwebupPresenter {
    fun init()
}
