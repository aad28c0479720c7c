/*
 * Shows each node of the mesh network topology as its own tab, with one detail page per node. Once
 * the view exists, onViewCreated builds a ConnectedDevicesViewModel around this fragment and asks
 * it to load the topology. The base-class hooks overridden here (showLoader, dismissLoader,
 * loadData, onSettingsFailed) are how results reach the screen. loadData turns a
 * GetNetworkTopologyData payload into pages in a ViewPager2, with a TabLayout whose labels come
 * from the same sorted node list.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNetworkConnectedDevicesBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.presenter.ConnectedDevicesViewModel
import it.telnotor.myfastweb.utils.DLog

class NetworkConnectedDevicesFragment : NetworkSettingsBaseFragment() {
  private var _binding: FragmentNetworkConnectedDevicesBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView assigns _binding, so every callback
   * that touches the layout must run after the view is inflated.
   */
  private val binding get() = _binding!!
  private lateinit var viewModel: ConnectedDevicesViewModel

  override fun dismissLoader() {
    binding.loader.root.visibility = View.GONE
  }

  override fun disableSaveBtn() {}


  override fun showLoader() {
    binding.loader.root.visibility = View.VISIBLE
  }

  override fun enableSaveBtn() {}

  override fun onSettingsFailed(message: String?) {
    showGenericErrorToast()
  }

  override fun loadData(data: NexxtData) {
    DLog.d(TAG, "loadData: $data")
    // Only GetNetworkTopologyData payloads are handled, and any other payload type leaves the
    // screen unchanged.
    when (data.data) {
      is GetNetworkTopologyData -> {
        val dataList = (data.data as GetNetworkTopologyData).nodes
        // Sorting on a Boolean puts true first, and the sort is stable, so other nodes keep their
        // order: [Agent A, Master M, Agent B] becomes [M, A, B].
        val sortedDataList = dataList.sortedByDescending { it.role == EasyMeshRole.Master || it.role == EasyMeshRole.Controller } // Ensures you get the Master or Controller node data in the first tab

        val networkTopologyDeviceList: MutableList<Fragment> = java.util.ArrayList()
        // If the fragment is not visible when data arrives, no pages or tabs are built and nothing
        // here retries.
        if (isVisible) {
          for ((index, data) in sortedDataList.withIndex()) {
            DLog.d(TAG, "Adding fragment for node: ${data.macAddress}")
            // Each page gets its position in the sorted list, which is the same position the tab
            // callback uses to look up its label, so page and tab always describe the same node.
            networkTopologyDeviceList.add(NetworkTopologyDeviceDetailsFragment.newInstance(index, data.macAddress, true))
          }
          val adapter = CustomFragmentStateAdapter(this, networkTopologyDeviceList)
          binding.viewPager2.adapter = adapter
          // Swiping is turned off, so the user can change pages only by tapping tabs.
          binding.viewPager2.isUserInputEnabled = false
          // This callback runs once per page position and labels the tab from sortedDataList at
          // that position.
          TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab: TabLayout.Tab, position: Int ->
            if (sortedDataList[position].role == EasyMeshRole.Controller || sortedDataList[position].role == EasyMeshRole.Master) {
              // Seven is checked before NeXXt One, and any other session gets the generic NeXXt
              // title; tabs for non-main nodes use the node's own name.
              if (SessionManager.getInstance().isSeven) {
                tab.setText(MyTelnotor.getGlobalContext().getString(R.string.network_device_tab_title_default))
              } else {
                if (SessionManager.getInstance().isNexxtOne) {
                  tab.setText(MyTelnotor.getGlobalContext().getString(R.string.nexxt_one_network_device_tab_title_default))
                } else {
                  tab.setText(MyTelnotor.getGlobalContext().getString(R.string.nexxt_network_device_tab_title_default))
                }
              }
            } else {
              tab.setText(sortedDataList[position].name)
            }
          }.attach()
        }
      }

    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    DLog.d(TAG, "onCreate")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentNetworkConnectedDevicesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The view model is created only after onCreateView, because the callbacks it can trigger
    // (showLoader, loadData) read binding.
    viewModel = ConnectedDevicesViewModel(this)
    viewModel.loadTopologyData()
  }

  override fun onSettingsSaved(data: NexxtData) {
    showSuccessToast()
  }

  companion object {
    private val TAG = NetworkConnectedDevicesFragment::class.java.simpleName
  }
}
