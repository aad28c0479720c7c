/*
 * Presenter contract for the select container; it adds only setup.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface SelectContainerPresenter : BaseFastwebupPresenter {
    fun init()
}
