/*
 * Shows the extra-history section of a profile in three tabs of a ViewPager2 that cannot be
 * swiped, one nested fragment per category (products, partners, events), all backed by one shared
 * ProfileCardsPresenterImpl. Each tab gets an ExtraHistoryCallback that sends detail and home
 * navigation back here, and that asks the presenter for the next page when its list reaches the
 * bottom. The presenter is started last in onViewCreated, and its responses arrive in
 * onSettingsReceived. The first response captures the three pages as
 * UpboxHistoryCommunicationFromParent receivers; later responses forward each category's items to
 * them.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupProfileExtraHistoryBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fastwebup.adapters.ViewPager2PageChangeCallback
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.ExtraHistoryCategory
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetExtraHistoryData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.fastwebup.models.enums.FwUpExtraCategories
import it.telnotor.myfastweb.fastwebup.presenters.ProfileCardsPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.ProfileUpboxHistoryPresenter
import it.telnotor.myfastweb.utils.DLog

class ProfileExtraHistoryFragment : BaseTelnotorUpBackNavigationFragment() {
    private var _binding: FragmentFastwebupProfileExtraHistoryBinding? = null
    /**
     * Non-null accessor for the view binding; it throws NullPointerException if read before
     * onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private var mAdapter: CustomFragmentStateAdapter? = null
    private var mViewPagerCallback: ViewPager2PageChangeCallback? = null

    // Varie
    private var mIsInitialized = false
    /**
     * Shared by all three tab callbacks: it holds the per-category lists plus the page counters
     * (mExtraNPageToShow, mExtraNNumberPages) that the bottom-reached checks read.
     */
    val mPresenter = ProfileCardsPresenterImpl(this)
    /**
     * Holds the y value of nsvRoot, read just before opening a detail; setInitialState hands it to
     * scrollTo, truncated to Int.
     */
    private var mLastYPosition = 0f

    /**
     * Implemented once per tab in onViewCreated; the nested fragment calls it to navigate, when
     * its own view is ready, and when its list hits bottom.
     */
    interface ExtraHistoryCallback {
        fun onGoToDetailsInner(id: Int)
        fun onGoToHome()
        fun onViewCreated()
        fun onBottomReached()
    }

    /**
     * Implemented by the nested page fragments, which are cast to this type; onFirstDataReceived
     * takes the initial list, onDataReceived each later response.
     */
    interface UpboxHistoryCommunicationFromParent {
        fun onFirstDataReceived(items: ArrayList<LoyaltyItemRedeemed>)
        fun onDataReceived(items: ArrayList<LoyaltyItemRedeemed>)
    }

    /**
     * Null until the first settings response or a later view-state restore, so calls made through
     * ?. before then do nothing.
     */
    private var mCallbackNested1: UpboxHistoryCommunicationFromParent? = null
    private var mCallbackNested2: UpboxHistoryCommunicationFromParent? = null
    private var mCallbackNested3: UpboxHistoryCommunicationFromParent? = null

    companion object {
        private val TAG = ProfileExtraHistoryFragment::class.simpleName
    }

    /**
     * Navigation runs only while visible and while the current destination is still this screen; a
     * repeated or late call from another destination is skipped, instead of asking NavController
     * for an action it would reject.
     */
    private fun goToDetailsInner(id: Int) {
        mLastYPosition = binding.nsvRoot.y
        val bundle = Bundle()
        bundle.putInt("arg_item_id", id)
        if (isVisible) {
            if (findNavController().currentDestination != null && findNavController().currentDestination?.id == R.id.nav_fastwebup_profile_extra_history) {
                findNavController().navigate(R.id.action_profileExtraHistoryDetails, bundle)
            }
        }
    }

    /**
     * The from-profile flag is cleared even when the guarded navigation below is skipped.
     */
    private fun goToHome() {
        FastwebupManager.setFromProfile(false)
        if (isVisible) {
            if (findNavController().currentDestination != null && findNavController().currentDestination?.id == R.id.nav_fastwebup_profile_extra_history) {
                findNavController().navigate(R.id.action_profileExtraHistoryHome)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastwebupProfileExtraHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseToolbarActivity)?.resetToolbarCollapse()

        // In the tab 0 callbacks, onViewCreated pushes the first list only once mCallbackNested1
        // is set; a page created before the first response gets its list from onSettingsReceived
        // instead.
        val extraHistoryNested1Fragment = ExtraHistoryNested1Fragment.newInstance(object : ExtraHistoryCallback {
            override fun onGoToDetailsInner(id: Int) {
                goToDetailsInner(id)
            }

            override fun onGoToHome() {
                // Back handling is handed back before leaving, so the navigation to home is not
                // intercepted.
                backNavigationHost?.setFragmentHandlesBackNavigation(false)
                goToHome()
            }

            override fun onViewCreated() {
                mCallbackNested1?.onFirstDataReceived(mPresenter.getFirstExtraList())
            }

            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> extraHistoryNested1Fragment")
                // For example, with mExtra1PageToShow 2 and mExtra1NumberPages 3, page 3 is
                // requested; once on page 3, newPage 4 exceeds 3 and nothing is requested.
                val newPage = mPresenter.mExtra1PageToShow + 1
                if (newPage <= mPresenter.mExtra1NumberPages) {
                    mPresenter.onBottomExtraReached(newPage, FwUpExtraCategories.fw_products)
                }
            }
        })

        // Same wiring as tab 0, but with the second list, the mExtra2 counters and the fw_partners
        // category.
        val extraHistoryNested2Fragment = ExtraHistoryNested2Fragment.newInstance(object : ExtraHistoryCallback {
            override fun onGoToDetailsInner(id: Int) {
                goToDetailsInner(id)
            }

            override fun onGoToHome() {
                backNavigationHost?.setFragmentHandlesBackNavigation(false)
                goToHome()
            }

            override fun onViewCreated() {
                mCallbackNested2?.onFirstDataReceived(mPresenter.getSecondExtraList())
            }

            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> extraHistoryNested2Fragment")
                val newPage = mPresenter.mExtra2PageToShow + 1
                if (newPage <= mPresenter.mExtra2NumberPages) {
                    mPresenter.onBottomExtraReached(newPage, FwUpExtraCategories.fw_partners)
                }
            }
        })

        // Same wiring as tab 0, but with the third list, the mExtra3 counters and the fw_events
        // category.
        val extraHistoryNested3Fragment = ExtraHistoryNested3Fragment.newInstance(object : ExtraHistoryCallback {
            override fun onGoToDetailsInner(id: Int) {
                goToDetailsInner(id)
            }

            override fun onGoToHome() {
                backNavigationHost?.setFragmentHandlesBackNavigation(false)
                goToHome()
            }

            override fun onViewCreated() {
                mCallbackNested3?.onFirstDataReceived(mPresenter.getThirdExtraList())
            }

            override fun onBottomReached() {
                DLog.d(TAG, "onBottomReached -> extraHistoryNested3Fragment")
                val newPage = mPresenter.mExtra3PageToShow + 1
                if (newPage <= mPresenter.mExtra3NumberPages) {
                    mPresenter.onBottomExtraReached(newPage, FwUpExtraCategories.fw_events)
                }
            }
        })

        // This order fixes the tab positions 0 to 2, which must match the getItem indexes, the
        // categories indexes in onSettingsReceived and the tab titles.
        val fragments = arrayListOf<Fragment>(
            extraHistoryNested1Fragment,
            extraHistoryNested2Fragment,
            extraHistoryNested3Fragment
        )

        mAdapter = CustomFragmentStateAdapter(this, fragments)
        binding.viewPager2.adapter = mAdapter
        // A limit of 3 with three pages keeps every page attached once it has been laid out, so
        // forwarded data reaches pages that are not on screen.
        binding.viewPager2.offscreenPageLimit = 3

        // Swiping is turned off, so pages change only through tab taps.
        binding.viewPager2.isUserInputEnabled = false
        mViewPagerCallback = ViewPager2PageChangeCallback(binding.viewPager2, childFragmentManager)
        binding.viewPager2.registerOnPageChangeCallback(mViewPagerCallback!!)

        // The two true arguments turn on auto-refresh and smooth scrolling. Any position past 1
        // gets the events title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab, pos ->
            val text = when (pos) {
                0 -> {
                    MyTelnotor.getGlobalContext().getString(R.string.fw_product_title)
                }
                1 -> {
                    MyTelnotor.getGlobalContext().getString(R.string.fw_extra_nexxt_title)
                }
                else -> {
                    MyTelnotor.getGlobalContext().getString(R.string.fw_extra_events_title)
                }
            }
            tab.setText(text)
        }.attach()

        // The presenter starts after the adapter and callbacks exist, because onSettingsReceived
        // reads mAdapter.getItem and would fail on a null adapter.
        mPresenter.init(ProfileUpboxHistoryPresenter.RequestToDo.EXTRA)
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    private fun setViews() {
        binding.nsvRoot.visibility = View.VISIBLE
    }

    /**
     * Makes the scroll container visible and restores the offset saved by goToDetailsInner; on
     * first entry that offset is 0.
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
            // mAdapter was set in onViewCreated, which runs before this, so getItem returns the
            // current page instances for the casts.
            mCallbackNested1 = mAdapter?.getItem(0) as ExtraHistoryNested1Fragment
            mCallbackNested2 = mAdapter?.getItem(1) as ExtraHistoryNested2Fragment
            mCallbackNested3 = mAdapter?.getItem(2) as ExtraHistoryNested3Fragment
        }
    }

    /**
     * After the base handling, the inherited back callback runs, which leaves the screen when the
     * settings request fails.
     */
    override fun onSettingsFailed(error: String?) {
        super.onSettingsFailed(error)
        callback.handleOnBackPressed()
    }

    /**
     * The presenter's data is updated first, so getFirstExtraList and the other getters below read
     * the current response.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        updateData(data)
        setViews()

        // The first response captures the page fragments and hands its lists to those whose views
        // exist. Every later response, such as a loaded page after onBottomReached, is forwarded
        // to all three tabs.
        if (!mIsInitialized) {
            mIsInitialized = true

            // The nested fragments are only wired as receivers on the first settings response, so
            // a page whose view was created earlier gets its first list here.
            mCallbackNested1 = mAdapter?.getItem(0) as ExtraHistoryNested1Fragment
            mCallbackNested2 = mAdapter?.getItem(1) as ExtraHistoryNested2Fragment
            mCallbackNested3 = mAdapter?.getItem(2) as ExtraHistoryNested3Fragment
            // Pages whose views do not exist yet are skipped here; their own onViewCreated
            // callback pulls the list once mCallbackNested is set.
            if (mAdapter?.getItem(0)?.view != null) mCallbackNested1?.onFirstDataReceived(mPresenter.getFirstExtraList())
            if (mAdapter?.getItem(1)?.view != null) mCallbackNested2?.onFirstDataReceived(mPresenter.getSecondExtraList())
            if (mAdapter?.getItem(2)?.view != null) mCallbackNested3?.onFirstDataReceived(mPresenter.getThirdExtraList())
        } else {
            // Later payloads are assumed to be GetExtraHistoryData with categories in tab order,
            // indexes 0 to 2. Every tab is refreshed: if only the partners tab loaded another
            // page, the products and events tabs still get onDataReceived with their own category
            // lists.
            val innerData = data.data as GetExtraHistoryData
            mCallbackNested1?.onDataReceived(((innerData.categories[0]) as ExtraHistoryCategory).extraLoyaltyItems as ArrayList<LoyaltyItemRedeemed>)
            mCallbackNested2?.onDataReceived(((innerData.categories[1]) as ExtraHistoryCategory).extraLoyaltyItems as ArrayList<LoyaltyItemRedeemed>)
            mCallbackNested3?.onDataReceived(((innerData.categories[2]) as ExtraHistoryCategory).extraLoyaltyItems as ArrayList<LoyaltyItemRedeemed>)
        }
    }

    /**
     * Stores the response in the presenter, which the list getters and page counters then read.
     */
    private fun updateData(data: FastwebupData) {
        mPresenter.setData(data)
    }
}
