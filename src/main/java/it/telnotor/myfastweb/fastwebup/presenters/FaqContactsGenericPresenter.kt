/*
 * Presenter contract for the FAQ and contacts screens, holding a FastwebupData that may be null
 * until set.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface FaqContactsGenericPresenter : BaseFastwebupPresenter {
    fun init()

    fun getData(): FastwebupData?

    fun setData(data: FastwebupData)
}
