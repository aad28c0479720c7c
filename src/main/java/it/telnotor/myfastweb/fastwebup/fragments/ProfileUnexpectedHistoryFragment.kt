/*
 * Shows a paged history of redeemed loyalty items and opens an item's details or the main screen
 * from it. onViewCreated builds an empty adapter, attaches a bottom-of-list scroll listener and
 * calls mPresenter.init with the UNEXPECTED request. Each page comes back through
 * onSettingsReceived: updateData stores it as the current page, then mIsInitialized decides
 * whether the list is filled or appended to. The scroll listener reads that stored page to request
 * the next one, so no paging happens before the first page arrives. setInitialState rebuilds the
 * list from given data and scrolls to the position saved before opening a detail.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupProfileUnexpectedHistoryBinding
import it.telnotor.myfastweb.fastwebup.adapters.ExtraHistoryAdapter
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetUnexpectedHistoryData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.fastwebup.presenters.ProfileCardsPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.ProfileUpboxHistoryPresenter
import it.telnotor.myfastweb.utils.DLog

class ProfileUnexpectedHistoryFragment : BaseTelnotorUpBackNavigationFragment() {

    private var _binding: FragmentFastwebupProfileUnexpectedHistoryBinding? = null
    /**
     * Non-null accessor, valid only after onCreateView has set _binding; any earlier access throws
     * through the !! operator.
     */
    private val binding get() = _binding!!

    /**
     * Metadata of the most recent page. It is null until the first onSettingsReceived, which keeps
     * the scroll listener from requesting pages too early.
     */
    private var mUnexpectedHistoryData: GetUnexpectedHistoryData? = null
    private var mIsInitialized = false
    private var mAdapter: ExtraHistoryAdapter? = null
    /**
     * Holds nsvRoot's y value, taken in goToDetailsInner and handed to scrollTo in
     * setInitialState.
     */
    private var mLastYPosition = 0F

    /**
     * The presenter gets this fragment as its view and answers through onSettingsReceived,
     * onSettingsFailed and the loader methods.
     */
    val mPresenter = ProfileCardsPresenterImpl(this)

    companion object {
        private val TAG = ProfileUnexpectedHistoryFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastwebupProfileUnexpectedHistoryBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onSettingsFailed(msg: String?) {
        super.onSettingsFailed(msg)
        // On a failed load the screen is left through the back-press callback instead of showing
        // an empty list.
        callback.handleOnBackPressed()
    }

    /**
     * The first page initializes the list through onFirstDataReceived; later pages are appended
     * by onDataReceived.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        // The page is stored before the list is updated, so the next bottom-of-list check already
        // sees the new pageToShow.
        updateData(data)
        binding.clRoot.visibility = View.VISIBLE
        (data.data as GetUnexpectedHistoryData).let {
            if (!mIsInitialized) {
                mIsInitialized = true
                // Both casts throw ClassCastException if unexpectedDelights is not an ArrayList.
                onFirstDataReceived(it.unexpectedDelights as ArrayList<LoyaltyItemRedeemed>)
            } else {
                onDataReceived(it.unexpectedDelights as ArrayList<LoyaltyItemRedeemed>)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // Only toolbar-based hosts have a collapsing toolbar to reset; other hosts are
            // skipped.
            if (it is BaseToolbarActivity) {
                it.resetToolbarCollapse()
            }
        }
        binding.emptyView.tvNote.text = MyTelnotor.getGlobalContext()
            .getString(R.string.fragment_fastwebup_your_advantages_unexpected_empty_note)
        binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext()
            .getString(R.string.fragment_fastwebup_your_advantages_empty_action)

        mAdapter = ExtraHistoryAdapter(
            activity,
            ArrayList(),
            object : ExtraHistoryAdapter.ExtraHistoryAdapterCallback {
                override fun onViewBtnClicked(itemId: Int) {
                    DLog.d(TAG, "onViewBtnClicked")
                    goToDetailsInner(itemId)
                }
            },
            false
        ).apply {
            // RecyclerView holds back restoring its saved scroll state until the adapter has
            // items, so the position is not lost while the first page is still loading.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }

        val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())

        binding.rvItems.layoutManager = layoutManager
        binding.rvItems.adapter = mAdapter

        // Request the next page once the list has been scrolled to the bottom
        binding.rvItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Fires only when scrolling has stopped and the list cannot move further down, so
                // each fling that ends at the bottom triggers at most one check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                        1
                    )
                ) {
                    mUnexpectedHistoryData?.let {
                        // Example: with pageToShow 2 and numberPages 3, page 3 is requested. Once
                        // page 3 is shown, 4 > 3 and nothing more is requested.
                        val nextRequestedPage = it.pageToShow + 1
                        if (nextRequestedPage <= it.numberPages) {
                            mPresenter.onBottomUnexpectedReached(nextRequestedPage)
                        }
                    }
                }
            }
        })

        binding.emptyView.tvArrowAction.setOnClickListener {
            goToHome()
        }

        // Starts the first request. Its result arrives in onSettingsReceived, which takes the
        // mIsInitialized == false branch.
        mPresenter.init(ProfileUpboxHistoryPresenter.RequestToDo.UNEXPECTED)
    }

    private fun goToDetailsInner(itemId: Int) {
        // Saved before leaving, so setInitialState can restore it on return.
        mLastYPosition = binding.nsvRoot.y

        val args = Bundle()
        args.putInt("arg_item_id", itemId)

        // Navigates only while visible and while this fragment is the current destination. Firing
        // the action from another destination would make the Navigation component throw because
        // the action is not found.
        if (isVisible) {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            if (currentDestination != null && currentDestination.id == R.id.profile_unexpected_history_fragment) {
                navController.navigate(R.id.action_profileCardsHistoryFragment_to_unexpectedDetailsFragment, args)
            }
        }
    }

    private fun goToHome() {
        // Back handling goes back to the host and the from-profile flag is cleared before leaving
        // for the main content screen.
        host?.setFragmentHandlesBackNavigation(false)
        FastwebupManager.setFromProfile(false)
        if (isVisible) {
            val navController = findNavController()
            val currentDestination = navController.currentDestination
            if (currentDestination != null && currentDestination.id == R.id.profile_unexpected_history_fragment) {
                navController.navigate(R.id.action_profileUnexpectedHistoryFragment_to_telnotorUpMainContentFragment)
            }
        }
    }

    private fun onDataReceived(unexpectedList: ArrayList<LoyaltyItemRedeemed>) {
        DLog.d(TAG, "Received data -> $unexpectedList")
        mAdapter?.addItems(unexpectedList)
    }

    /**
     * The loader is hidden whatever the outcome. An empty first page shows the empty view, and
     * rvItems becomes visible only here.
     */
    private fun onFirstDataReceived(unexpectedList: ArrayList<LoyaltyItemRedeemed>) {
        binding.loader.root.visibility = View.GONE
        if (unexpectedList.isNotEmpty()) {
            mAdapter?.initializeList(unexpectedList)
            binding.rvItems.visibility = View.VISIBLE
        } else {
            showEmptyLayout()
        }
    }

    /**
     * Treats the data as a first page through onFirstDataReceived, without reading or setting
     * mIsInitialized.
     */
    private fun setViews(data: FastwebupData) {
        binding.clRoot.visibility = View.VISIBLE
        (data.data as GetUnexpectedHistoryData).let {
            onFirstDataReceived(it.unexpectedDelights as ArrayList<LoyaltyItemRedeemed>)
        }
    }

    private fun showEmptyLayout() {
        binding.rvItems.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
    }

    private fun updateData(newData: FastwebupData) {
        mUnexpectedHistoryData = newData.data as GetUnexpectedHistoryData
        // The presenter receives the same data, so both sides hold the same current page.
        mPresenter.setData(newData)
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun setInitialState(data: FastwebupData) {
        // The list is rebuilt first so that the saved offset has content to scroll into.
        setViews(data)
        binding.nsvRoot.scrollTo(0, mLastYPosition.toInt())
    }
}
