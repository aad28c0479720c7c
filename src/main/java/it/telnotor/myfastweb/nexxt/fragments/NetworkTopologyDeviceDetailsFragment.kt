/*
 * Shows the details of one mesh node, found by the MAC address in its arguments. onViewCreated
 * sends a GET for that MAC. loadData fills the name, LED switch, slider and device lists, and
 * hands the presenter the loaded name and brightness as its baseline. Name and slider changes go
 * to checkChanges, and the presenter answers through enableSaveBtn and disableSaveBtn. The LED
 * switch sends a SET at once, while the save button sends name, brightness and switch state
 * together. Each sent copy waits in mUpdatedNode until onSettingsSaved makes it the node in use.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentNexxtNetworkTopologyDeviceDetailsBinding
import it.telnotor.myfastweb.nexxt.adapters.NetworkTopologyDeviceDetailsAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.WifiMeshDeviceDetailsDialog
import it.telnotor.myfastweb.nexxt.model.ConnectedDevices
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.Node
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkTopologyView
import it.telnotor.myfastweb.utils.getRightLed

/**
 * One page per mesh node: the node's name (editable), its LED switch and brightness, and the
 * devices connected to it, grouped by the network they use. A device's details open in a dialog.
 */
class NetworkTopologyDeviceDetailsFragment : NetworkSettingsBaseFragment(), NetworkTopologyView {

    /**
     * The details icon of a connected device row was pressed.
     */
    interface TopologyDetailsCallback {
        /**
         * position is an index into the device list of the group whose adapter raised the call.
         */
        fun onDeviceDetailsClicked(position: Int)
    }

    private var _binding: FragmentNexxtNetworkTopologyDeviceDetailsBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment, with the FragmentType of this page.
     */
    private val mPresenter: NetworkTopologyPresenter =
        NetworkTopologyPresenterImpl(FragmentType.NETWORK_TOPOLOGY_DEVICE_DETAILS, this)

    /** The node shown. */
    private var mNode: Node? = null

    /** The node being edited, kept until its save is answered. */
    private var mUpdatedNode: Node? = null

    companion object {
        private const val ARG_INDEX = "arg_index"
        private const val ARG_MAC_ADDRESS = "arg_mac_address"
        private const val ARG_EDITABLE = "arg_editable"

        /**
         * editable decides whether the name editor is shown.
         */
        fun newInstance(index: Int, macAddress: String, editable: Boolean): NetworkTopologyDeviceDetailsFragment {
            return NetworkTopologyDeviceDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_INDEX, index)
                    putString(ARG_MAC_ADDRESS, macAddress)
                    putBoolean(ARG_EDITABLE, editable)
                }
            }
        }

        /**
         * Brightness slider moved: the save button follows whether name or brightness differ
         * from what was loaded.
         */
        @JvmStatic
        fun onNodeSliderChanged(fragment: NetworkTopologyDeviceDetailsFragment, node: Node, slider: Slider, value: Float, fromUser: Boolean) {
            // Changes made by code, such as setting the value in loadData, have fromUser false and
            // are not checked.
            if (fromUser) {
                fragment.mPresenter.checkChanges(fragment.binding.etEditDeviceName.text.toString(), brightnessLabel(node, value))
            }
        }

        /** Slider value to brightness label; a node without LEDs or an off-grid value gives "20%". */
        private fun brightnessLabel(node: Node, value: Float): String {
            // With LEDs present, 60f gives "60%" while an off-grid 50f falls through to "20%";
            // with no LEDs every value gives "20%".
            if (node.leds.isNotEmpty()) {
                when (value) {
                    40f -> return "40%"
                    60f -> return "60%"
                    80f -> return "80%"
                    100f -> return "100%"
                }
            }
            return "20%"
        }

        /** Brightness label to slider value; an unknown label gives 20. */
        private fun brightnessValue(label: String): Float {
            // The reverse of brightnessLabel, so a round trip keeps a grid value: "60%" gives 60f,
            // which gives "60%" back.
            return when (label) {
                "40%" -> 40f
                "60%" -> 60f
                "80%" -> 80f
                "100%" -> 100f
                else -> 20f
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtNetworkTopologyDeviceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays off until the presenter reports a change.
        binding.btnSave.isEnabled = false
        val editable = arguments?.getBoolean(ARG_EDITABLE, false) ?: false
        binding.clEditDeviceNameContainer.visibility = if (editable) View.VISIBLE else View.GONE
        binding.etEditDeviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // mNode is null before the first load, so the setText in that first loadData runs
                // no check.
                mNode?.let { mPresenter.checkChanges(s.toString(), brightnessLabel(it, binding.sliderLedBrightness.value)) }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Without a MAC address no request is made and the page stays empty.
        arguments?.getString(ARG_MAC_ADDRESS)?.let {
            mPresenter.doSettingsRequest(NexxtData(RequestType.GET, it))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loadData(data: NexxtData) {
        // Data of another kind is ignored, and so is an answer that arrives after the view is
        // gone.
        val node = (data.data as? GetNodeDetailsData)?.node ?: return
        if (_binding == null) return
        val led = node.leds.getRightLed()
        // A node without a suitable LED, or with no brightness on it, falls back to "20%", the
        // same value the slider shows.
        val brightness = led?.brightness ?: "20%"
        // The baseline is set before the fields change, so every later checkChanges compares
        // against the loaded values.
        mPresenter.setInitialData(node.name, brightness)

        binding.tvDeviceName.text = node.name
        binding.etEditDeviceName.setText(node.name)
        binding.clLedBrightnessContainer.visibility = if (node.leds.isEmpty()) View.GONE else View.VISIBLE
        // The old listener comes off before isChecked is set; otherwise filling the switch would
        // send a SET request to the router.
        binding.switchLed.setOnCheckedChangeListener(null)
        // Only the exact string "On" turns the switch on; any other status shows it off.
        binding.switchLed.isChecked = led?.status == "On"
        binding.sliderLedBrightness.value = brightnessValue(brightness)
        // On a reload mNode is already set, so the setText above can trigger a check that enables
        // save; this turns save off again until the user changes something.
        binding.btnSave.isEnabled = false
        setListeners(node)
        showConnectedDevices(node.connectedDevices)
    }

    private fun setListeners(node: Node) {
        // Listeners from an earlier load are removed so that reloads do not stack them.
        binding.sliderLedBrightness.clearOnChangeListeners()
        val sliderListener = NetworkTopologySliderListener(this, node)
        binding.sliderLedBrightness.addOnChangeListener { slider, value, fromUser ->
            sliderListener.onSliderValueChange(slider, value, fromUser)
        }
        // From here on, name edits are checked against this node.
        mNode = node
        binding.switchLed.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // Only the LED status changes; name and brightness edits wait for the save button.
            val copy = node.copy()
            // Only the LED that getRightLed picks gets the new status; nothing happens to the LEDs
            // when it finds none.
            copy.leds.getRightLed()?.status = if (isChecked) "On" else "Off"
            mUpdatedNode = copy
            mPresenter.doSettingsRequest(NexxtData(RequestType.SET, copy))
        }
        binding.btnSave.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            val copy = node.copy(name = binding.etEditDeviceName.text.toString())
            // Every LED takes the slider brightness; the status stays the switch's.
            val label = brightnessLabel(copy, binding.sliderLedBrightness.value)
            copy.leds.forEach { led -> led.brightness = label }
            copy.leds.getRightLed()?.status = if (binding.switchLed.isChecked) "On" else "Off"
            mUpdatedNode = copy
            mPresenter.doSettingsRequest(NexxtData(RequestType.SET, copy))
        }
    }

    /**
     * Devices on the guest networks, on the LAN ports, on the compatibility and custom networks
     * each get their list; all the others are on the main Wi-Fi. An empty group is hidden.
     */
    private fun showConnectedDevices(devices: List<ConnectedDevices>) {
        // Groups are found by substrings of the interface name, ignoring case. A device whose
        // interface matches two patterns is listed in both groups.
        val guests = devices.filter { it.networkInterface?.contains("Guest", ignoreCase = true) == true }
        val lan = devices.filter { it.networkInterface?.startsWith("LAN", ignoreCase = true) == true }
        val compatibility = devices.filter { it.networkInterface?.contains("Compatib", ignoreCase = true) == true }
        val custom = devices.filter { it.networkInterface?.contains("Custom", ignoreCase = true) == true }
        // Everything left over goes to the main Wi-Fi, including devices with no interface name: a
        // null interface matches no filter, so it lands here.
        val wifi = devices - guests.toSet() - lan.toSet() - compatibility.toSet() - custom.toSet()

        showGroup(binding.llWifi, binding.rvWifiConnectedDevices, wifi)
        showGroup(binding.llGuest, binding.rvGuestsConnectedDevices, guests)
        showGroup(binding.llLan, binding.rvLanConnectedDevices, lan)
        showGroup(binding.llCompatibility, binding.rvCompatibilityConnectedDevices, compatibility)
        showGroup(binding.llCustom, binding.rvCustomConnectedDevices, custom)
    }

    private fun showGroup(container: LinearLayout, list: RecyclerView, devices: List<ConnectedDevices>) {
        // An empty group is hidden, but it still gets a layout manager and an adapter.
        container.visibility = if (devices.isEmpty()) View.GONE else View.VISIBLE
        list.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        list.adapter = NetworkTopologyDeviceDetailsAdapter(devices, object : TopologyDetailsCallback {
            override fun onDeviceDetailsClicked(position: Int) {
                // Each group's callback indexes its own list, so a position never crosses into
                // another group.
                showDeviceDetails(devices[position])
            }
        })
    }

    private fun showDeviceDetails(device: ConnectedDevices) {
        // The dialog is shown only while the fragment is attached, because it needs
        // childFragmentManager.
        if (isAdded) {
            val dialog = WifiMeshDeviceDetailsDialog()
            dialog.arguments = Bundle().apply { putSerializable(WifiMeshDeviceDetailsDialog.ARG_DEVICE_DETAILS, device) }
            dialog.show(childFragmentManager, WifiMeshDeviceDetailsDialog::class.java.simpleName)
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        // a reply that comes after the view is gone (the user left the details) has nothing to fill
        if (_binding == null) return
        // After a confirmed save the sent copy becomes the node behind the listeners and the
        // presenter's new baseline, so later edits start from it. A reply with no pending copy
        // only resets the button and shows the toast.
        mUpdatedNode?.let {
            binding.tvDeviceName.text = it.name
            setListeners(it)
            mPresenter.setInitialData(it.name, it.leds.getRightLed()?.brightness ?: "20%")
        }
        mUpdatedNode = null
        binding.btnSave.isEnabled = false
        showSuccessToast()
    }

    override fun onSettingsFailed(message: String?) {
        // The pending copy is dropped, and the listeners stay on the last node confirmed or
        // loaded.
        mUpdatedNode = null
        showToast(message)
    }

    override fun showLoader() {
        (_binding ?: return).loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        (_binding ?: return).loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        (_binding ?: return).btnSave.isEnabled = true
    }

    override fun disableSaveBtn() {
        (_binding ?: return).btnSave.isEnabled = false
    }
}
