/*
 * Loads FAQ and contact content through FaqContactsBL. Each result or error goes straight to the
 * view after the loader is hidden. The presenter also holds one FastwebupData that callers supply
 * through setData and read back through getData; responses never update it.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.fastwebup.bl.FaqContactsBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

class FaqContactsGenericPresenterImpl(private val mView: BaseFastwebupView) : BaseFastwebupPresenterImpl(mView), FaqContactsGenericPresenter {

    private val mFaqContactsBL: FaqContactsBL = FaqContactsBL(this)

    private var mData: FastwebupData? = null

    override fun doSettingsRequest(data: FastwebupData) {
        mView.showLoader()
        mFaqContactsBL.doSettingsRequest(data)
    }

    override fun getData(): FastwebupData? {
        return mData
    }

    /**
     * The initial load is a BASE request with no payload. doSettingsRequest lets callers send any
     * other request through the same loader and BL path.
     */
    override fun init() {
        mView.showLoader()
        mFaqContactsBL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    override fun onSettingsLoadingFailed(error: String?) {
        mView.hideLoader()
        mView.onSettingsFailed(error)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mView.hideLoader()
        mView.onSettingsReceived(data)
    }

    override fun setData(data: FastwebupData) {
        mData = data
    }
}
