/*
 * Shows the "others" list of redeemed items inside the upbox history and forwards user actions and
 * bottom-of-list events to a callback. newInstance stores that callback in the companion object,
 * so every instance uses whichever callback was set last. While it is null, the events are
 * dropped. The parent pushes data through UpboxHistoryCommunicationFromParent, and only otherList
 * is shown. Paging decisions stay with the callback side.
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

class UpboxHistoryOthersFragment : BaseFastwebupFragment(),
    ProfileUpboxHistoryFragment.UpboxHistoryCommunicationFromParent {

    companion object {
        private val TAG = UpboxHistoryOthersFragment::class.java.simpleName
        /**
         * Shared by all instances and outlives any single fragment; each newInstance call replaces
         * it.
         */
        private var mCallback: ProfileUpboxHistoryFragment.UpboxHistoryCallback? = null

        fun newInstance(callback: ProfileUpboxHistoryFragment.UpboxHistoryCallback): UpboxHistoryOthersFragment {
            mCallback = callback
            return UpboxHistoryOthersFragment()
        }
    }

    private var _binding: FragmentWithRecyclerviewGenericBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept across view recreation because onViewCreated creates it only when null, so loaded items
     * survive while the instance lives.
     */
    private var mAdapter: YourAdvantagesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        DLog.d(TAG, "onCreateView")
        _binding = FragmentWithRecyclerviewGenericBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DLog.d(TAG, "onViewCreated")
        binding.emptyView.tvNote.text = MyTelnotor.getGlobalContext()
            .getString(R.string.fastwebupbox_history_others_empty_note)
        binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext()
            .getString(R.string.fragment_fastwebup_your_advantages_empty_action_others)

        if (mAdapter == null) {
            mAdapter = YourAdvantagesAdapter(activity,
                ArrayList(),
                object : YourAdvantagesAdapter.YourAdvantagesListCallback {
                    override fun onCopyCodeClicked(code: String) {
                        copyCodeClicked(code)
                    }

                    override fun onGoToPartnerClicked(link: String) {
                        // The partner link opens in the base class's web view, with the other
                        // arguments left null or 0.
                        launchWebView(null, link, null, 0)
                    }

                    override fun onImageViewClicked(position: Int) {
                        mAdapter?.let { adapter ->
                            mCallback?.let {
                                // The position indexes the adapter's actualList, and the item's id
                                // is passed up to open its details.
                                val item = adapter.actualList[position] as LoyaltyItemRedeemed
                                it.onGoToDetailsInnerClicked(item.id)
                            }
                        }
                    }
                })
        }

        val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvHistory.layoutManager = layoutManager
        binding.rvHistory.adapter = mAdapter
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(
                        1
                    )
                ) {
                    // Only signals the bottom; whether another page exists is decided by the
                    // callback side.
                    mCallback?.onBottomReached()
                }
            }
        })

        binding.emptyView.tvArrowAction.setOnClickListener {
            mCallback?.onGoToSelectUpbox()
        }

        // Called last, after the adapter and listeners are attached, so that any data the parent
        // delivers can be shown.
        mCallback?.onViewCreated()
    }

    override fun onFirstDataReceived(
        recentList: ArrayList<LoyaltyItemRedeemed>,
        otherList: ArrayList<LoyaltyItemRedeemed>,
        allDelightCallEnabledFromConfigurator: Boolean
    ) {
        binding.loader.root.visibility = View.GONE
        // recentList is ignored here; an empty otherList shows the empty view instead of the list.
        if (otherList.isNotEmpty()) {
            mAdapter?.initializeList(otherList)
            binding.rvHistory.visibility = View.VISIBLE
        } else {
            showEmptyLayout(allDelightCallEnabledFromConfigurator)
        }
    }

    override fun onDataReceived(
        recentList: ArrayList<LoyaltyItemRedeemed>,
        otherList: ArrayList<LoyaltyItemRedeemed>
    ) {
        DLog.d(TAG, "Received data -> $otherList")
        // Appends to the existing list; recentList is ignored.
        mAdapter?.addItems(otherList)
    }

    private fun showEmptyLayout(enableAllDelightCall: Boolean) {
        binding.rvHistory.visibility = View.GONE
        binding.emptyView.root.visibility = View.VISIBLE
        // When the flag is false, the action label set in onViewCreated stays in place.
        if (enableAllDelightCall) binding.emptyView.tvArrowAction.text =
            MyTelnotor.getGlobalContext().getString(R.string.fragment_fastwebup_your_advantages_empty_action_others_candy)
    }
}
