/*
 * Reacts to native callbacks from a web page that can trigger a redeem. Errors are only logged. A
 * success with action type UP_REDEEM may mark a rating prompt as due and ask the rating view to
 * evaluate it.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.annotation.SuppressLint
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.FwWebViewView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.presenter.FwWebViewPresenterImpl
import it.telnotor.myfastweb.presenter.RatingView
import it.telnotor.myfastweb.utils.DLog

class FwFastwebupRatingWebViewPresenterImpl(view: FwWebViewView, private val ratingView: RatingView) : FwWebViewPresenterImpl(view) {

    companion object {
        val TAG: String = FwFastwebupRatingWebViewPresenterImpl::class.java.simpleName
    }

    override fun errorNative(actionDescription: String?) {
        DLog.e(TAG, "errorNative -> $actionDescription")
    }

    @SuppressLint("CommitPrefEdits")
    override fun successNative(actionType: String?, actionDescription: String?) {
        DLog.d(TAG, "actionType -> $actionType, actionDescription -> $actionDescription")
        // The action type is compared ignoring case, and any other type is only logged. The prompt
        // is set up only when the configuration exists and its flag is true. The preference is
        // written before evaluateHappyMomentRating because apply updates the in-memory value at
        // once.
        when {
            actionType.equals("UP_REDEEM", true) -> {
                val config = SessionManager.getInstance().configuration
                if (config?.isPushToRatingHappyMomentUpSurprise != null && config.isPushToRatingHappyMomentUpSurprise) {
                    MyTelnotor.getSharedPrefs().edit().putBoolean("should_show_happy_moment_rating", true)
                            .apply()
                    ratingView.evaluateHappyMomentRating()
                }
            }
        }
    }
}
