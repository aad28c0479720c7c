/*
 * Shows a transparent, dialog-like screen that asks the user to rate the app in two steps. The
 * first step offers thumbs up or down. Thumbs up leads to a store step; thumbs down leads to an
 * issue step with two checkboxes. onCreate inflates the binding, wires the first step, then reads
 * an optional label from the intent extras, and that label prefixes every analytics event the
 * click handlers send. Scores go through a presenter that holds this activity as its view, and
 * dismissing or finishing negative feedback writes a counter shared on the presenter class.
 */
package it.telnotor.myfastweb.activities

import android.os.Bundle
import android.view.View
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseActivity
import it.telnotor.myfastweb.activities.itf.RatingAppView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.ActivityRatingBinding
import it.telnotor.myfastweb.presenter.RatingAppPresenter
import it.telnotor.myfastweb.presenter.RatingAppPresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class RatingAppActivity : BaseActivity(), RatingAppView {

    /**
     * Built when the activity object is constructed, before onCreate, so the presenter already
     * holds this view when any click handler calls it.
     */
    private val mRatingAppPresenter: RatingAppPresenter = RatingAppPresenterImpl(this, false)

    private lateinit var binding: ActivityRatingBinding
    /**
     * Stays empty when the extra is missing, so an event is then sent as " - Dismiss" with a
     * leading separator.
     */
    private var ratingEventLabel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the window is created with the transparent theme.
        setTheme(R.style.MyTelnotorTheme_AviaryTheme_Transparent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        binding = ActivityRatingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()

        // Read after setupViews, which is fine because each listener reads the label only when it
        // is clicked.
        intent.extras?.let { bundle ->
            if (bundle.containsKey(RATING_EVENT_LABEL)) {
                // The default keeps the field non-null even if the key maps to a null value.
                ratingEventLabel = bundle.getString(RATING_EVENT_LABEL, "")
            }
        }
    }

    override fun getScreenName(): String {
        return "Invito al Feedback"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade applies to the closing screen as well.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun setupViews() {
        binding.ivClose.setOnClickListener {
            AnalyticsManager.sendFeedbackReview("$ratingEventLabel - Dismiss")
            // Dismissing marks feedback as done, whereas "Remind later" only closes the screen and
            // leaves the counter untouched.
            feedbackDoneNotShowPopup()
            finish()
        }

        setupFirstStepView()
    }

    private fun setupFirstStepView() {
        binding.ivRatingBg.setImageResource(R.drawable.bg_dialog_1)
        binding.tvRatingTitle.visibility = View.GONE
        binding.llRatingContainer.visibility = View.VISIBLE

        binding.tvRatingRemindMeLater.setOnClickListener {
            AnalyticsManager.sendFeedbackReview("$ratingEventLabel - Remind later")
            finish()
        }

        binding.thumbUp.setOnClickListener {
            setupOkStepView()
        }

        binding.thumbDown.setOnClickListener {
            setupKoStepView()
        }
    }

    private fun setupOkStepView() {
        binding.ivRatingBg.setImageResource(R.drawable.bg_dialog_2)
        binding.tvRatingTitle.text = MyTelnotor.getGlobalContext().getString(R.string.ratingLayer2_title)
        binding.tvRatingTitle.visibility = View.VISIBLE
        binding.llRatingContainer.visibility = View.GONE
        binding.llRatingOkContainer.visibility = View.VISIBLE

        binding.btnGoToStore.setOnClickListener {
            AnalyticsManager.sendFeedbackReview("$ratingEventLabel - Positive")
            // A positive answer sends the top score of 5 before opening the store through the
            // presenter.
            mRatingAppPresenter.sendFeedback(5)
            mRatingAppPresenter.goToTheStore()
        }
    }

    private fun setupKoStepView() {
        binding.ivRatingBg.setImageResource(R.drawable.bg_dialog_2)
        binding.tvRatingTitle.text = MyTelnotor.getGlobalContext().getString(R.string.ratingLayer2_neg_title)
        binding.tvRatingTitle.visibility = View.VISIBLE
        binding.llRatingContainer.visibility = View.GONE
        binding.llRatingKoContainer.visibility = View.VISIBLE

        // The two issue checkboxes are mutually exclusive
        binding.checkboxTechnicalIssue.setOnCheckedChangeListener { btn, check ->
            if (check) {
                // Unchecking the other box fires its listener with check false, which does
                // nothing, so the two listeners don't loop.
                binding.checkboxAppIssue.isChecked = false
            }
        }

        binding.checkboxAppIssue.setOnCheckedChangeListener { btn, check ->
            if (check) {
                binding.checkboxTechnicalIssue.isChecked = false
            }
        }

        binding.btnRatingContinue.setOnClickListener {
            // Only the app-issue box is tested, so with neither box checked the event still reads
            // "technical issue".
            AnalyticsManager.sendFeedbackReview("$ratingEventLabel - ${if (binding.checkboxAppIssue.isChecked) "Negative - app issue" else "Negative - technical issue"}")
            mRatingAppPresenter.sendFeedback(1)
            // Runs before finish while the checkbox state is still readable; with neither box
            // checked no page opens, but the activity still closes.
            goToReportIssue()
            feedbackDoneNotShowPopup()
            finish()
        }
    }

    override fun feedbackDoneNotShowPopup() {
        // Writes a static field on the presenter class, so the value is shared by all presenter
        // instances rather than kept in this activity.
        RatingAppPresenterImpl.ratingTimesCount = 3
    }

    private fun goToReportIssue() {
        val configuration = SessionManager.getInstance().configuration
        // With no session configuration, no support page is opened.
        configuration?.let {
            if (binding.checkboxTechnicalIssue.isChecked) {
                goToSpecificWebViewAddress(it.pushToRatingVisualIVRLink, null, null)
            } else if (binding.checkboxAppIssue.isChecked) {
                goToSpecificWebViewAddress(it.pushToRatingSupportLink, null, null)
            }
        }
    }

    override fun setStoreLayoutVisible(visible: Boolean) {
        /*
         * nothing to do here
         */
    }

    override fun setLayoutSendFeedbackVisible(visible: Boolean) {
        /*
         * nothing to do here
         */
    }

    override fun setLayoutPostFeedbackVisible(visible: Boolean) {
        /*
         * nothing to do here
         */
    }

    override fun changeSubTitleTxt(text: String) {
        /*
         * nothing to do here
         */
    }

    override fun changeBtnSubmit(text: String, enabled: Boolean) {
        /*
         * nothing to do here
         */
    }

    override fun setBtnSendCommentEnable(enable: Boolean) {
        /*
         * nothing to do here
         */
    }

    override fun setBtnLeaveCommentVisible(visible: Boolean) {
        /*
         * nothing to do here
         */
    }

    override fun feedbackWowfiDone() {
        /*
         * nothing to do here
         */
    }

    override fun openStore() {
        // Does nothing when the session has no configuration loaded.
        SessionManager.getInstance().configuration?.let {
            Utils.openUrl(it.androidStoreUrl, this)
        }
    }

    companion object {
        /**
         * Intent extra key under which callers pass the label that prefixes this screen's
         * analytics events.
         */
        const val RATING_EVENT_LABEL = "rating_event_label"

        private val TAG: String? = RatingAppActivity::class.simpleName
    }
}
