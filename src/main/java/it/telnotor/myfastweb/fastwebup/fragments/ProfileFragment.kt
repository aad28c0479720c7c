/*
 * Shows the user's loyalty profile page: the account details, the tier, an email-advice checkbox
 * and four count tiles that each open a detail destination. mPresenter.init() runs once the view
 * exists, and the page is filled in onSettingsReceived; onSettingsFailed sends the user to the
 * error page instead. A checkbox toggle is sent through mPresenter.updateAccountFields, and the
 * box stays disabled until onAccountFieldsUpdated or onAccountFieldsUpdateFailed enables it again.
 * Each navigation checks that this fragment is still the current destination, so a late tap or
 * callback after leaving it does nothing.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.bl.UserDataBL
import it.telnotor.myfastweb.databinding.FragmentFastwebupProfileBinding
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.ContestInfo
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetUserProfilePageData
import it.telnotor.myfastweb.fastwebup.presenters.ProfilePresenter
import it.telnotor.myfastweb.fastwebup.presenters.ProfilePresenterImpl
import it.telnotor.myfastweb.fastwebup.utilities.activeFrom
import it.telnotor.myfastweb.fastwebup.views.ProfileView
import it.telnotor.myfastweb.utils.DLog

class ProfileFragment : BaseFastwebupFragment(), ProfileView {

    companion object {
        private val TAG = ProfileFragment::class.simpleName
    }

    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException through the
     * !! operator.
     */
    private var _binding: FragmentFastwebupProfileBinding? = null
    private val binding get() = _binding!!
    /**
     * Built when the fragment is constructed, with this fragment passed in as the view it reports
     * back to.
     */
    private val mPresenter: ProfilePresenter = ProfilePresenterImpl(this)

    /**
     * The base class handles the failure first; only then is the move to the error page run now or
     * handed to setPendingCode.
     */
    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        // Navigation must wait until the fragment is visible, otherwise it is deferred
        val code: () -> Unit = {
            val mCurrentNavDest = findNavController().currentDestination
            if (mCurrentNavDest != null && mCurrentNavDest.id == R.id.fragmentProfile) {
                findNavController().navigate(R.id.pageError)
            }
        }
        if (isVisible)
            code.invoke()
        else setPendingCode(code)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        val resp = data.data
        // Other payload types are ignored, so nscRoot keeps whatever visibility the layout gives
        // it.
        if (resp is GetUserProfilePageData) {
            binding.nscRoot.visibility = View.VISIBLE
            val user = resp.user
            val contest = resp.contest
            val dedicated = resp.dedicated
            val packageInfo = resp.packageInfo
            val unexpectedDelights = resp.unexpectedDelights
            // The avatar bitmap is picked from the gender stored in the session, not from the
            // profile response.
            val bitmap = UserDataBL.getUserPhoto(SessionManager.getInstance().gender)
            binding.ivProfile.setImageBitmap(bitmap)
            binding.tvProfileName.text = mPresenter.getUpperCasedName(user.firstName, user.lastName)
            binding.tvProfileEmail.text = user.email
            binding.ivFastwebupProfileTier.setImageDrawable(mPresenter.selectTierRes(user.tier))
            binding.tvTierDescription.text = mPresenter.selectTierString(user.tier)
            binding.tvTierActivated.text = activeFrom(user.activationDate)
            // The checked state is set before the listener is attached, so when the page is first
            // filled this value does not send an update.
            binding.checkboxProfileEmailAdvice.isChecked = resp.user.mailAdvice
            binding.checkboxProfileEmailAdvice.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isEnabled) return@setOnCheckedChangeListener
                buttonView.isEnabled = false
                mPresenter.updateAccountFields(isChecked)
            }
            binding.tvFupHowItWorks.setOnClickListener {
                if (isVisible) {
                    val mCurrentNavDest = findNavController().currentDestination
                    if (mCurrentNavDest != null && mCurrentNavDest.id == R.id.fragmentProfile) {
                        findNavController().navigate(R.id.fragmentOtherFastwebupRewards)
                    }
                }
            }
            // With as?, a host activity that does not implement MenuView makes this tap do
            // nothing.
            binding.ivEdit.setOnClickListener {
                (activity as? MenuView)?.goToChangeContactsSection()
            }
            // The four tiles use the same included layout (icon, title, number and description)
            // and differ only in texts, counts and targets.
            setRequestedUpbox(packageInfo.totalPackages)
            setDedicated(dedicated.totalDedicated)
            setUpparty(contest)
            setUpsurprise(unexpectedDelights.totalUnexpectedDelights)
        }
    }

    /**
     * On success the new checked state is kept; only the request guard is lifted.
     */
    override fun onAccountFieldsUpdated() {
        binding.checkboxProfileEmailAdvice.isEnabled = true
    }

    /**
     * The revert happens while the box is still disabled, so the checked-change listener ignores
     * it and sends no update; the line after this one enables it once more.
     */
    override fun onAccountFieldsUpdateFailed() {
        // Revert the checkbox to its previous state
        binding.checkboxProfileEmailAdvice.isChecked = !binding.checkboxProfileEmailAdvice.isChecked
        binding.checkboxProfileEmailAdvice.isEnabled = true
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The log line is written before super.onCreate runs.
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentFastwebupProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.resetToolbarCollapse()
        // Called after the binding exists, because the callbacks that follow write to binding
        // views.
        mPresenter.init()
    }


    /**
     * Strings come from the global application context rather than the fragment's context, so they
     * resolve even when the fragment is detached.
     */
    private fun setRequestedUpbox(totalPackages: Int) {
        binding.layoutUpboxHistory.ivIcon.setImageResource(R.drawable.ic_upbox)
        binding.layoutUpboxHistory.tvTitle.text = MyTelnotor.getGlobalContext()
            .getString(R.string.label_requested_upbox)
        binding.layoutUpboxHistory.tvNumber.text = totalPackages.toString()
        binding.layoutUpboxHistory.tvNumberAppropriateDescription.text = MyTelnotor
            .getGlobalContext().getString(R.string.label_total_upbox_sent)
        binding.layoutUpboxHistory.root.setOnClickListener {
            if (isVisible) {
                val mCurrentNavDest = findNavController().currentDestination
                if (mCurrentNavDest != null && mCurrentNavDest.id == R.id.fragmentProfile) {
                    findNavController().navigate(R.id.pageHisto)
                }
            }
        }
    }

    private fun setDedicated(totalDedicated: Int) {
        binding.layoutDedicated.ivIcon.setImageResource(R.drawable.ic_dedicated)
        binding.layoutDedicated.tvTitle.text = MyTelnotor.getGlobalContext()
            .getString(R.string.label_accepted_dedicated_experiences)
        binding.layoutDedicated.tvNumber.text = totalDedicated.toString()
        binding.layoutDedicated.tvNumberAppropriateDescription.text = MyTelnotor
            .getGlobalContext().getString(R.string.description_failed_dedicated_experiences)
        binding.layoutDedicated.root.setOnClickListener {
            if (isVisible) {
                val mCurrentNavDest = findNavController().currentDestination
                if (mCurrentNavDest != null && mCurrentNavDest.id == R.id.fragmentProfile) {
                    findNavController().navigate(R.id.pageDedicated)
                }
            }
        }
    }

    private fun setUpparty(contest: ContestInfo) {
        binding.layoutUpParty.ivIcon.setImageResource(R.drawable.ic_upparty)
        binding.layoutUpParty.tvTitle.text = MyTelnotor.getGlobalContext()
            .getString(R.string.label_total_contests)
        binding.layoutUpParty.tvNumber.text = contest.totalContest.toString()
        binding.layoutUpParty.tvNumberAppropriateDescription.text = MyTelnotor
            .getGlobalContext().getString(R.string.description_registered_contests)
        binding.layoutUpParty.root.setOnClickListener {
            // The flag is worked out from the contest captured when the page was filled:
            // attemptsRemaining 0 or less gives true, and 2 gives false.
            val args = Bundle().apply { putBoolean("should_go_home", contest.attemptsRemaining <= 0) }
            if (isVisible) {
                val mCurrentNavDest = findNavController().currentDestination
                if (mCurrentNavDest != null && mCurrentNavDest.id == R.id.fragmentProfile) {
                    findNavController().navigate(R.id.partiesHomeFragment, args)
                }
            }
        }
    }

    /**
     * Follows the same pattern as the other tiles: fill the included layout, then open
     * pageSurprise on a tap only while visible and current.
     */
    private fun setUpsurprise(totalUnexpectedDelights: Int) {
        binding.layoutUpSurprise.ivIcon.setImageResource(R.drawable.ic_upsurprise)
        binding.layoutUpSurprise.tvTitle.text = MyTelnotor.getGlobalContext()
            .getString(R.string.label_total_unexpected_delights)
        binding.layoutUpSurprise.tvNumber.text = totalUnexpectedDelights.toString()
        binding.layoutUpSurprise.tvNumberAppropriateDescription.text = MyTelnotor
            .getGlobalContext().getString(R.string.description_failed_unexpected_delights)
        binding.layoutUpSurprise.root.setOnClickListener {
            if (isVisible) {
                val mCurrentNavDest = findNavController().currentDestination
                if (mCurrentNavDest != null && mCurrentNavDest.id == R.id.fragmentProfile) {
                    findNavController().navigate(R.id.pageSurprise)
                }
            }
        }
    }

}
