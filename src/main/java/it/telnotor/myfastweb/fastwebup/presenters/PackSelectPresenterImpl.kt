/*
 * Loads the packs available for selection and confirms the chosen condition through
 * PackSelectComposeBL. Results and errors hide the loader and go directly to the view, bypassing
 * the base presenter's handling.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.bl.PackSelectComposeBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.base.PackSelectPresenter
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView
import it.telnotor.myfastweb.utils.DLog

class PackSelectPresenterImpl(private val mView: BaseFastwebupView) :
        BaseFastwebupPresenterImpl(mView), PackSelectPresenter {

    companion object {
        private val TAG = PackSelectPresenterImpl::class.simpleName
    }

    private val mPackSelectComposeBL: PackSelectComposeBL = PackSelectComposeBL(this)

    override fun init() {
        mView.showLoader()
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    /**
     * The confirm request carries only the condition id, for example CONFIRM with 5, and shows no
     * loader, while init sends BASE with no payload.
     */
    override fun onConfirmPackage(conditionId: Int) {
        DLog.d(TAG, "onConfirmPackage")
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.CONFIRM, conditionId))
    }

    override fun onSettingsLoadingFailed(error: String?) {
        mView.hideLoader()
        mView.onSettingsFailed(error)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mView.hideLoader()
        mView.onSettingsReceived(data)
    }
}
