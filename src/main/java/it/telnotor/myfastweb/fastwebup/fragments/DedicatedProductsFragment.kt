/*
 * Shows a list of dedicated products and opens a product's detail screen when one is tapped.
 * onViewCreated shows the loader and asks the presenter for the FW_PRODUCTS category with a GET
 * request. onSettingsReceived fills the title and the RecyclerView from a GetExtraLoyaltyItemsData
 * payload, then hides the loader. Taps come back from the adapter through DedicatedItemsCallback
 * and navigate with the item id.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupDedicatedProductsBinding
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

class DedicatedProductsFragment: BaseTelnotorUpBackNavigationFragment(), DedicatedItemsView, DedicatedItemsCallback {
    companion object {
        private val TAG = DedicatedProductsFragment::class.simpleName
    }

    /**
     * Set in onCreateView. The binding getter asserts it is non-null, so touching views before
     * then throws.
     */
    private var _binding: FragmentFastwebupDedicatedProductsBinding? = null
    private val binding get() = _binding!!
    /**
     * The presenter receives this fragment as its DedicatedItemsView.
     */
    private val mPresenter: DedicatedItemsPresenter =
        DedicatedItemsPresenterImpl(
            this
        )
    /**
     * The adapter gets this fragment as its DedicatedItemsCallback, so item taps arrive in
     * onDedicatedItemClicked.
     */
    private val mAdapter = ExtraLoyaltyItemsAdapter(this)

    /**
     * Mirror of showLoader: the content container and the loader are never visible together.
     */
    override fun hideLoader() {
        binding.svFastwebupDedicatedProductsContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        val activity: FragmentActivity? = activity
        if (activity != null) {
            // Only a BaseToolbarActivity host has its toolbar collapse reset; any other host, or
            // none, is left alone.
            if (activity is BaseToolbarActivity) {
                activity.resetToolbarCollapse()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFastwebupDedicatedProductsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDedicatedItemClicked(item: LoyaltyItemExtra) {
        // The details screen reads the item id under "arg_item_id".
        val bundle = Bundle()
        bundle.putInt(
            "arg_item_id",
            item.id
        )
        // Navigates only while this screen is the current destination, because the action belongs
        // to this screen. A second quick tap after navigation has started is therefore ignored
        // instead of being sent from the details destination.
        if (isVisible && findNavController().currentDestination?.id == R.id.navigation_fastwebup_dedicated_products) {
            findNavController().navigate(R.id.action_fastwebup_navigation_open_fastwebup_dedicated_product_details, bundle)
        }
    }

    override fun onSettingsReceived(data: FastwebupData) {
        // Payloads of any other type skip the list setup, but the loader is still hidden below.
        if (data.data is GetExtraLoyaltyItemsData) {
            val extraLoyaltyItemsData = data.data as GetExtraLoyaltyItemsData
            val activity: FragmentActivity? = activity
            // The title is only set while the fragment is attached to an activity.
            if (activity != null) {
                Utils.setTextViewHTML(activity, binding.tvFastwebupProductsTitle, extraLoyaltyItemsData.title)
            }
            // The layout manager and adapter are assigned on every reply, and the reply's items
            // are then handed to the adapter.
            binding.rvFastwebupProducts.layoutManager =
                LinearLayoutManager(
                    MyTelnotor.getGlobalContext(),
                    LinearLayoutManager.VERTICAL, false)
            binding.rvFastwebupProducts.adapter = mAdapter
            mAdapter.setItems(extraLoyaltyItemsData.extraLoyaltyItems)
        }
        hideLoader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content stays hidden from here until onSettingsReceived calls hideLoader.
        showLoader()
        mPresenter.doSettingsRequest(
            FastwebupData(
                RequestType.GET,
                DedicatedCategory.FW_PRODUCTS.category
            )
        )
    }

    override fun showLoader() {
        binding.svFastwebupDedicatedProductsContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }
}
