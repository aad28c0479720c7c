/*
 * Drives the pack-select screen. init shows the loader and asks PackSelectComposeBL for BASE
 * settings. The BL reports back through this presenter's callbacks, and both callbacks hide the
 * loader before forwarding, so it is dismissed whichever way the request ends.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.bl.PackSelectComposeBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

class SelectContainerPresenterImpl(private val view: BaseFastwebupView) : BaseFastwebupPresenterImpl(view), SelectContainerPresenter {

    private val mBL : PackSelectComposeBL = PackSelectComposeBL(this)

    override fun init() {
        view.showLoader()
        // The request carries no payload; only the BASE type is sent.
        mBL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    override fun onSettingsLoadingFailed(message: String?) {
        view.hideLoader()
        // The loader is hidden first, then the base presenter forwards the message to the view's
        // onSettingsFailed.
        super.onSettingsLoadingFailed(message)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        view.hideLoader()
        view.onSettingsReceived(data)
    }
}
