/*
 * Dedicated items presenter contract: a validity text from two optional dates, and an item's
 * rating request.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface DedicatedItemsPresenter : BaseFastwebupPresenter {
    fun buildValidityString(firstDate: String?, secondDate: String?): String

    fun getRating(itemId: Int)
}
