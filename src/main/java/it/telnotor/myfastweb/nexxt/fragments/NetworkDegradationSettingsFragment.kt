/*
 * Shows one switch for the network-degradation setting and sends each change to the router through
 * a NetworkSettingsBasePresenterImpl that calls back into this fragment. init fires
 * doFirstRequests, and loadData sets the switch from networkMonitoring.isInBlackList before
 * attaching the listener, then reveals the settings. Each toggle disables the switch and sends a
 * SET request; onSettingsSaved enables it again and onSettingsFailed restores the previous state.
 * While started, the fragment takes over back navigation, and both the system back action and the
 * toolbar up button pop the navigation back stack.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedNetworkDegradationSettingsBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetNetworkDegradationSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class NetworkDegradationSettingsFragment : NetworkSettingsBaseFragment() {
  private var _binding: FragmentNexxtAdvancedNetworkDegradationSettingsBinding? = null
  private val binding get() = _binding!!
  /**
   * Set only when the activity implements BackNavigationHost; otherwise it stays null and every
   * host call is skipped.
   */
  private var host: BackNavigationHost? = null
  private var mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.NETWORK_DEGRADATION, this)


  override fun dismissLoader() {
    // INVISIBLE rather than GONE, so the loader keeps its layout space when hidden.
    binding.loader.root.visibility = View.INVISIBLE
  }

  override fun disableSaveBtn() {}

  override fun showLoader() {
    binding.loader.root.visibility = View.VISIBLE
  }

  override fun enableSaveBtn() {}

  override fun onSettingsFailed(message: String?) {
    // The switch already shows the requested state, so a failed request flips it back to the
    // previous value. The checked-change listener is detached during the flip, so no new SET
    // request is sent with the restored value.
    binding.enableNetworkDegradation.setOnCheckedChangeListener(null)
    binding.enableNetworkDegradation.isChecked = !binding.enableNetworkDegradation.isChecked
    // The listener is attached again so that later user toggles still send requests.
    setListeners()
    // The switch was disabled by the listener when the request was sent, so it is enabled again
    // here.
    binding.enableNetworkDegradation.isEnabled = true
    Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
  }

  /**
   * Analytics screen name: any session that is not Seven, NeXXt One included, gets the NeXXt
   * label.
   */
  override fun getScreenName(): String {
    return if (SessionManager.getInstance().isSeven) {
      "Seven - Imp. Rete - Imp. Avanzate - Internet - Degrado linea"
    } else {
      "NeXXt - Imp. Rete - Imp. Avanzate - Internet - Degrado linea"
    }
  }

  override fun isGAScreenTrackable(): Boolean {
    return true
  }

  override fun loadData(data: NexxtData) {
    // Any payload that is not GetNetworkDegradationSettingsData throws ClassCastException here.
    val responseData = data.data as GetNetworkDegradationSettingsData
    // On the first load no listener is attached yet, so setting the switch from server data does
    // not send a SET request.
    binding.enableNetworkDegradation.isChecked = responseData.networkMonitoring.isInBlackList
    setListeners()
    binding.llSettingsContainer.visibility = View.VISIBLE
  }

  /**
   * setOnCheckedChangeListener replaces any earlier listener, so calling this repeatedly never
   * stacks listeners.
   */
  private fun setListeners() {
    binding.enableNetworkDegradation.setOnCheckedChangeListener { _, isChecked ->
      binding.enableNetworkDegradation.isEnabled = false // Prevents requests spamming
      // Example: turning the switch on disables it and sends SET with true; on success it is
      // enabled again, and on failure it flips back to off.
      mPresenter.doSettingsRequest(NexxtData(RequestType.SET, isChecked))
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (activity is BackNavigationHost) {
      host = activity as BackNavigationHost
    }
    // Hard cast: this requires the host activity to be an AppCompatActivity.
    val actionBar = (activity as AppCompatActivity).supportActionBar

    // Use the theme's default up indicator
    actionBar?.setHomeAsUpIndicator(null)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DLog.d(TAG, "onCreate")
    setHasOptionsMenu(true) // Intercepts top bar back button interaction
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentNexxtAdvancedNetworkDegradationSettingsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }

  private fun init() {
    // NeXXt One is checked before Seven; for any other session the description keeps the layout's
    // default text.
    if (SessionManager.getInstance().isNexxtOne) {
      binding.tvNexxtNetworkDegradationDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_one_network_degrade_more_info)
    } else if (SessionManager.getInstance().isSeven) {
      binding.tvNexxtNetworkDegradationDescription.text = MyTelnotor.getGlobalContext().getString(R.string.seven_network_degrade_more_info)
    }
    mPresenter.doFirstRequests()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Handle back button press in the top bar
    if (item.itemId == android.R.id.home) {
      // The toolbar up button goes through the same callback as the system back action, so both
      // behave the same.
      callback.handleOnBackPressed()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onSettingsSaved(data: NexxtData) {
    binding.enableNetworkDegradation.isEnabled = true
    showSuccessToast()
  }

  override fun onStart() {
    super.onStart()
    // The callback is tied to viewLifecycleOwner, so it is also dropped when the view lifecycle
    // ends.
    host?.setFragmentHandlesBackNavigation(true)
    (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
  }

  override fun onStop() {
    super.onStop()
    host?.setFragmentHandlesBackNavigation(false)
    // Removing the callback here means the next onStart registers it only once.
    callback.remove()
  }

  private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // The host is told to resume its own back handling before the pop, and the pop runs only
      // while the fragment is visible.
      host?.setFragmentHandlesBackNavigation(false)
      if (isVisible) {
        findNavController().popBackStack()
      }
    }
  }

  companion object {
    private val TAG = UsbAdvancedSettingsFragment::class.java.simpleName

    fun newInstance(): UsbAdvancedSettingsFragment {
      return UsbAdvancedSettingsFragment()
    }
  }
}
