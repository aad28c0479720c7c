/*
 * Loads the dedicated Fastwebup events and lists them, opening a ticket screen for the one tapped.
 * onViewCreated shows the loader and asks the presenter for a GET of the FW_EVENTS category. The
 * reply in onSettingsReceived sets the HTML title, attaches a vertical list backed by the shared
 * adapter and fills it with the extra loyalty items. The adapter reports taps through
 * onDedicatedItemClicked, and navigation happens only while this fragment is the current
 * destination. showLoader and hideLoader swap the content container with the loader view.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupDedicatedEventsBinding
import it.telnotor.myfastweb.fastwebup.adapters.ExtraLoyaltyItemsAdapter
import it.telnotor.myfastweb.fastwebup.bl.callbacks.DedicatedItemsCallback
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetExtraLoyaltyItemsData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemExtra
import it.telnotor.myfastweb.fastwebup.models.enums.DedicatedCategory
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.DedicatedItemsPresenter
import it.telnotor.myfastweb.fastwebup.presenters.DedicatedItemsPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.DedicatedItemsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class DedicatedEventsFragment : BaseTelnotorUpBackNavigationFragment(), DedicatedItemsView,
    DedicatedItemsCallback {

    companion object {
        private val TAG = DedicatedEventsFragment::class.java.simpleName
    }

    private var _binding: FragmentFastwebupDedicatedEventsBinding? = null
    private val binding get() = _binding!!

    private val mPresenter: DedicatedItemsPresenter = DedicatedItemsPresenterImpl(this)

    /**
     * The adapter is created once per fragment instance with this as its click callback. It is
     * reattached to the RecyclerView on every reply.
     */
    private val mAdapter: ExtraLoyaltyItemsAdapter = ExtraLoyaltyItemsAdapter(this)

    override fun hideLoader() {
        binding.svFastwebupDedicatedEventsContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The as? cast turns the toolbar reset into a no-op when the host activity is not a
        // BaseToolbarActivity.
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        (activity as? BaseToolbarActivity)?.resetToolbarCollapse()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentFastwebupDedicatedEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDedicatedItemClicked(item: LoyaltyItemExtra) {
        val args = Bundle().apply {
            // The item id is passed as a Serializable under the arg_item_id key.
            putSerializable("arg_item_id", item.id)
        }
        // A second tap, or a tap after navigation has already left this screen, would ask the
        // NavController for an action the current destination lacks, which throws. Checking
        // visibility and the current destination id prevents that.
        if (isVisible && findNavController().currentDestination?.id == R.id.fragmentTelnotorUpDedicatedEvents) {
            findNavController().navigate(R.id.action_fragmentTelnotorUpDedicatedEvents_to_fragmentContestEventTicket, args)
        }
    }

    /**
     * When the payload is not GetExtraLoyaltyItemsData, the list is left untouched, but the loader
     * is still hidden below.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        (data.data as? GetExtraLoyaltyItemsData)?.let {
            activity?.let { activity ->
                Utils.setTextViewHTML(
                    activity,
                    binding.tvFastwebupEventsTitle,
                    it.title
                )
            }
            binding.rvFastwebupEvents.layoutManager =
                LinearLayoutManager(MyTelnotor.getGlobalContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvFastwebupEvents.adapter = mAdapter
            mAdapter.setItems(it.extraLoyaltyItems)
        }
        hideLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader hides the content container until the reply arrives.
        showLoader()
        mPresenter.doSettingsRequest(
            FastwebupData(
                RequestType.GET,
                DedicatedCategory.FW_EVENTS.category
            )
        )
    }

    override fun showLoader() {
        binding.svFastwebupDedicatedEventsContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }
}
