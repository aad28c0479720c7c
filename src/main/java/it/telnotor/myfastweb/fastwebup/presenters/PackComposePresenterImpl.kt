/*
 * Drives pack composition through PackSelectComposeBL: loading the list, fetching single items,
 * running spot operations and confirming a chosen set of item ids. Results and errors hide the
 * loader and go to the view unchanged. Opening the compose view needs the user's consent; without
 * it, the consent page is opened instead.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.webkit.URLUtil
import it.telnotor.myfastweb.fastwebup.bl.PackSelectComposeBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.PackComposeView
import it.telnotor.myfastweb.utils.DLog

class PackComposePresenterImpl(private val mView: PackComposeView) :
        BaseFastwebupPresenterImpl(mView), PackComposePresenter {

    companion object {
        private val TAG = PackComposePresenterImpl::class.java.simpleName
    }

    private val mPackSelectComposeBL: PackSelectComposeBL = PackSelectComposeBL(this)

    override fun init() {
        mView.showLoader()
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    /**
     * Both tap handlers send the same LoyaltyByIdModel: the bottom view asks for a SPOT_OPERATION
     * on the item, and the pack arrow asks for a GET.
     */
    override fun onBottomViewClicked(itemId: Int, isLoyaltyParent: Boolean) {
        mView.showLoader()
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.SPOT_OPERATION, PackSelectComposeBL.LoyaltyByIdModel(itemId, isLoyaltyParent)))
    }

    override fun onButtonComposeClicked(consent: Boolean, cx4DisclaimerUrl: String) {
        DLog.d(TAG, "Consent cx4 $consent")
        if (consent) {
            mView.showComposeView()
        } else {
            mView.launchCx4WebView(cx4DisclaimerUrl)
        }
    }

    /**
     * No loader is shown before this request, though both callbacks still call hideLoader.
     */
    override fun onConfirmCompose(listOfIds: List<Int>) {
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.CONFIRM_SPOT_OPERATION, listOfIds))
    }

    override fun onPackArrowClicked(itemId: Int, isLoyaltyParent: Boolean) {
        mView.showLoader()
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.GET, PackSelectComposeBL.LoyaltyByIdModel(itemId, isLoyaltyParent)))
    }

    override fun onSettingsLoadingFailed(error: String?) {
        mView.hideLoader()
        mView.onSettingsFailed(error)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mView.hideLoader()
        mView.onSettingsReceived(data)
    }

    override fun onTermsAndConditionsClicked(pdfUrl: String) {
        mView.showProgress(null)
        // guessFileName with the PDF MIME type takes the URL's last path segment and adds .pdf
        // when it has no extension, so a segment named terms becomes terms.pdf.
        val fileName = URLUtil.guessFileName(pdfUrl, null, "application/pdf")
        mPackSelectComposeBL.downloadPdf(pdfUrl, fileName)
    }
}
