/*
 * Pack details presenter contract: set up by pack id, then code copy, partner link and terms PDF
 * actions.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface DetailsInnerPresenter : BaseFastwebupPresenter {
    fun init(packId: Int)

    fun onCopyCodeClicked(unicodeValue: String?)

    fun onGoToPartnerClicked(link: String)

    fun onTermsAndConditionsClicked(pdfUrl: String)
}
