/*
 * Shows a contest history screen with two tabs, recent and others, held in a ViewPager2 that the
 * user cannot swipe. onViewCreated builds both child pages and starts the contest request through
 * the presenter. Each delivery reaches onSettingsReceived, which stores the data in the presenter
 * and pushes lists to the children through UpboxHistoryCommunicationFromParent. The children call
 * back through UpboxHistoryCallback to ask for the next page, open a contest's details or leave.
 * Back press, the toolbar home button and a failed load all end in the same OnBackPressedCallback,
 * which is registered in onStart and removed in onStop.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import ui.KeyboardHider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayoutMediator

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentFastwebupProfileContestHistoryBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fastwebup.adapters.ViewPager2PageChangeCallback
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.ContestObtained
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetContestHistoryData
import it.telnotor.myfastweb.fastwebup.models.enums.FwUpContestStatus
import it.telnotor.myfastweb.fastwebup.presenters.ProfileCardsPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.ProfileUpboxHistoryPresenter
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog

class ProfileContestHistoryFragment : BaseFastwebupFragment() {

    private var _binding: FragmentFastwebupProfileContestHistoryBinding? = null
    /**
     * Valid only from onCreateView on; reading it earlier throws a NullPointerException from the
     * !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Built with this fragment at construction; it keeps the page counters and the lists that the
     * children read.
     */
    private val mPresenter = ProfileCardsPresenterImpl(this)
    /**
     * Set to the y of nsvRoot just before opening a detail, then used in setInitialState to scroll
     * back.
     */
    private var mLastYPosition: Float = 0f
    /**
     * Turns true on the first delivery and stays true, switching onSettingsReceived to the
     * later-page branch.
     */
    private var mIsInitialized = false

    private var mCallbackRecent: UpboxHistoryCommunicationFromParent? = null
    private var mCallbackOthers: UpboxHistoryCommunicationFromParent? = null
    private var mAdapter: CustomFragmentStateAdapter? = null
    private var mViewPagerCallback: ViewPager2PageChangeCallback? = null

    /**
     * Read from the SHOULD_GO_HOME argument in onViewCreated and passed to both child pages.
     */
    private var mShouldGoHome: Boolean = false

    private var host: BackNavigationHost? = null

    /**
     * Enabled from construction and also called directly by the home button and by
     * onSettingsFailed, so every way out leads back to the FASTWEBUP_MY section.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            host?.setFragmentHandlesBackNavigation(false)
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
            (activity as? MenuView)?.goToSection(MyMenuItemId.FASTWEBUP_MY, null)
        }
    }

    /**
     * Implemented once per tab in onViewCreated; children use it to reach this fragment.
     */
    interface UpboxHistoryCallback {
        fun onBottomReached()
        fun onGoToDetailsInnerClicked(contestId: Int, status: Int, winningDate: String?)
        fun onGoToUpParty()
        fun onViewCreated()
    }

    /**
     * Implemented by the child pages; first data and later pages reach them through this.
     */
    interface UpboxHistoryCommunicationFromParent {
        fun onDataReceived(recent: ArrayList<ContestObtained>, others: ArrayList<ContestObtained>)
        fun onFirstDataReceived(recent: ArrayList<ContestObtained>, others: ArrayList<ContestObtained>)
    }

    companion object {
        private val TAG: String = ProfileContestHistoryFragment::class.java.simpleName

        /**
         * Argument key; when missing, getBoolean returns false and the user goes to the up party.
         */
        const val SHOULD_GO_HOME = "should_go_home"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host is optional and stays null when the activity doesn't implement
        // BackNavigationHost.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }

        // Unlike the host check, this cast is unconditional, so attaching to an activity that is
        // not an AppCompatActivity throws ClassCastException.
        val activityBar = activity as AppCompatActivity
        val actionBar = activityBar.supportActionBar

        actionBar?.setHomeAsUpIndicator(R.drawable.ic_nav_arrow_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar up arrow set in onAttach arrives here and is handled like a back press.
            android.R.id.home -> {
                callback.handleOnBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onOptionsItemSelected would not receive the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFastwebupProfileContestHistoryBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The flag reset and the release of back handling happen even when the fragment is no longer
     * visible; only the navigation is skipped.
     */
    private fun goToHome() {
        FastwebupManager.setFromMenu(false)

        host?.setFragmentHandlesBackNavigation(false)

        if (!isVisible) {
            return
        }

        // Navigating with an action that doesn't belong to the current destination throws, so
        // repeated taps after leaving fastwebup_my do nothing.
        if (findNavController().currentDestination?.id == R.id.fastwebup_my) {
            findNavController().navigate(R.id.action_fastwebup_my_to_fastwebup)
        }
    }

    private fun navigateToUpParty() {
        FastwebupManager.setFromMenu(false)

        if (!isVisible) {
            return
        }

        if (findNavController().currentDestination?.id == R.id.fastwebup_my) {
            findNavController().navigate(R.id.action_fastwebup_my_to_upParty)
        }
    }

    /**
     * Picks the detail screen by status: notConfirmed receives only the id under arg_contest_id,
     * every other status gets id, status and a winning date that may be null. The scroll position
     * is saved before the visibility check.
     */
    private fun goToContestHistoryDetailsInnerFragment(contestId: Int, status: Int, winningDate: String?) {

        mLastYPosition = binding.nsvRoot.y

        if (status == FwUpContestStatus.notConfirmed.value) {
            val bundle = Bundle()
            bundle.putInt("arg_contest_id", contestId)

            if (!isVisible) {
                return
            }

            if (findNavController().currentDestination?.id == R.id.fastwebup_my) {
                findNavController().navigate(
                    R.id.action_fastwebup_my_to_fastwebup_history_details_not_confirmed,
                    bundle
                )
            }
        } else {
            val bundle = Bundle()
            bundle.putInt("fastwebup_contest_id", contestId)
            bundle.putInt("fastwebup_status", status)
            bundle.putString("fastwebup_winning_date", winningDate)

            if (!isVisible) {
                return
            }

            if (findNavController().currentDestination?.id == R.id.fastwebup_my) {
                findNavController().navigate(
                    R.id.action_fastwebup_my_to_fastwebup_history_details,
                    bundle
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseToolbarActivity)?.resetToolbarCollapse()

        // Read before the children are created because both newInstance calls take the flag.
        arguments?.let { bundle ->
            mShouldGoHome = bundle.getBoolean(SHOULD_GO_HOME, false)
        }

        val fragmentRecent = ContestHistoryRecentFragment.newInstance(object:
            UpboxHistoryCallback {
            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> UpboxHistoryRecentFragment")
                // For example, with page 2 of 3 shown, page 3 is requested; with page 3 of 3
                // shown, 4 exceeds 3 and nothing is asked.
                val pageToShow = mPresenter.mRecentContestPageToShow + 1

                if (pageToShow <= mPresenter.mRecentContestNumberPages) {
                    // The page of the other list is passed as 0.
                    mPresenter.onBottomReached(pageToShow, 0)
                }
            }

            override fun onGoToDetailsInnerClicked(contestId: Int, status: Int, winningDate: String?) {
                goToContestHistoryDetailsInnerFragment(contestId, status, winningDate)
            }

            override fun onGoToUpParty() {
                if (mShouldGoHome) {
                    goToHome()
                } else {
                    navigateToUpParty()
                }
            }

            override fun onViewCreated() {
                // Lets a page whose view appears after the first delivery pull the stored lists;
                // before that delivery mCallbackRecent is null and nothing happens.
                mCallbackRecent?.onFirstDataReceived(mPresenter.getRecentContestHistoryList(), mPresenter.getOtherContestHistoryList())
            }
        }, mShouldGoHome)

        val fragmentOthers = ContestHistoryOthersFragment.newInstance(object:
            UpboxHistoryCallback {
            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> UpboxHistoryOthersFragment")
                // Same paging rule as the recent tab, using the other list's counters.
                val pageToShow = mPresenter.mOtherContestPageToShow + 1

                if (pageToShow <= mPresenter.mOtherContestNumberPages) {
                    mPresenter.onBottomReached(0, pageToShow)
                }
            }

            override fun onGoToDetailsInnerClicked(contestId: Int, status: Int, winningDate: String?) {
                goToContestHistoryDetailsInnerFragment(contestId, status, winningDate)
            }

            override fun onGoToUpParty() {
                if (mShouldGoHome) {
                    goToHome()
                } else {
                    navigateToUpParty()
                }
            }

            override fun onViewCreated() {
                // Both lists are passed, as for the recent page.
                mCallbackOthers?.onFirstDataReceived(mPresenter.getRecentContestHistoryList(), mPresenter.getOtherContestHistoryList())
            }
        }, mShouldGoHome)

        // Order matters: index 0 must be the recent page and index 1 the others page, because
        // onSettingsReceived casts by index and the tab titles are chosen by position.
        val listFragment = ArrayList<Fragment>()
        listFragment.add(fragmentRecent)
        listFragment.add(fragmentOthers)

        mAdapter = CustomFragmentStateAdapter(this, listFragment)
        binding.viewPager2.adapter = mAdapter
        // Both pages are kept alive off screen, and swiping is disabled, so pages change only by
        // tapping a tab.
        binding.viewPager2.offscreenPageLimit = 2
        binding.viewPager2.isUserInputEnabled = false
        mViewPagerCallback = ViewPager2PageChangeCallback(binding.viewPager2, childFragmentManager)
        binding.viewPager2.registerOnPageChangeCallback(mViewPagerCallback!!)

        // Position 0 gets the recent title and any other position the others title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab, position ->
            tab.text = if (position == 0) {
                MyTelnotor.getGlobalContext().getString(R.string.fw_up_history_contest_recent)
            } else {
                MyTelnotor.getGlobalContext().getString(R.string.fw_up_history_contest_others)
            }
        }.attach()

        // Called last, after mAdapter is set, because onSettingsReceived reads the pages from the
        // adapter.
        mPresenter.init(ProfileUpboxHistoryPresenter.RequestToDo.CONTEST)
    }

    private fun setViews() {
        binding.nsvRoot.visibility = View.VISIBLE
    }

    /**
     * Every delivery first goes into the presenter and makes the content visible, then is sent on
     * to the pages.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        updateData(data)
        setViews()

        // The first delivery records the two child pages as receivers and hands the first data to
        // those whose views exist; a child created later pulls it through
        // UpboxHistoryCallback.onViewCreated.
        if (!mIsInitialized) {
            mIsInitialized = true
            mCallbackRecent = mAdapter?.getItem(0) as ContestHistoryRecentFragment
            mCallbackOthers = mAdapter?.getItem(1) as ContestHistoryOthersFragment
            if (mAdapter?.getItem(0)?.view != null) mCallbackRecent?.onFirstDataReceived(mPresenter.getRecentContestHistoryList(), mPresenter.getOtherContestHistoryList())
            if (mAdapter?.getItem(1)?.view != null) mCallbackOthers?.onFirstDataReceived(mPresenter.getRecentContestHistoryList(), mPresenter.getOtherContestHistoryList())
        } else {
            // Later deliveries pass the lists of the received page itself, not the presenter's
            // lists; a payload of any other type throws ClassCastException here.
            val receivedData = data.data as GetContestHistoryData

            mCallbackRecent?.onDataReceived(receivedData.recentContest as ArrayList<ContestObtained>, receivedData.otherContest as ArrayList<ContestObtained>)
            mCallbackOthers?.onDataReceived(receivedData.recentContest as ArrayList<ContestObtained>, receivedData.otherContest as ArrayList<ContestObtained>)
        }
    }

    /**
     * After the base handling, a failed load leaves the screen the same way a back press does.
     */
    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)

        callback.handleOnBackPressed()
    }

    private fun updateData(data: FastwebupData) {
        mPresenter.setData(data)
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * Restores the position saved when a detail was opened; it is 0 if none was.
     */
    override fun setInitialState(data: FastwebupData) {
        setViews()

        binding.nsvRoot.scrollTo(0, mLastYPosition.toInt())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A view rebuilt after the first data (back from a detail) has new tabs, the earlier ones
        // dropped by the pager's restore: the new ones become the callbacks.
        if (mIsInitialized) {
            mCallbackRecent = mAdapter?.getItem(0) as ContestHistoryRecentFragment
            mCallbackOthers = mAdapter?.getItem(1) as ContestHistoryOthersFragment
        }
    }

    override fun onStart() {
        super.onStart()

        // Back handling is claimed only while started; the callback is tied to the view lifecycle,
        // so it goes away with the view.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()

        host?.setFragmentHandlesBackNavigation(false)
        // Removed here and added again on the next onStart, so the dispatcher never holds it
        // twice.
        callback.remove()
    }
}
