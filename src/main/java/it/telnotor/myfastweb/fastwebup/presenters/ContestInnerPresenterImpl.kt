/*
 * Drives a screen that shows one contest item with its rating, and lets the user rate it or open
 * its terms. `init` starts the contest and rating loads together and shows one loader;
 * `onRatingChanged` sends a new rating. Both flags record which kind of request is pending, so a
 * failure can be routed to the right fallback. The first response clears both flags and hides the
 * loader. A failure that arrives after the flags were cleared only hides the loader.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.webkit.URLUtil
import it.telnotor.myfastweb.fastwebup.bl.ContestBL
import it.telnotor.myfastweb.fastwebup.bl.RatingBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

class ContestInnerPresenterImpl(private val view: BaseFastwebupView) : BaseFastwebupPresenterImpl(view), ContestInnerPresenter {
    private val bl = ContestBL(this)
    private val ratingBL = RatingBL(this)
    private var mIsBaseRequest: Boolean = false
    private var mIsAskingForRating: Boolean = false

    override fun init(itemId: Int) {
        // Both flags are set before the two requests go out, so a fast callback already sees the
        // right mode.
        mIsBaseRequest = true
        mIsAskingForRating = false
        view.showLoader()
        bl.doSettingsRequest(FastwebupData(RequestType.BASE, itemId))
        ratingBL.doSettingsRequest(FastwebupData(RequestType.BASE, itemId))
    }

    override fun onRatingChanged(itemId: Int, rating: Int) {
        mIsBaseRequest = false
        mIsAskingForRating = true
        view.showLoader()
        ratingBL.doSettingsRequest(FastwebupData(RequestType.ADD, data = RatingBL.AddRatingLoyaltyItem(itemId, rating) ))
    }

    /**
     * A failed base load goes to the base presenter's handling; a failed rating update shows a
     * zero rating instead.
     */
    override fun onSettingsLoadingFailed(message: String?) {
        if(mIsBaseRequest) {
            mIsBaseRequest = false
            super.onSettingsLoadingFailed(message)
        } else if(mIsAskingForRating) {
            mIsAskingForRating = false
            view.showZeroRating()
        }
        view.hideLoader()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        super.onSettingsReceived(data)
        view.hideLoader()
        mIsAskingForRating = false
        mIsBaseRequest = false
    }

    override fun onTermsAndConditionsClicked(pdfUrl: String) {
        view.showProgress(null)
        // The name is guessed from the URL, with the PDF MIME type given as the fallback type.
        val fileName = URLUtil.guessFileName(pdfUrl, null, "application/pdf")

        bl.downloadPdf(pdfUrl, fileName)
    }
}
