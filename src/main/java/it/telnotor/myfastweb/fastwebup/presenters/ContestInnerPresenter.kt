/*
 * Presenter contract for one contest: set up by contest id, and opens terms PDF links.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface ContestInnerPresenter : BaseFastwebupPresenter {
    fun init(contestId: Int)

    fun onTermsAndConditionsClicked(pdfUrl: String)
}
