/*
 * Drives the app-rating screen. The view reports rating events (empty, negative, positive, changed
 * vote) and this presenter reshapes the view's subtitle, submit button and panels. Sending a vote
 * stores it in `vote` and passes it to RatingAppBL, which reports success or failure back to this
 * same instance. The `isWowfiRating` flag, fixed at construction, chooses between the plain
 * feedback path and the wowfi path, which shows no progress and ends with `feedbackWowfiDone`. The
 * companion keeps counters and a tracking flag in shared preferences, and `checkRatingDialog` uses
 * one of those counters to decide whether to launch the rating activity.
 */
package it.telnotor.myfastweb.presenter

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.RatingAppActivity
import it.telnotor.myfastweb.activities.itf.RatingAppView
import it.telnotor.myfastweb.bl.RatingAppBL
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.callbacks.RatingAppCallbacks

class RatingAppPresenterImpl(private val mRatingAppView: RatingAppView, private val isWowfiRating: Boolean) : SessionManagementPresenterImpl(mRatingAppView), RatingAppPresenter, RatingAppCallbacks {

    /**
     * -1 means no vote has been sent yet. `onSaveFeedbackSuccess` reads this field to choose the
     * follow-up panel, so the send methods must set it before calling the BL.
     */
    private var vote = -1
    private val mRatingAppBL: RatingAppBL

    init {
        // At start the send-feedback layout is visible only in wowfi mode.
        mRatingAppView.setLayoutSendFeedbackVisible(isWowfiRating)
        // The BL gets this presenter as its callbacks, so `onSaveFeedbackSuccess` and
        // `onSaveFeedbackFailed` run on this instance.
        mRatingAppBL = RatingAppBL(this)
        vote = -1
    }

    override fun emptyRating() {
        mRatingAppView.setBtnLeaveCommentVisible(true)
        mRatingAppView.changeSubTitleTxt(MyTelnotor.getGlobalContext().getString(R.string.rating_app_subtitle_empty_rating))
        mRatingAppView.changeBtnSubmit(MyTelnotor.getGlobalContext().getString(R.string.rating_app_dialog_submit), false)

        // In wowfi mode an empty rating hides the send-feedback layout. `onVoteChanged` never
        // touches that layout in wowfi mode.
        if (isWowfiRating) {
            mRatingAppView.setLayoutSendFeedbackVisible(false)
        }
    }

    override fun goToTheStore() {
        // The store is opened first; only after that does the activity close itself.
        mRatingAppView.openStore()
        mRatingAppView.feedbackDoneNotShowPopup()
        mRatingAppView.finish()
    }

    override fun negativeVote() {
        mRatingAppView.changeSubTitleTxt("")
        // A negative vote clears the subtitle and enables submit with the request label.
        // `positiveVote` does the same but uses a different label.
        mRatingAppView.changeBtnSubmit(MyTelnotor.getGlobalContext().getString(R.string.rating_app_dialog_submit_request), true)
    }

    override fun onSaveFeedbackFailed(errorMessage: String?) {
        // This hides the progress shown by `sendFeedback`; it is also called on the wowfi path,
        // where no progress was shown. `errorMessage` may be null and is passed on unchanged.
        mRatingAppView.hideProgress()
        mRatingAppView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.common_error_message_title), errorMessage, MyTelnotor.getGlobalContext().getString(R.string.common_error_message_btn_ok), null, null, null)
    }

    override fun onSaveFeedbackSuccess() {
        // Non-wowfi success picks the follow-up from the stored vote. For example, a vote of 2
        // shows the post-feedback layout, a vote of 5 shows the store layout, and 0 or -1 shows
        // neither.
        if (!isWowfiRating) {

            mRatingAppView.hideProgress()
            mRatingAppView.feedbackDoneNotShowPopup()

            if (vote in 1..3) {
                mRatingAppView.setLayoutPostFeedbackVisible(true)
            } else if (vote > 3) {
                mRatingAppView.setStoreLayoutVisible(true)
            }
        } else {
            mRatingAppView.feedbackWowfiDone()
        }
    }

    override fun onVoteChanged() {
        mRatingAppView.setBtnLeaveCommentVisible(true)

        // Outside wowfi mode, changing the vote hides the send-feedback layout and reveals the
        // leave-comment button.
        if (!isWowfiRating) {
            mRatingAppView.setLayoutSendFeedbackVisible(false)
        }
    }

    override fun positiveVote() {
        mRatingAppView.changeSubTitleTxt("")
        mRatingAppView.changeBtnSubmit(MyTelnotor.getGlobalContext().getString(R.string.rating_app_dialog_submit_positive_vote), true)
    }

    override fun sendCommentBtnEnable(enable: Boolean) {
        mRatingAppView.setBtnSendCommentEnable(enable)
    }

    override fun sendFeedback(vote: Int) {
        // The vote is stored before the asynchronous save, because the success callback reads it.
        this.vote = vote
        mRatingAppView.showProgress(null)
        mRatingAppBL.doSaveFeedback(vote)
    }

    override fun sendWowfiFeedback(vote: Int, comment: String?) {
        // Unlike `sendFeedback`, no progress indicator is shown here, and the comment may be null.
        this.vote = vote
        mRatingAppBL.doSaveWowfiFeedback(vote, comment)
    }

    companion object {
        const val SHARED_PREFS_RATING_TIMES_SHOWN = "shared_prefs_rating_times_shown"
        const val SHARED_PREFS_RATING_TIMES_SHOWN_WOWFI = "shared_prefs_rating_times_shown_wowfi"
        const val SHARED_PREFS_TRACKING_ENABLED = "shared_prefs_tracking_enabled"
        const val SHARED_PREFS_TRACKING_TIMES_SHOWN = "shared_prefs_tracking_times_shown"
        const val SHARED_PREFS_RATING_TIMES_HAPPY_MOMENTS_SHOWN = "shared_prefs_rating_times_happy_moments_shown"
        /**
         * `checkRatingDialog` caps launches at this many. The counter is persisted, so the cap
         * holds across app restarts.
         */
        const val RATING_TIMES_SHOWN = 3
        const val RATING_TIMES_HAPPY_MOMENTS_SHOWN = 3
        const val RATING_TIMES_SHOWN_WOWFI = 0
        const val FEEDBACK_DONE = 3
        const val RATING_LOGIN_ACCESS_FIRST = 3
        const val RATING_LOGIN_ACCESS_OTHER = 5

        /**
         * Reads 0 when the key has never been written. The setter writes through the `edit`
         * extension. The other preference properties below follow the same pattern with their own
         * keys.
         */
        var ratingTimesCount: Int
            get() {
                val prefs = MyTelnotor.getSharedPrefs()

                return prefs.getInt(SHARED_PREFS_RATING_TIMES_SHOWN, 0)
            }
            set(timesManaged) = MyTelnotor.getSharedPrefs().edit {
                putInt(SHARED_PREFS_RATING_TIMES_SHOWN, timesManaged)
                apply()
            }

        var ratingTimesHappyMomentsCount: Int
            get() {
                val prefs = MyTelnotor.getSharedPrefs()

                return prefs.getInt(SHARED_PREFS_RATING_TIMES_HAPPY_MOMENTS_SHOWN, 0)
            }
            set(timesManaged) = MyTelnotor.getSharedPrefs().edit {
                putInt(SHARED_PREFS_RATING_TIMES_HAPPY_MOMENTS_SHOWN, timesManaged)
                apply()
            }

        /**
         * Reads false when the key is absent. The setter parameter carries a boolean despite its
         * name.
         */
        var trackingPopupEnabled: Boolean
            get() {
                val prefs = MyTelnotor.getSharedPrefs()

                return prefs.getBoolean(SHARED_PREFS_TRACKING_ENABLED, false)
            }
            set(timesManaged) = MyTelnotor.getSharedPrefs().edit {
                putBoolean(SHARED_PREFS_TRACKING_ENABLED, timesManaged)
                apply()
            }

        var trackingPopupTimesCount: Int
            get() {
                val prefs = MyTelnotor.getSharedPrefs()

                return prefs.getInt(SHARED_PREFS_TRACKING_TIMES_SHOWN, 0)
            }
            set(timesManaged) = MyTelnotor.getSharedPrefs().edit {
                putInt(SHARED_PREFS_TRACKING_TIMES_SHOWN, timesManaged)
                apply()
            }

        var wowfiRatingTimesCount: Int
            get() {
                val prefs = MyTelnotor.getSharedPrefs()

                return prefs.getInt(SHARED_PREFS_RATING_TIMES_SHOWN_WOWFI, 0)
            }
            set(timesManaged) = MyTelnotor.getSharedPrefs().edit {
                putInt(SHARED_PREFS_RATING_TIMES_SHOWN_WOWFI, timesManaged)
                apply()
            }

        /**
         * The activity launches only while the stored count is below 3 and the SessionManager flag
         * is unset. The flag is set and the count raised before the activity starts. For example,
         * a count of 2 becomes 3 and the activity launches; later calls then fail the first test.
         * The intent is built with the global context but started with the caller's context.
         */
        fun checkRatingDialog(context: Context) {
            if (ratingTimesCount < RATING_TIMES_SHOWN &&
                    !SessionManager.getInstance().isFeedbackDialogShownOnce) {
                SessionManager.getInstance().isFeedbackDialogShownOnce = true
                ratingTimesCount += 1
                context.startActivity(Intent(MyTelnotor.getGlobalContext(), RatingAppActivity::class.java))
            }
        }
    }
}
