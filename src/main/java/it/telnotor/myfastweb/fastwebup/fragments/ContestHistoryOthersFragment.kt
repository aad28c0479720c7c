/*
 * Renders one page of the contest history, the list of other prizes. The parent pushes data
 * through UpboxHistoryCommunicationFromParent. onFirstDataReceived either fills the list or shows
 * the empty layout, and onDataReceived appends later pages. Only otherList is used; recentList is
 * ignored. User actions go back through UpboxHistoryCallback: the item button opens the details,
 * stopping at the bottom asks for more, and the empty view's action leads elsewhere. onViewCreated
 * ends by telling the callback the view is ready.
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
import it.telnotor.myfastweb.fastwebup.adapters.ContestHistoryAdapter.ContestHistoryAdapterCallback
import it.telnotor.myfastweb.fastwebup.fragments.ProfileContestHistoryFragment.UpboxHistoryCallback
import it.telnotor.myfastweb.fastwebup.fragments.ProfileContestHistoryFragment.UpboxHistoryCommunicationFromParent
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.ContestObtained
import it.telnotor.myfastweb.utils.DLog

class ContestHistoryOthersFragment : BaseFastwebupFragment(), UpboxHistoryCommunicationFromParent {

    private var mAdapter: ContestHistoryAdapter? = null
    /**
     * Set only by newInstance, so it is null after the framework recreates the page, and every
     * call through it is then skipped.
     */
    private var mCallback: UpboxHistoryCallback? = null
    private var _binding: FragmentWithRecyclerviewGenericBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DLog.d(TAG, "onCreateView")
        _binding = FragmentWithRecyclerviewGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDataReceived(recentList: ArrayList<ContestObtained>, otherList: ArrayList<ContestObtained>) {
        DLog.d(TAG, "Received data -> $otherList")
        // Appends to what is already shown. If the adapter does not exist yet, the page is
        // dropped.
        mAdapter?.addItems(list = otherList)
    }

    override fun onFirstDataReceived(recentList: ArrayList<ContestObtained>, otherList: ArrayList<ContestObtained>) {
        // The loader is hidden whether the list is empty or not.
        binding.loader.root.visibility = View.GONE
        if (otherList.isNotEmpty()) {
            mAdapter?.initializeList(list = otherList)
            binding.rvHistory.visibility = View.VISIBLE
        } else showEmptyLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DLog.d(TAG, "onViewCreated")
        binding.emptyView.tvNote.text = MyTelnotor.getGlobalContext().getString(R.string.text_other_prizes_empty_list_message)
        binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext().getString(R.string.toolbar_title_contests)
        // Create the adapter only the first time the view is created
        if (mAdapter == null) mAdapter = ContestHistoryAdapter(context = activity, list = arrayListOf(), callback = object : ContestHistoryAdapterCallback {
            override fun onViewBtnClicked(contestId: Int, status: Int, date: String?) {
                DLog.d(TAG, "onViewBtnClicked -> $contestId")
                mCallback?.onGoToDetailsInnerClicked(contestId = contestId, status = status, winningDate = date)
            }
        })

        binding.rvHistory.apply {
            layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            adapter = mAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Direction 1 checks for scrolling down. The check fires each time scrolling
                    // stops at the end, so the parent may get repeated requests for the same page.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        mCallback?.onBottomReached()
                    }
                }
            })
        }
        binding.emptyView.tvArrowAction.setOnClickListener { mCallback?.onGoToUpParty() }

        // Called last, so the adapter and listeners are in place before the parent starts
        // delivering data.
        mCallback?.onViewCreated()
    }

    private fun showEmptyLayout() {
        binding.rvHistory.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        binding.emptyView.apply {
            // requireArguments throws if no arguments are set. newInstance always sets them. When
            // the flag is true, the start-game text replaces the contests title set in
            // onViewCreated.
            if (requireArguments().getBoolean(ProfileContestHistoryFragment.SHOULD_GO_HOME)) tvArrowAction.text = MyTelnotor.getGlobalContext().getString(R.string.telnotor_up_start_game)
        }
    }

    companion object {
        internal val TAG = ContestHistoryOthersFragment::class.java.simpleName

        fun newInstance(callback: UpboxHistoryCallback, shouldGoHome: Boolean): ContestHistoryOthersFragment {
            // The callback stays with this instance; a page the framework recreates has none, and
            // the parent's pager replaces it with a new one.
            return ContestHistoryOthersFragment().apply {
                mCallback = callback
                // Only the flag goes into the arguments, so unlike the callback it survives
                // recreation.
                arguments = Bundle().apply { putBoolean(ProfileContestHistoryFragment.SHOULD_GO_HOME, shouldGoHome) }
            }
        }
    }
}
