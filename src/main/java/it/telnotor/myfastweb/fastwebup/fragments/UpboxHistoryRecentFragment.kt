/*
 * The tab shows only the recent list of each delivery from its parent, following the same flow as
 * the other history tabs. onViewCreated sets up or reuses the adapter, wires the scroll and
 * empty-view action, then tells the parent it is ready. The first delivery either fills the list
 * or shows the empty view, and later deliveries append. Item clicks copy a code, open a partner
 * link in a web view, or ask the parent for an item's details. The callback is shared by every
 * instance through the companion, while the adapter and binding belong to each instance.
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
import it.telnotor.myfastweb.fastwebup.adapters.YourAdvantagesAdapter
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.utils.DLog

/**
 * Tab showing the recent part of the upbox history; the parent fragment drives it through
 * UpboxHistoryCommunicationFromParent.
 */
class UpboxHistoryRecentFragment : BaseFastwebupFragment(),
    ProfileUpboxHistoryFragment.UpboxHistoryCommunicationFromParent {

    companion object {
        private val TAG = UpboxHistoryRecentFragment::class.java.simpleName
        /**
         * Held in the companion like the other history tabs: the latest newInstance call wins.
         */
        private var mCallback: ProfileUpboxHistoryFragment.UpboxHistoryCallback? = null

        fun newInstance(callback: ProfileUpboxHistoryFragment.UpboxHistoryCallback): UpboxHistoryRecentFragment {
            // Since the callback lives in the companion, a tab the framework recreates without
            // this call still reports to the last callback stored here.
            mCallback = callback
            return UpboxHistoryRecentFragment()
        }
    }

    private var _binding: FragmentWithRecyclerviewGenericBinding? = null
    /**
     * Throws once onDestroyView has cleared the binding, so data must arrive while the view
     * exists.
     */
    private val binding get() = _binding!!
    private var mAdapter: YourAdvantagesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        DLog.d(TAG, "onCreateView")
        _binding = FragmentWithRecyclerviewGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DLog.d(TAG, "onViewCreated")
        // The empty-state texts start with the recent-tab wording; showEmptyLayout may later
        // replace the action label.
        binding.emptyView.tvNote.text = MyTelnotor.getGlobalContext().getString(R.string.upbox_history_empty_txt)
        binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext().getString(R.string.upbox_history_empty_cta_recent)

        // The adapter survives view recreation, so items already loaded are kept.
        if (mAdapter == null) {
            mAdapter = YourAdvantagesAdapter(activity, ArrayList(), object : YourAdvantagesAdapter.YourAdvantagesListCallback {
                override fun onCopyCodeClicked(code: String) {
                    copyCodeClicked(code)
                }

                override fun onGoToPartnerClicked(link: String) {
                    // A partner link opens in a web view with no title, no extras and request code
                    // 0.
                    launchWebView(null, link, null, 0)
                }

                override fun onImageViewClicked(position: Int) {
                    // The clicked position indexes the adapter's current list to find the id the
                    // parent opens as details.
                    mAdapter?.let { adapter ->
                        mCallback?.onGoToDetailsInnerClicked(adapter.actualList[position].id)
                    }
                }
            })
        }

        binding.rvHistory.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvHistory.adapter = mAdapter
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The parent decides whether another page exists; this tab only reports the end.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    mCallback?.onBottomReached()
                }
            }
        })

        binding.emptyView.tvArrowAction.setOnClickListener { mCallback?.onGoToSelectUpbox() }

        // Tells the parent the views exist, so the first data can be delivered.
        mCallback?.onViewCreated()
    }

    /**
     * Only recentList is shown; otherList belongs to the other tab.
     */
    override fun onFirstDataReceived(
        recent: ArrayList<LoyaltyItemRedeemed>,
        others: ArrayList<LoyaltyItemRedeemed>,
        noPackages: Boolean
    ) {
        binding.loader.root.visibility = View.GONE
        // An empty recent list goes to showEmptyLayout, passing noPackages so it can change the
        // action label.
        if (recent.isNotEmpty()) {
            mAdapter?.initializeList(recent)
            binding.rvHistory.visibility = View.VISIBLE
        } else {
            showEmptyLayout(noPackages)
        }
    }

    override fun onDataReceived(recent: ArrayList<LoyaltyItemRedeemed>, others: ArrayList<LoyaltyItemRedeemed>) {
        DLog.d(TAG, "Received data -> $recent")
        // Later pages append only their recent part; the others list is ignored here.
        mAdapter?.addItems(recent)
    }

    private fun showEmptyLayout(noPackages: Boolean) {
        binding.rvHistory.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        // With no package left to choose, the action leads back home instead of to the upbox.
        if (noPackages) {
            binding.emptyView.tvArrowAction.text =
                MyTelnotor.getGlobalContext().getString(R.string.upbox_history_empty_cta_back_home)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; mAdapter is kept for the next view.
        _binding = null
    }
}
