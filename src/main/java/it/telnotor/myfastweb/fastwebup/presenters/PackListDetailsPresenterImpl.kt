/*
 * Loads the details for one condition and confirms it, both through PackListDetailsBL keyed by the
 * condition id. Each outcome goes first to the base presenter's handling, and the loader is hidden
 * afterwards.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.bl.PackListDetailsBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView
import it.telnotor.myfastweb.utils.DLog

class PackListDetailsPresenterImpl(private val mView: BaseFastwebupView) : BaseFastwebupPresenterImpl(mView), PackListDetailsPresenter {

    companion object {
        private val TAG = PackListDetailsPresenterImpl::class.simpleName
    }

    private val mPackListDetailsBL: PackListDetailsBL = PackListDetailsBL(this)

    /**
     * For example, init(7) sends a BASE request with 7 as its payload.
     */
    override fun init(conditionId: Int) {
        mView.showLoader()
        mPackListDetailsBL.doSettingsRequest(FastwebupData(RequestType.BASE, conditionId))
    }

    /**
     * Unlike init, this shows no loader before the confirm request, although either callback still
     * hides it.
     */
    override fun onConfirmPackage(conditionId: Int) {
        DLog.d(TAG, "onConfirmPackage")
        mPackListDetailsBL.doSettingsRequest(FastwebupData(RequestType.CONFIRM, conditionId))
    }

    override fun onSettingsLoadingFailed(error: String?) {
        super.onSettingsLoadingFailed(error)
        mView.hideLoader()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        super.onSettingsReceived(data)
        mView.hideLoader()
    }
}
