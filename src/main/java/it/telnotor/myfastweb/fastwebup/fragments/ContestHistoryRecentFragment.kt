/*
 * Shows the recent part of a contest history in a list that a parent screen fills through the
 * UpboxHistoryCommunicationFromParent methods, and reports user actions back through the
 * UpboxHistoryCallback given to newInstance. Once the view is built it calls
 * mCallback.onViewCreated. onFirstDataReceived then hides the loader and either fills the list or
 * shows the empty layout. Later onDataReceived calls append further items. Only recentList is
 * used; otherList is ignored in both methods.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentWithRecyclerviewGenericBinding
import it.telnotor.myfastweb.fastwebup.adapters.ContestHistoryAdapter
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.ContestObtained
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList

class ContestHistoryRecentFragment : BaseFastwebupFragment(), ProfileContestHistoryFragment.UpboxHistoryCommunicationFromParent {
    private var _binding: FragmentWithRecyclerviewGenericBinding? = null
    /**
     * Throws while _binding is null, so onFirstDataReceived must not run before onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!
    private var mAdapter: ContestHistoryAdapter? = null
    private var mCallback: ProfileContestHistoryFragment.UpboxHistoryCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DLog.d(TAG, "onCreateView")
        _binding = FragmentWithRecyclerviewGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DLog.d(TAG, "onViewCreated" )

        binding.emptyView.tvNote.text = MyTelnotor.getGlobalContext().getString(R.string.upbox_history_empty_txt)
        binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext().getString(R.string.upbox_history_empty_cta_recent)

        // The adapter is built once per fragment instance and reused when the view is recreated,
        // so items already loaded stay in it; a click on an item's button is forwarded to the
        // parent with the row position, details index and label.
        if (mAdapter == null) {
            mAdapter = ContestHistoryAdapter(activity, ArrayList(), object : ContestHistoryAdapter.ContestHistoryAdapterCallback {
                override fun onViewBtnClicked(position: Int, detailsIndex: Int, label: String?) {
                    DLog.d(TAG, "onViewBtnClicked -> $position")
                    mCallback?.onGoToDetailsInnerClicked(position, detailsIndex, label)
                }
            })
        }
        val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvHistory.layoutManager = layoutManager
        binding.rvHistory.adapter = mAdapter
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires only once scrolling has stopped and the list cannot move further down
                // (direction 1), so reaching the end reports the bottom once rather than on every
                // scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(!recyclerView.canScrollVertically(1)){
                        mCallback?.onBottomReached()
                    }
                }
            }
        })
        binding.emptyView.tvArrowAction.setOnClickListener { onGoToUpPartyClick(it) }

        // Called last, so every view the parent may push data into is already set up.
        mCallback?.onViewCreated()
    }

    override fun onDataReceived(recentList: ArrayList<ContestObtained>, otherList: ArrayList<ContestObtained>) {
        DLog.d(TAG, "Received data -> $recentList")
        // Appends to whatever the adapter already holds, after the list given to initializeList.
        mAdapter?.addItems(recentList)
    }

    override fun onFirstDataReceived(recentList: ArrayList<ContestObtained>, otherList: ArrayList<ContestObtained>) {
        // The first result always ends the loading state, whether or not it has items; an empty
        // list switches to the empty layout instead of initializing the adapter.
        binding.loader.root.visibility = View.GONE
        if (recentList.isNotEmpty()) {
            mAdapter?.initializeList(recentList)
            binding.rvHistory.visibility = View.VISIBLE
        } else {
            showEmptyLayout()
        }
    }

    private fun showEmptyLayout() {
        binding.rvHistory.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        // With SHOULD_GO_HOME set, only the call-to-action text changes; its click still goes to
        // onGoToUpParty.
        if (requireArguments().getBoolean(ProfileContestHistoryFragment.SHOULD_GO_HOME)) {
            binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext().getString(R.string.upbox_history_empty_cta_back_home)
        }
    }

    private fun onGoToUpPartyClick(view: View) {
        mCallback?.onGoToUpParty()
    }

    companion object {
        val TAG = ContestHistoryRecentFragment::class.java.simpleName

        /**
         * The callback stays with this instance; a page the framework recreates has none, and the
         * parent's pager replaces it with a new one.
         */
        fun newInstance(callback: ProfileContestHistoryFragment.UpboxHistoryCallback, shouldGoHome: Boolean): ContestHistoryRecentFragment {
            // The flag travels in the arguments bundle, so a recreated instance still has it,
            // unlike mCallback.
            return ContestHistoryRecentFragment().apply {
                mCallback = callback
                arguments = Bundle().apply { putBoolean(ProfileContestHistoryFragment.SHOULD_GO_HOME, shouldGoHome) }
            }
        }
    }
}
