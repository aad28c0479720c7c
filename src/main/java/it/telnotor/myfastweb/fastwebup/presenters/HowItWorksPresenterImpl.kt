/*
 * Downloads the terms PDF through the base business-logic object. No loader or progress is shown
 * here, unlike in the pack presenters.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.webkit.URLUtil
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.HowItWorksView

class HowItWorksPresenterImpl(view: HowItWorksView) : BaseFastwebupPresenterImpl(view), HowItWorksPresenter {

    private val mBaseFastwebupBL: BaseFastwebupBL = BaseFastwebupBL(this)

    override fun onTncClicked(url: String) {
        mBaseFastwebupBL.downloadPdf(url, URLUtil.guessFileName(url, null, "application/pdf"))
    }
}
