/*
 * Drives the your-advantages screen. init shows the loader and requests BASE settings from
 * YourAdvantagesBL, which calls back into this presenter. Each callback hides the loader first;
 * success then goes to the view, and failure goes to the base presenter's handler.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.bl.YourAdvantagesBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.YourAdvantagesView

class YourAdvantagesPresenterImpl(private val mView: YourAdvantagesView) : BaseFastwebupPresenterImpl(mView), YourAdvantagesPresenter {

    private val mYourAdvantagesBL = YourAdvantagesBL(this)

    override fun init() {
        mView.showLoader()
        mYourAdvantagesBL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    override fun onSettingsLoadingFailed(message: String?) {
        mView.hideLoader()
        super.onSettingsLoadingFailed(message)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mView.hideLoader()
        mView.onSettingsReceived(data)
    }
}
