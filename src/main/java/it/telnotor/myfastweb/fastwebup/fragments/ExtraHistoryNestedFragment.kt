/*
 * Each tab asks its parent for data only after its views exist. onViewCreated builds or reuses the
 * adapter, wires the list and the empty-view action, then calls onViewCreated on the callback. The
 * parent answers with onFirstDataReceived, which hides the loader and shows either the list or the
 * empty view. Every later page comes through onDataReceived, which only appends. The end-of-list
 * check in the scroll listener is what asks for those later pages. The adapter outlives the view;
 * the binding does not.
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
import it.telnotor.myfastweb.fastwebup.adapters.ExtraHistoryAdapter
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed
import it.telnotor.myfastweb.utils.DLog

/**
 * One tab of the extra history (products, partners or events): the redeemed items of its category,
 * a page more each time the list is scrolled to its end. [ProfileExtraHistoryFragment] feeds it
 * through [ProfileExtraHistoryFragment.UpboxHistoryCommunicationFromParent]; each subclass keeps
 * the callback of its own tab.
 */
abstract class ExtraHistoryNestedFragment : BaseFastwebupFragment(),
    ProfileExtraHistoryFragment.UpboxHistoryCommunicationFromParent {

    /**
     * Every call through it uses ?., so with no callback set, clicks, the end-of-list report and
     * the view-created notice are dropped.
     */
    protected abstract val callback: ProfileExtraHistoryFragment.ExtraHistoryCallback?

    private var _binding: FragmentWithRecyclerviewGenericBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so the parent must deliver data only
     * while the view exists.
     */
    private val binding get() = _binding!!
    private var mAdapter: ExtraHistoryAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWithRecyclerviewGenericBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyView.tvNote.text = MyTelnotor.getGlobalContext().getString(R.string.fastwebupbox_history_others_empty_note)
        binding.emptyView.tvArrowAction.text = MyTelnotor.getGlobalContext().getString(R.string.fragment_fastwebup_your_advantages_empty_action)

        // The adapter survives view recreation, so the pages already loaded are kept.
        if (mAdapter == null) {
            mAdapter = ExtraHistoryAdapter(activity, ArrayList(), object : ExtraHistoryAdapter.ExtraHistoryAdapterCallback {
                override fun onViewBtnClicked(itemId: Int) {
                    DLog.d(javaClass.simpleName, "onViewBtnClicked -> $itemId")
                    callback?.onGoToDetailsInner(itemId)
                }
            }, true)
        }

        binding.rvHistory.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvHistory.adapter = mAdapter
        binding.rvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. Testing
                // it only when scrolling stops reports the end once per stop, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    callback?.onBottomReached()
                }
            }
        })
        binding.emptyView.tvArrowAction.setOnClickListener { callback?.onGoToHome() }

        callback?.onViewCreated()
    }

    /**
     * The first page goes to initializeList; an empty first page shows the empty view in place of
     * the list.
     */
    override fun onFirstDataReceived(items: ArrayList<LoyaltyItemRedeemed>) {
        binding.loader.root.visibility = View.GONE
        if (items.isNotEmpty()) {
            mAdapter?.initializeList(items)
            binding.emptyView.root.visibility = View.GONE
            binding.rvHistory.visibility = View.VISIBLE
        } else {
            binding.rvHistory.visibility = View.GONE
            binding.emptyView.root.visibility = View.VISIBLE
        }
    }

    override fun onDataReceived(items: ArrayList<LoyaltyItemRedeemed>) {
        // Later pages go to addItems without touching visibility.
        mAdapter?.addItems(items)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
