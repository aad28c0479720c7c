/*
 * Shows the details of one contest from the history. onViewCreated reads the contest id, status
 * and winning date from the arguments and passes the id to the presenter. Everything the presenter
 * sends back arrives through onSettingsReceived and is routed by request type. BASE payloads carry
 * either the contest item (image, logo, texts, validity, winning date, status badge, terms) or its
 * rating. ADD payloads confirm a rating change. The rating bar reports edits back to the
 * presenter, so the bar and its label always follow the presenter's answers.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentContestHistoryDetailsInnerBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetContestItemByIdData
import it.telnotor.myfastweb.fastwebup.models.GetLoyaltyItemRatingData
import it.telnotor.myfastweb.fastwebup.models.enums.FwUpContestStatus
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.ContestInnerPresenter
import it.telnotor.myfastweb.fastwebup.presenters.ContestInnerPresenterImpl
import it.telnotor.myfastweb.fastwebup.utilities.calculateValidity
import it.telnotor.myfastweb.fastwebup.utilities.wonInDate
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ContestHistoryDetailsInnerFragment : BaseTelnotorUpBackNavigationFragment() {

    private var _binding: FragmentContestHistoryDetailsInnerBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout, because _binding is still null
     * then.
     */
    private val binding get() = _binding!!

    private var mContestId = 0
    private var mWinningDate: String? = null
    /**
     * Built with this fragment as its view when the fragment is constructed, but it is only given
     * a contest id in onViewCreated.
     */
    private val mPresenter: ContestInnerPresenter = ContestInnerPresenterImpl(this)
    /**
     * -1 means no status was passed; setTvStatus then hides both status views instead of showing a
     * badge.
     */
    private var mStatus = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContestHistoryDetailsInnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        // A failed settings call leaves nothing to show, so the fragment leaves through the
        // back-press callback.
        callback.handleOnBackPressed()
    }

    override fun onSettingsReceived(settings: FastwebupData) {
        handleSettingsReceived(settings)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If a key is missing, the defaults 0 and -1 (or a null date) apply. With no arguments at
        // all, the presenter is never initialised and the fragment goes back.
        arguments?.let {
            mContestId = it.getInt(CONTEST_ID, 0)
            mStatus = it.getInt(STATUS, -1)
            mWinningDate = it.getString(WINNING_DATE)
            mPresenter.init(contestId = mContestId)
            activity?.let { activity ->
                if (activity is BaseToolbarActivity) activity.resetToolbarCollapse()
            } ?: callback.handleOnBackPressed()
        } ?: callback.handleOnBackPressed()
    }

    override fun hideLoader() {
        binding.layoutFastwebupGenericLoader.root.visibility = View.GONE
    }

    override fun showLoader() {
        binding.layoutFastwebupGenericLoader.root.visibility = View.VISIBLE
    }

    /**
     * Resets the bar to 0, shows the not-yet label and an error toast with no message.
     */
    override fun showZeroRating() {
        transformLabel(false)
        binding.rating.rating = 0f
        showErrorToast(null)
    }

    /**
     * The scroll root becomes visible only once the contest item has arrived. The winning date and
     * status come from the arguments, not from this payload.
     */
    private fun handleGetContestItemByIdData(data: GetContestItemByIdData) {
        binding.nestedScrollRoot.visibility = View.VISIBLE
        setImage(data.image)
        setLogo(data.logoColor)
        binding.tvTitle.text = data.title.decodeToUtf8()
        Utils.setTextViewHTML(activity, binding.tvDescription, data.description)
        setValidity(data.validFrom, data.validTo)
        setWinningViews()
        setTvStatus()
        setTermsAndConditions(data.termsSrc, data.termsLabel)
    }

    private fun handleRatingReceived(data: GetLoyaltyItemRatingData) {
        binding.rating.rating = data.rating.toFloat()
        // A nonzero rating, for example 4, locks the bar as a read-only indicator and shows the
        // saved label. A rating of 0 leaves the bar editable.
        binding.rating.setIsIndicator(data.rating != 0)
        transformLabel(data.rating != 0)
        // The listener is attached after the value is set, so that first assignment is not
        // reported. Values are truncated by toInt, so 3.5 is sent as 3.
        binding.rating.setOnRatingChangeListener { _, rating, _ -> mPresenter.onRatingChanged(data.id, rating.toInt()) }
    }

    private fun handleSettingsReceived(data: FastwebupData) {
        when (data.type) {
            RequestType.BASE -> {
                // Payload types other than these two are ignored without a log.
                when (data.data) {
                    is GetLoyaltyItemRatingData -> handleRatingReceived(data = data.data as GetLoyaltyItemRatingData)
                    is GetContestItemByIdData -> handleGetContestItemByIdData(data = data.data as GetContestItemByIdData)
                }
            }
            RequestType.ADD -> {
                (data.data as ConfirmPackageData).apply {
                    binding.rating.setIsIndicator(confirmed)
                    transformLabel(packageConfirmed = confirmed)
                    // A refused rating puts the bar back to 0 and leaves it editable, so the user
                    // can try again.
                    if (!confirmed) showZeroRating()
                }
            }
            else -> DLog.e(TAG, "Not handled type")
        }
    }

    private fun setImage(url: String) {
        // The Volley ImageLoader can call onResponse immediately with a null bitmap on a cache
        // miss, then again once the image has loaded.
        MyTelnotor.getNetworkManger().imageLoader.get(url, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.e(TAG, error?.message ?: "", error)
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                binding.ivBackground.setImageBitmap(response?.bitmap)
            }
        })
    }

    private fun setLogo(url: String) {
        binding.layoutFastwebupTopLogo.apply {
            ivTopLogo.setImageUrl(url, MyTelnotor.getNetworkManger().imageLoader)
        }
    }

    private fun setTermsAndConditions(termsSrc: String, termsLabel: String) {
        // An empty label keeps the text that the layout defines.
        if (termsLabel.isNotEmpty()) binding.tvTermsAndConditions.text = termsLabel
        if (termsSrc.isNotEmpty()) {
            binding.tvTermsAndConditions.setOnClickListener { mPresenter.onTermsAndConditionsClicked(termsSrc) }
            binding.tvTermsAndConditions.visibility = View.VISIBLE
        } else binding.tvTermsAndConditions.visibility = View.GONE
    }

    private fun setTvStatus() {
        mStatus.apply {
            // Refused and notConfirmed each get their own text and background. Any other status
            // except -1 is shown as confirmed.
            if (mStatus != -1) {
                binding.tvStatus.text = when {
                    mStatus == FwUpContestStatus.refused.value -> MyTelnotor.getGlobalContext().getString(R.string.text_upbox_status_refused)
                    mStatus == FwUpContestStatus.notConfirmed.value -> MyTelnotor.getGlobalContext().getString(R.string.text_upbox_status_not_confirmed)
                    else -> MyTelnotor.getGlobalContext().getString(R.string.text_upbox_status_confirmed)
                }
                binding.tvStatus.background = when {
                    mStatus == FwUpContestStatus.refused.value -> ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.background_upbox_status_refused)
                    mStatus == FwUpContestStatus.notConfirmed.value -> ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.background_upbox_status_not_confirmed)
                    else -> ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.background_upbox_status_confirmed)
                }
            } else {
                // INVISIBLE rather than GONE, so the layout keeps their space.
                binding.tvStatusStatic.visibility = View.INVISIBLE
                binding.tvStatus.visibility = View.INVISIBLE
            }
        }
    }

    private fun setValidity(validFrom: String?, validTo: String?) {
        // calculateValidity returns null when there is nothing to show, and the validity row is
        // then removed.
        calculateValidity(validFrom, validTo)?.let {
            binding.tvFastwebupCodeValidity.text = it
        } ?: run {
            binding.tvFastwebupCodeValidity.visibility = View.GONE
        }
    }

    private fun setWinningViews() {
        mWinningDate?.let {
            binding.tvWonDate.text = wonInDate(it)
        } ?: run {
            // With no winning date the view keeps its space but shows nothing.
            binding.tvWonDate.visibility = View.INVISIBLE
        }
    }

    /**
     * true gives the rating-saved text, false gives the not-yet text. Both are read from the
     * application context, not the fragment's.
     */
    private fun transformLabel(packageConfirmed: Boolean) {
        if (packageConfirmed) binding.tvLikeThisAdvantage.text = MyTelnotor.getGlobalContext().getString(R.string.text_your_rating_saved)
        else binding.tvLikeThisAdvantage.text = MyTelnotor.getGlobalContext().getString(R.string.text_i_dont_have_yet)
    }

    companion object {
        private val TAG = ContestHistoryDetailsInnerFragment::class.simpleName
        /**
         * Argument keys that the caller must put in the bundle for onViewCreated to find them.
         */
        const val CONTEST_ID = "fastwebup_contest_id"
        const val WINNING_DATE = "fastwebup_winning_date"
        const val STATUS = "fastwebup_status"
    }
}
