/*
 * Loads and shows a pack's details and its rating, and submits rating changes. Requests go to two
 * business-logic objects built with this presenter, and their outcomes come back through
 * onSettingsReceived and onSettingsLoadingFailed. Two flags record whether the pending work is the
 * initial load or a rating submission, so that a failure can be handled differently for each. Any
 * received response clears both flags and hides the loader.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.webkit.URLUtil
import it.telnotor.myfastweb.fastwebup.bl.PackSelectComposeBL
import it.telnotor.myfastweb.fastwebup.bl.RatingBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

class DetailsInnerPresenterImpl(private val mView: BaseFastwebupView) : BaseFastwebupPresenterImpl(mView), DetailsInnerPresenter {

    private val mPackSelectComposeBL: PackSelectComposeBL = PackSelectComposeBL(this)

    private val mRatingBL: RatingBL = RatingBL(this)

    private var mIsBaseRequest: Boolean = false

    private var mIsAskingForRating: Boolean = false

    /**
     * Sends two requests behind a single loader. For packId 42, these are a GET with
     * LoyaltyByIdModel(42, true) and a rating BASE request with 42. The first response to arrive
     * clears both flags and hides the loader.
     */
    override fun init(packId: Int) {
        mIsBaseRequest = true
        mIsAskingForRating = false
        mView.showLoader()
        mPackSelectComposeBL.doSettingsRequest(FastwebupData(RequestType.GET, PackSelectComposeBL.LoyaltyByIdModel(packId, true)))
        mRatingBL.doSettingsRequest(FastwebupData(RequestType.BASE, packId))
    }

    override fun onCopyCodeClicked(unicodeValue: String?) {
        if (unicodeValue != null) mView.copyCodeClicked(unicodeValue)
    }

    override fun onGoToPartnerClicked(link: String) {
        mView.launchWebView(null, link, null, 0)
    }

    /**
     * Clears the base flag so that a failure of this request resets the displayed rating instead
     * of going through the default failure handling.
     */
    override fun onRatingChanged(packId: Int, rating: Int) {
        mIsBaseRequest = false
        mIsAskingForRating = true
        mView.showLoader()
        mRatingBL.doSettingsRequest(FastwebupData(RequestType.ADD, RatingBL.AddRatingLoyaltyItem(packId, rating)))
    }

    // A failed base request uses the default handling; a failed rating request resets the shown rating
    override fun onSettingsLoadingFailed(error: String?) {
        if (mIsBaseRequest) {
            mIsBaseRequest = false
            super.onSettingsLoadingFailed(error)
        } else if (mIsAskingForRating) {
            mIsAskingForRating = false
            mView.showZeroRating()
        }
        mView.hideLoader()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        super.onSettingsReceived(data)
        mView.hideLoader()
        mIsAskingForRating = false
        mIsBaseRequest = false
    }

    /**
     * The progress shown here is separate from the loader that the settings callbacks hide.
     */
    override fun onTermsAndConditionsClicked(pdfUrl: String) {
        mView.showProgress(null)
        val fileName = URLUtil.guessFileName(pdfUrl, null, "application/pdf")
        mPackSelectComposeBL.downloadPdf(pdfUrl, fileName)
    }
}
