/*
 * Shows the network topology card on the settings screen. onViewCreated wires the click listeners
 * and then starts the presenter, which reports back through showLoader, dismissLoader and
 * loadData. loadData puts Master and Controller nodes first, gives the list to the adapter, and
 * shows the install-booster button only when no node has the Agent role. Taps on the card link, on
 * the connected-devices row and on single devices (which the adapter reports through
 * BaseNetworkTopologyCallbacks) navigate to the topology, list or detail destination. Each tap
 * picks the portrait or landscape action from the NavController's current destination id.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.databinding.FragmentNexxtNetworkBaseTopologyBinding
import it.telnotor.myfastweb.nexxt.adapters.BaseTopologyDeviceAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.BaseNetworkTopologyCallbacks
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkTopologyView
import it.telnotor.myfastweb.utils.DLog

class NetworkSettingsBaseTopologyFragment : NetworkSettingsBaseFragment(), NetworkTopologyView,
    BaseNetworkTopologyCallbacks {

    companion object {
        const val ARG_DISPLAY_CONNECTIVITY_ONLY = "arg_display_connectivity_only"
        /**
         * Bundle key that onDeviceClicked uses to pass the tapped node's MAC address to the detail
         * destination.
         */
        const val ARG_MAC_ADDRESS = "arg_mac_address"
        private val TAG = NetworkSettingsBaseTopologyFragment::class.java.simpleName
    }

    private var _binding: FragmentNexxtNetworkBaseTopologyBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    /**
     * The presenter gets this fragment as its view, so its results come back to loadData and the
     * loader methods. Its requests only start in onViewCreated.
     */
    private val mPresenter: NetworkTopologyPresenter =
        NetworkTopologyPresenterImpl(FragmentType.NETWORK_TOPOLOGY, this)
    /**
     * The adapter gets this fragment as its callback, so a tap on a device row arrives at
     * onDeviceClicked.
     */
    private val mAdapter: BaseTopologyDeviceAdapter = BaseTopologyDeviceAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentNexxtNetworkBaseTopologyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clDashboardNetworkTopologyLink.setOnClickListener { clickedView ->
            clickedView.setOnClickListener(null)
            if (activity != null && activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            // Navigation runs only while the fragment is shown. nexxtSettings selects the portrait
            // action and networkSettingsFragmentLandscape selects the landscape one. Any other
            // current destination makes the tap do nothing.
            if (isVisible) {
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.nexxtSettings) {
                    findNavController().navigate(R.id.action_global_nexxt_network_topology_portrait)
                } else if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.networkSettingsFragmentLandscape) {
                    findNavController().navigate(R.id.action_global_nexxt_network_topology_landscape)
                }
            }
        }

        binding.btnInstallbooster.setOnClickListener { _ ->
            val baseView = activity as? BaseView
            // The tap works only when the hosting activity is a BaseView; with any other activity
            // the safe cast gives null and the tap is ignored.
            baseView?.deepLinkToNexxt(Uri.parse("mfapp://nexxt/boosterInstallation").buildUpon().toString())
        }

        // Unlike the card link, this listener stays attached and has no visibility check. It uses
        // the same portrait/landscape choice to open the list destination.
        binding.llConnectedDevices.setOnClickListener { _ ->
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.nexxtSettings) {
                findNavController().navigate(R.id.action_global_nexxt_network_topology_list_portrait, null)
            } else if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.networkSettingsFragmentLandscape) {
                findNavController().navigate(R.id.action_global_nexxt_network_topology_list_landscape, null)
            }
        }

        // Called after the listeners are in place, so the data that arrives through loadData finds
        // a fully wired view.
        mPresenter.doFirstRequests()
    }

    override fun disableSaveBtn() {
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
    }

    /**
     * Acts only when the payload is GetNetworkTopologyData; any other payload leaves the card
     * unchanged.
     */
    override fun loadData(data: NexxtData) {
        val getNetworkTopologyData = data.data
        if (getNetworkTopologyData is GetNetworkTopologyData) {
            val nodes = getNetworkTopologyData.nodes
            // Master and controller nodes first
            val sortedNodes: List<NexxtNetworkNode> =
                nodes.sortedByDescending { it.role == EasyMeshRole.Master || it.role == EasyMeshRole.Controller }

            // The adapter is attached again on each load, so the list shows even if this is the
            // first data to arrive.
            binding.rvNodes.adapter = mAdapter
            mAdapter.setItems(sortedNodes)
            binding.llConnectedDevices.visibility = View.VISIBLE
            if (sortedNodes != null && sortedNodes.isNotEmpty() && sortedNodes.isNotEmpty()) {
                // The first Agent found hides the booster button and returns, which skips the line
                // that shows it. [Master, Agent] hides the button; [Master] alone or an empty list
                // shows it.
                for (item: NexxtNetworkNode in sortedNodes) {
                    if (item.role == EasyMeshRole.Agent) {
                        binding.btnInstallbooster.visibility = View.GONE
                        return
                    }
                }
            }
            binding.btnInstallbooster.visibility = View.VISIBLE
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
    }

    override fun onSettingsFailed(errorMsg: String?) {
        showGenericErrorToast()
    }

    /**
     * Collapses the toolbar, then passes the node's MAC under ARG_MAC_ADDRESS to the detail
     * destination. It uses the same visibility and destination-id checks as the card link.
     */
    override fun onDeviceClicked(item: NexxtNetworkNode) {
        if (activity is BaseToolbarActivity) {
            (activity as BaseToolbarActivity).resetToolbarCollapse()
        }
        val bundle = Bundle()
        bundle.putString(ARG_MAC_ADDRESS, item.macAddress)
        if (isVisible) {
            if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.nexxtSettings) {
                findNavController().navigate(
                    R.id.action_global_nexxt_network_topology_detail_portrait,
                    bundle
                )
            } else if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.networkSettingsFragmentLandscape) {
                findNavController().navigate(
                    R.id.action_global_nexxt_network_topology_detail_landscape,
                    bundle
                )
            }
        }
    }
}
