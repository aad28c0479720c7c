/*
 * Shows the user's redeemed-package history in two tabs, recent and other, each tab being a child
 * fragment that this parent feeds with data. The view asks the ProfileCardsPresenterImpl for data
 * through init, and results come back through onSettingsReceived or onSettingsFailed. The first
 * result stores the data in the presenter, updates the available-packages header, binds the two
 * children as UpboxHistoryCommunicationFromParent receivers and hands them the first lists; later
 * results are pushed to them as further pages. The children report page ends, navigation requests
 * and detail clicks back through UpboxHistoryCallback. A back callback registered in onStart and
 * removed in onStop sends the user to the Fastwebup section.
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
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayoutMediator

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentFastwebupProfileUpboxHistoryBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fastwebup.adapters.ViewPager2PageChangeCallback
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetPackagesHistoryData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.fastwebup.presenters.ProfileCardsPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.ProfileUpboxHistoryPresenter
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ProfileUpboxHistoryFragment : BaseFastwebupFragment() {
    companion object {
        private val TAG: String = ProfileUpboxHistoryFragment::class.java.simpleName
    }

    /**
     * Set in onCreateView; the binding accessor below throws if it is read before that.
     */
    private var _binding: FragmentFastwebupProfileUpboxHistoryBinding? = null
    /**
     * Built with the fragment itself as its view; it holds the loaded data, the page counters and
     * both history lists that the methods below read.
     */
    private val mPresenter = ProfileCardsPresenterImpl(this)
    /**
     * Holds the two child fragments, recent at index 0 and others at index 1; the casts in
     * onViewStateRestored and onSettingsReceived depend on that order.
     */
    private var mAdapter: CustomFragmentStateAdapter? = null
    private lateinit var mViewPagerCallback: ViewPager2PageChangeCallback
    /**
     * Both stay null until the first data arrives, so paging results pushed before then reach no
     * child.
     */
    private var mCallbackRecent: UpboxHistoryCommunicationFromParent? = null
    private var mCallbackOthers: UpboxHistoryCommunicationFromParent? = null
    /**
     * The nsvRoot y value captured just before opening a detail, applied again as the scroll
     * target in setInitialState.
     */
    private var mLastYPosition = 0f
    /**
     * Set to true on the first onSettingsReceived and never cleared here; it selects first-data
     * versus paging handling and whether a restored view must rebind the child receivers.
     */
    private var mIsInitialized = false
    /**
     * Stays null when the activity does not implement BackNavigationHost, which turns every
     * setFragmentHandlesBackNavigation call into a no-op.
     */
    private var host: BackNavigationHost? = null

    private val binding get() = _binding!!

    /**
     * One instance serves the system back button, the toolbar home item and a load failure. It
     * collapses the toolbar, gives back handling back to the host and hides the keyboard; it then
     * navigates only when the activity is a MenuView.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            resetToolbarCollapse()

            host?.setFragmentHandlesBackNavigation(false)

            view?.let { KeyboardHider.hideKeyboard(it, MyTelnotor.getGlobalContext()) }

            activity?.let { act ->
                if (act is MenuView) {
                    act.goToSection(MyMenuItemId.FASTWEBUP_MY, null)
                }
            }
        }
    }

    /**
     * Child-to-parent calls; each child receives its own anonymous implementation from the
     * matching instantiate method.
     */
    interface UpboxHistoryCallback {
        fun onViewCreated()
        fun onBottomReached()
        fun onGoToSelectUpbox()
        fun onGoToDetailsInnerClicked(loyaltyId: Int)
    }

    /**
     * Parent-to-child calls; both children always receive both the recent and the other list,
     * never just their own.
     */
    interface UpboxHistoryCommunicationFromParent {
        fun onDataReceived(
                recent: java.util.ArrayList<LoyaltyItemRedeemed>,
                others: java.util.ArrayList<LoyaltyItemRedeemed>
        )

        fun onFirstDataReceived(
                recent: java.util.ArrayList<LoyaltyItemRedeemed>,
                others: java.util.ArrayList<LoyaltyItemRedeemed>,
                noPackages: Boolean
        )
    }

    /**
     * The activity must be an AppCompatActivity: the cast throws otherwise, even when it is a
     * BackNavigationHost.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }

        val appCompatActivity: AppCompatActivity = activity as AppCompatActivity
        val supportActionBar: ActionBar? = appCompatActivity.supportActionBar
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentFastwebupProfileUpboxHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each new view builds a new adapter with new child fragments, so a view rebuilt on return
     * from a detail does not reuse the earlier tabs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetToolbarCollapse()

        binding.tvGoToUpbox.setOnClickListener {
            navigateToPackSelect()
        }

        val fragments = ArrayList<Fragment>()
        fragments.add(
                instantiateUpboxHistoryRecentFragment()
        )
        fragments.add(
                instantiateUpboxHistoryOthersFragment()
        )
        // The adapter must exist before setViewPager, which assigns it to the pager.
        mAdapter = CustomFragmentStateAdapter(this, fragments)

        setViewPager()

        mPresenter.init(ProfileUpboxHistoryPresenter.RequestToDo.UPBOX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this the toolbar home item would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * Restores the header and the saved scroll offset when the view is rebuilt from stored data.
     */
    override fun setInitialState(data: FastwebupData) {
        setViews(data)
        binding.nsvRoot.scrollTo(0, mLastYPosition.toInt())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A view rebuilt after the first data (back from a detail) has new tabs, the earlier ones
        // dropped by the pager's restore: the new ones become the callbacks.
        if (mIsInitialized) {
            mCallbackRecent = mAdapter?.getItem(0) as (UpboxHistoryRecentFragment)
            mCallbackOthers = mAdapter?.getItem(1) as (UpboxHistoryOthersFragment)
        }
    }

    /**
     * Registering with viewLifecycleOwner ties the callback to the view; removing it in onStop
     * allows the same instance to be added again on the next start.
     */
    override fun onStart() {
        super.onStart()

        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()

        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    /**
     * Toolbar home behaves exactly like the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Example: on the first call the children are captured and, if their views exist, receive the
     * first lists; when the Recent tab then requests page 2, the next call skips that branch and
     * pushes the updated lists through onDataReceived.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        updateData(data)

        setViews(data)

        // First delivery captures the child fragments as callbacks and hands the first data to
        // those whose views exist (the others pull it through onViewCreated); later pages are
        // pushed through onDataReceived.
        if (!mIsInitialized) {
            mIsInitialized = true
            mCallbackRecent =
                mAdapter?.getItem(0) as (UpboxHistoryRecentFragment)
            mCallbackOthers =
                mAdapter?.getItem(1) as (UpboxHistoryOthersFragment)
            // A child whose view does not exist yet skips this step and fetches the same data
            // itself from its onViewCreated callback.
            if (mAdapter?.getItem(0)?.view != null) setUpboxHistoryFragmentData()
            if (mAdapter?.getItem(1)?.view != null) setUpboxHistoryOthersFragmentData()
        } else {
            (data.data as GetPackagesHistoryData).run {
                mCallbackRecent?.onDataReceived(
                        recentLoyaltyItems as java.util.ArrayList<LoyaltyItemRedeemed>,
                        otherLoyaltyItems as java.util.ArrayList<LoyaltyItemRedeemed>
                )
                mCallbackOthers?.onDataReceived(
                        recentLoyaltyItems as java.util.ArrayList<LoyaltyItemRedeemed>,
                        otherLoyaltyItems as java.util.ArrayList<LoyaltyItemRedeemed>
                )
            }
        }
    }

    /**
     * After the base handling of the message, the screen is left as if back had been pressed.
     */
    override fun onSettingsFailed(errorMessage: String?) {
        super.onSettingsFailed(errorMessage)

        callback.handleOnBackPressed()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    private fun instantiateUpboxHistoryRecentFragment(): UpboxHistoryRecentFragment {
        return UpboxHistoryRecentFragment.newInstance(object : UpboxHistoryCallback {
            override fun onViewCreated() {
                setUpboxHistoryFragmentData()
            }

            override fun onGoToSelectUpbox() {
                // With zero or a negative number of packages left, the user is sent home instead
                // of to pack selection.
                if (mPresenter.mPackageAvailable <= 0) {
                    navigateHome()
                } else {
                    navigateToPackSelect()
                }
            }

            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> UpboxHistoryRecentFragment")
                // Example: with page 1 shown and mRecentUpboxNumberPages of 3, page 2 is
                // requested; once page 3 is shown the next page is 4, which is past the last page,
                // so nothing is requested.
                var nextNecessaryPage = mPresenter.mRecentUpboxPageToShow + 1

                if (nextNecessaryPage <= mPresenter.mRecentUpboxNumberPages) {
                    mPresenter.onBottomReached(nextNecessaryPage, 0)
                }
            }

            override fun onGoToDetailsInnerClicked(loyaltyId: Int) {
                goToDetailsInnerFragment(loyaltyId)
            }
        })
    }

    private fun instantiateUpboxHistoryOthersFragment(): UpboxHistoryOthersFragment {
        return UpboxHistoryOthersFragment.newInstance(object : UpboxHistoryCallback {
            override fun onViewCreated() {
                setUpboxHistoryOthersFragmentData()
            }

            override fun onGoToSelectUpbox() {
                if (mPresenter.mPackageAvailable <= 0) {
                    navigateHome()
                } else {
                    navigateToPackSelect()
                }
            }

            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> UpboxHistoryOthersFragment")
                var nextNecessaryPage = mPresenter.mOtherUpboxPageToShow + 1

                // Mirrors the recent tab, with the page number passed in the second argument and 0
                // in the first.
                if (nextNecessaryPage <= mPresenter.mOtherUpboxNumberPages) {
                    mPresenter.onBottomReached(0, nextNecessaryPage)
                }
            }

            override fun onGoToDetailsInnerClicked(loyaltyId: Int) {
                goToDetailsInnerFragment(loyaltyId)
            }
        })
    }

    /**
     * The flags and the host release happen even when the visibility or destination check skips
     * the navigation.
     */
    private fun navigateHome() {
        FastwebupManager.setFromProfile(false)
        FastwebupManager.setFromMenu(true)

        host?.setFragmentHandlesBackNavigation(false)

        // Navigating only when this fragment is the current destination keeps a repeated tap, or a
        // tap after another screen is on top, from calling navigate from the wrong place.
        if (isVisible) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null &&
                currentDestination.id == R.id.profileUpboxHistoryFragment
            ) {
                findNavController()
                    .navigate(R.id.homeFragment)
            }
        }
    }

    private fun navigateToPackSelect() {
        FastwebupManager.setFromMenu(false)
        val bundle = Bundle()
        bundle.putBoolean("arg_is_from_upbox_history", true)

        if (isVisible) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null &&
                currentDestination.id == R.id.profileUpboxHistoryFragment
            ) {
                findNavController()
                    .navigate(R.id.upboxPackSelectFragment, bundle)
            }
        }
    }

    private fun goToDetailsInnerFragment(loyaltyId: Int) {
        // Captured before leaving so that setInitialState can scroll back to it when the view is
        // rebuilt.
        mLastYPosition = binding.nsvRoot.y

        val bundle = Bundle()
        bundle.putInt("fastwebup_loyalty_id", loyaltyId)
        bundle.putBoolean("fastwebup_show_other_details", true)
        bundle.putBoolean("arg_is_from_upbox_history", true)

        if (isVisible) {
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null &&
                currentDestination.id == R.id.profileUpboxHistoryFragment
            ) {
                findNavController()
                    .navigate(R.id.profileDetailModalFragment, bundle)
            }
        }
    }

    private fun resetToolbarCollapse() {
        activity?.let { act ->
            if (act is BaseToolbarActivity) {
                act.resetToolbarCollapse()
            }
        }
    }

    private fun updateData(data: FastwebupData) {
        mPresenter.setData(data)
    }

    /**
     * The cast throws if the data is not GetPackagesHistoryData. Example: packageAvailable of -2
     * shows "0" and the plural title; only exactly 1 selects the singular title.
     */
    private fun setViews(data: FastwebupData) {
        val historyData = data.data as GetPackagesHistoryData

        binding.nsvRoot.visibility = View.VISIBLE

        // available packages
        binding.layoutTelnotorAvailablePackages.tvFastwebupPackagesCount.text =
            if (historyData.packageAvailable <= 0) "0" else historyData.packageAvailable.toString()

        Utils.setTextViewHTML(
                activity,
                binding.layoutTelnotorAvailablePackages.tvFastwebupPackagesCountTitle,
                if (historyData.packageAvailable == 1)
                    MyTelnotor.getGlobalContext().getString(R.string.fw_nes_profile_header_packages_title_one)
                else
                    MyTelnotor.getGlobalContext().getString(R.string.fw_nes_profile_header_packages_title_more)
        )
    }

    /**
     * Can run twice for the same data, once from onSettingsReceived and once from the child's
     * onViewCreated. The header changes give the same result either time. When no packages are
     * left, the button text changes and its click goes home, replacing the listener set in
     * onViewCreated.
     */
    private fun setUpboxHistoryFragmentData() {
        // se ho un fastwebup data ed è un GetPackagesHistoryData imposto i dati
        mPresenter.data?.let { fastwebupData ->
            if (fastwebupData.data is GetPackagesHistoryData) {
                val historyData = fastwebupData.data as GetPackagesHistoryData

                // se ho zero pacchetti nascondo i pacchetti disponibili e il tasto riporta alla home
                if (historyData.packageAvailable <= 0) {
                    binding.layoutTelnotorAvailablePackages.root.visibility = View.GONE
                    binding.tvGoToUpbox.text =
                        MyTelnotor.getGlobalContext().getString(R.string.fw_nes_detail_do_redeem)
                    binding.tvGoToUpbox.setOnClickListener {
                        navigateHome()
                    }
                }

                // se ho la lista dei recenti vuota oppure la lista dei non recenti vuota non mostro il tasto
                if (mPresenter.getRecentUpboxHistoryList().isEmpty()
                        || mPresenter.getOtherUpboxHistoryList().isEmpty()
                ) {
                    binding.tvGoToUpbox.visibility = View.GONE
                }
            }
        }

        // passo i primi dati al fragment interno "figlio"
        mCallbackRecent?.onFirstDataReceived(
                mPresenter.getRecentUpboxHistoryList(),
                mPresenter.getOtherUpboxHistoryList(),
                mPresenter.data?.let { (it.data as GetPackagesHistoryData).packageAvailable <= 0 } ?: false
        )
    }

    /**
     * Applies the same header logic as the recent variant, so whichever child receives data first
     * updates the header.
     */
    private fun setUpboxHistoryOthersFragmentData() {
        mPresenter.data?.let { fastwebupData ->
            if (fastwebupData.data is GetPackagesHistoryData) {
                val historyData = fastwebupData.data as GetPackagesHistoryData

                if (historyData.packageAvailable <= 0) {
                    binding.layoutTelnotorAvailablePackages.root.visibility = View.GONE
                    binding.tvGoToUpbox.text =
                        MyTelnotor.getGlobalContext().getString(R.string.fw_nes_detail_do_redeem)
                    binding.tvGoToUpbox.setOnClickListener {
                        navigateHome()
                    }
                }

                if (mPresenter.getRecentUpboxHistoryList().isEmpty()
                        || mPresenter.getOtherUpboxHistoryList().isEmpty()
                ) {
                    binding.tvGoToUpbox.visibility = View.GONE
                }
            }
        }

        mCallbackOthers?.onFirstDataReceived(
                mPresenter.getRecentUpboxHistoryList(),
                mPresenter.getOtherUpboxHistoryList(),
                mPresenter.data?.let { (it.data as GetPackagesHistoryData).packageAvailable <= 0 } ?: false
        )
    }

    private fun setViewPager() {
        // set adapter
        binding.viewPager2.adapter = mAdapter
        // A limit of 2 keeps both child fragments alive, so their views usually exist when the
        // first data arrives.
        binding.viewPager2.offscreenPageLimit = 2 // 2 fragments (recenti e non)
        binding.viewPager2.isUserInputEnabled = false // no swipe

        // set viewpager callback
        mViewPagerCallback = ViewPager2PageChangeCallback(binding.viewPager2, childFragmentManager)
        binding.viewPager2.registerOnPageChangeCallback(mViewPagerCallback)

        // set tab layout

        TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab, position ->
            tab.text = if (position == 0)
                MyTelnotor.getGlobalContext().getString(R.string.fw_nes_index_category_recenti_tab)
            else
                MyTelnotor.getGlobalContext().getString(R.string.fw_nes_index_category_altro_tab)
        }.attach()
    }
}
