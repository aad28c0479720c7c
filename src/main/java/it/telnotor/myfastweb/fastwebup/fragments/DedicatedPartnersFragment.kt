/*
 * Fetches the Fastwebup partner offers and shows them as a list, opening the partner detail screen
 * for the entry tapped. After the view is created, the loader replaces the content and the
 * presenter receives a GET request for the FW_PARTNERS category. onSettingsReceived puts the
 * returned title into the header as HTML, gives the RecyclerView a vertical layout with the
 * adapter and hands it the extra loyalty items. Taps come back from the adapter through
 * onDedicatedItemClicked, which navigates only while this fragment is the current destination. The
 * container and the loader are toggled as a pair by showLoader and hideLoader.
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
import it.telnotor.myfastweb.databinding.FragmentFastwebupDedicatedPartnersBinding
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

class DedicatedPartnersFragment : BaseTelnotorUpBackNavigationFragment(), DedicatedItemsView,
    DedicatedItemsCallback {

    companion object {
        private val TAG = DedicatedPartnersFragment::class.java.simpleName
    }

    private var _binding: FragmentFastwebupDedicatedPartnersBinding? = null
    private val binding get() = _binding!!

    private val mPresenter: DedicatedItemsPresenter = DedicatedItemsPresenterImpl(this)

    /**
     * A single adapter lives as long as the fragment and routes taps to this class. Each reply
     * sets it on the RecyclerView again.
     */
    private val mAdapter: ExtraLoyaltyItemsAdapter = ExtraLoyaltyItemsAdapter(this)

    override fun hideLoader() {
        binding.svFastwebupDedicatedPartnersContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // resetToolbarCollapse runs only when the activity is a BaseToolbarActivity; any other
        // host skips it through the as? cast.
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
            FragmentFastwebupDedicatedPartnersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDedicatedItemClicked(item: LoyaltyItemExtra) {
        val args = Bundle().apply {
            // Unlike the events list, the id is stored as an Int under the arg_item_id key.
            putInt("arg_item_id", item.id)
        }
        // Navigating from a destination that has no such action throws, so a tap is ignored unless
        // this fragment is visible and is still the current destination, for example after a quick
        // double tap.
        if (isVisible && findNavController().currentDestination?.id == R.id.fragmentTelnotorUpDedicatedPartners) {
            findNavController().navigate(R.id.action_fragmentTelnotorUpDedicatedPartners_to_fragmentTelnotorUpPartnersDetails, args)
        }
    }

    /**
     * A payload of any other type leaves the list as it was, yet the loader is hidden afterwards
     * all the same.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        (data.data as? GetExtraLoyaltyItemsData)?.let {
            activity?.let { act ->
                Utils.setTextViewHTML(
                    act,
                    binding.tvFastwebupPartnersTitle,
                    it.title
                )
            }
            binding.rvFastwebupPartners.layoutManager =
                LinearLayoutManager(
                    MyTelnotor.getGlobalContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
            binding.rvFastwebupPartners.adapter = mAdapter
            mAdapter.setItems(it.extraLoyaltyItems)
        }
        hideLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until the presenter replies, the partners container stays hidden behind the loader.
        showLoader()
        mPresenter.doSettingsRequest(
            FastwebupData(
                RequestType.GET,
                DedicatedCategory.FW_PARTNERS.category
            )
        )
    }

    override fun showLoader() {
        binding.svFastwebupDedicatedPartnersContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }
}
