/*
 * Shows a details dialog for one mesh item passed in the fragment arguments under
 * ARG_DEVICE_DETAILS. onCreateDialog inflates one shared layout and checks the argument's runtime
 * type. A NexxtEasyMeshNode goes to initNode when it has a role and to initDevice otherwise; a
 * ConnectedDevices goes to initTopologyDetails and then gets row striping; a MeshDevice goes to
 * initTopologyDetailsMini. Each init method writes its values into the shared binding and hides
 * the title/value rows that do not apply to that kind of item. The close icon dismisses the
 * dialog, and a cancel is passed on to the parent fragment when it listens for cancels.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtEasyMeshDeviceDetailsBinding
import it.telnotor.myfastweb.nexxt.model.ConnectedDevices
import it.telnotor.myfastweb.nexxt.model.MeshDevice
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode

class WifiMeshDeviceDetailsDialog : DialogFragment() {


    /**
     * Fills the layout for a mesh node that has no role, shown as a client device. It shows the
     * node it hangs off in the MAC-node row and the device's own signal strength. The IP row
     * always gets the not-available string, and the brand and model rows are hidden.
     */
    private fun initDevice(
        binding: DialogNexxtEasyMeshDeviceDetailsBinding,
        device: NexxtEasyMeshNode
    ) {
        val CAPABILITY_24GHZ = "2.4GHz"
        val is24GHz = device.capability == CAPABILITY_24GHZ

        binding.tvEasyMeshDeviceDetailsTopDeviceName.text = device.name
        binding.tvEasyMeshDeviceDetailsDeviceId.text = device.id.toString()
        binding.tvEasyMeshDeviceDetailsDeviceMacAddress.text = device.macAddress
        binding.tvEasyMeshDeviceDetailsDeviceName.text = device.name
        // Comparing with == true treats a null active flag the same as false, so null shows the
        // inactive string.
        binding.tvEasyMeshDeviceDetailsDeviceActive.text =
            if (device.active == true) { MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_device_details_dialog_status_active) } else { MyTelnotor.getGlobalContext().getString(
                R.string.nexxt_easy_mesh_device_details_dialog_status_inactive) }
        binding.tvEasyMeshDeviceDetailsDeviceMacAddressNode.text = device.nodeName
        binding.tvEasyMeshDeviceDetailsDeviceIp.text = MyTelnotor.getGlobalContext().getString(R.string.not_available)
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUse.text = device.operatingFrequencyBand
        binding.tvEasyMeshDeviceDetailsDeviceSsid.text = device.ssid
        // The signal strength is passed as a format argument to the string resource rather than
        // shown as raw text.
        binding.tvEasyMeshDeviceDetailsDeviceSignalStrength.text =
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_signal_strength,device.signalStrength)


        binding.tvEasyMeshDeviceDetailsDeviceBrandTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceBrand?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceModelTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceModel?.visibility = View.GONE
    }

    /**
     * Fills the layout for a mesh node that has a role. Unlike initDevice, it reports
     * backhaulSignalStrength and hides the MAC-node, SSID, frequency, IP, brand and model rows,
     * leaving identity, status and signal.
     */
    private fun initNode(binding: DialogNexxtEasyMeshDeviceDetailsBinding, node: NexxtEasyMeshNode) {
        val CAPABILITY_24GHZ = "2.4GHz"
        val is24GHz = node.capability == CAPABILITY_24GHZ

        binding.tvEasyMeshDeviceDetailsTopDeviceName.text = node.name
        binding.tvEasyMeshDeviceDetailsDeviceId.text = node.id.toString()
        binding.tvEasyMeshDeviceDetailsDeviceMacAddress.text = node.macAddress
        binding.tvEasyMeshDeviceDetailsDeviceName.text = node.name
        binding.tvEasyMeshDeviceDetailsDeviceActive.text =
            if (node.active == true) { MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_device_details_dialog_status_active) } else { MyTelnotor.getGlobalContext().getString(
                R.string.nexxt_easy_mesh_device_details_dialog_status_inactive) }
        binding.tvEasyMeshDeviceDetailsDeviceIp.text = MyTelnotor.getGlobalContext().getString(R.string.not_available)
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUse.text = node.operatingFrequencyBand
        binding.tvEasyMeshDeviceDetailsDeviceSsid.text = node.ssid
        binding.tvEasyMeshDeviceDetailsDeviceSignalStrength.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_signal_strength,node.backhaulSignalStrength)

        binding.tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceMacAddressNode.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceSsidTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceSsid.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUse.visibility = View.GONE

        binding.tvEasyMeshDeviceDetailsDeviceIpTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceIp?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceBrandTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceBrand?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceModelTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceModel?.visibility = View.GONE
    }

    /**
     * Fills the fullest variant, for a ConnectedDevices entry. The header uses getDisplayName with
     * the fragment context, while the name row keeps the raw name. IP, brand and model are shown,
     * and the ID and active rows are hidden.
     */
    private fun initTopologyDetails(
        binding: DialogNexxtEasyMeshDeviceDetailsBinding,
        topologyDetails: ConnectedDevices
    ) {
        val CAPABILITY_24GHZ = "2.4GHz"
        val is24GHz = topologyDetails.capability == CAPABILITY_24GHZ

        binding.tvEasyMeshDeviceDetailsTopDeviceName.text = topologyDetails.getDisplayName(requireContext())
        binding.tvEasyMeshDeviceDetailsDeviceId.text = topologyDetails.id.toString()
        binding.tvEasyMeshDeviceDetailsDeviceMacAddress.text = topologyDetails.macAddress
        binding.tvEasyMeshDeviceDetailsDeviceName.text = topologyDetails.name
        binding.tvEasyMeshDeviceDetailsDeviceBrand.text = topologyDetails.brandName
        binding.tvEasyMeshDeviceDetailsDeviceModel.text = topologyDetails.modelName
        binding.tvEasyMeshDeviceDetailsDeviceActive.text =
            if (topologyDetails.active) { MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_device_details_dialog_status_active) } else { MyTelnotor.getGlobalContext().getString(
                R.string.nexxt_easy_mesh_device_details_dialog_status_inactive) }
        binding.tvEasyMeshDeviceDetailsDeviceMacAddressNode.text = topologyDetails.nodeName
        binding.tvEasyMeshDeviceDetailsDeviceIp.text = topologyDetails.ipAddress
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUse.text = topologyDetails.operatingFrequencyBand
        binding.tvEasyMeshDeviceDetailsDeviceSsid.text = topologyDetails.ssid
        binding.tvEasyMeshDeviceDetailsDeviceSignalStrength.text =  MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_signal_strength,topologyDetails.signalStrength)

        // Hiding these rows also affects the striping: setRowsColor runs after this method and
        // only counts visible TextViews, so the hidden rows drop out of the alternation.
        binding.tvEasyMeshDeviceDetailsDeviceIdTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceId.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceActiveTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceActive.visibility = View.GONE

    }

    /**
     * Builds the smallest view, for a MeshDevice. The header is a fixed title string instead of
     * the item's name. Only the MAC, name and active rows stay visible; the signal strength text
     * is set but its row is hidden at the end.
     */
    private fun initTopologyDetailsMini(
        binding: DialogNexxtEasyMeshDeviceDetailsBinding,
        topologyDetails: MeshDevice
    ) {
        val CAPABILITY_24GHZ = "2.4GHz"
        val is24GHz = topologyDetails.supportedFrequencyBand == CAPABILITY_24GHZ

        binding.tvEasyMeshDeviceDetailsTopDeviceName.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_details_title)
        binding.tvEasyMeshDeviceDetailsDeviceMacAddress.text = topologyDetails.macAddress
        binding.tvEasyMeshDeviceDetailsDeviceName.text = topologyDetails.name
        binding.tvEasyMeshDeviceDetailsDeviceActive.text =
            if (topologyDetails.active) { MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_device_details_dialog_status_active) } else { MyTelnotor.getGlobalContext().getString(
                R.string.nexxt_easy_mesh_device_details_dialog_status_inactive) }
        binding.tvEasyMeshDeviceDetailsDeviceSignalStrength.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_easy_mesh_signal_strength,topologyDetails.signalStrength)

        binding.tvEasyMeshDeviceDetailsDeviceIdTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceId.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceMacAddressNodeTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceMacAddressNode.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceIpTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceIp.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUseTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceFrequencyInUse.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceSsidTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceSsid.visibility = View.GONE

        binding.tvEasyMeshDeviceDetailsDeviceBrandTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceBrand?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceModelTitle?.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceModel?.visibility = View.GONE

        binding.tvEasyMeshDeviceDetailsDeviceSignalStrengthTitle.visibility = View.GONE
        binding.tvEasyMeshDeviceDetailsDeviceSignalStrength.visibility = View.GONE
    }
    /**
     * When a parent fragment implements OnCancelListener, the cancel is forwarded to it. A dialog
     * hosted directly by an activity forwards nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if(parentFragment is DialogInterface.OnCancelListener) {
            (parentFragment as DialogInterface.OnCancelListener).onCancel(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The activity supplies both the inflater and the themed Dialog, so a detached fragment
        // fails here with IllegalStateException.
        val context = activity ?: throw IllegalStateException("Activity cannot be null")
        val binding = DialogNexxtEasyMeshDeviceDetailsBinding.inflate(LayoutInflater.from(context))

        val dialog = Dialog(context, R.style.DeviceDetailsDialog)
        dialog.setContentView(binding.root)

        // The three type checks are separate ifs, not else-ifs, and each reads the Serializable
        // again. requireArguments throws if no Bundle was set. An argument of any other type
        // leaves the layout with its default texts. For example, a NexxtEasyMeshNode whose role is
        // "controller" goes to initNode, while one with a null role goes to initDevice.
        if (requireArguments().getSerializable(ARG_DEVICE_DETAILS) is NexxtEasyMeshNode) {
            val device = requireArguments().getSerializable(ARG_DEVICE_DETAILS) as NexxtEasyMeshNode
            if (device.role != null) {
                initNode(binding, device)
            } else {
                initDevice(binding, device)
            }
        }

        if (requireArguments().getSerializable(ARG_DEVICE_DETAILS) is ConnectedDevices) {
            val device = requireArguments().getSerializable(ARG_DEVICE_DETAILS) as ConnectedDevices
            initTopologyDetails(binding, device)
            // Striping must run after initTopologyDetails, because row visibility decides which
            // TextViews are paired.
            setRowsColor(binding.clRows)
        }

        if (requireArguments().getSerializable(ARG_DEVICE_DETAILS) is MeshDevice) {
            val device = requireArguments().getSerializable(ARG_DEVICE_DETAILS) as MeshDevice
            initTopologyDetailsMini(binding, device)
        }

        // Dismissing closes the dialog without going through onCancel, so the parent listener is
        // not told.
        binding.ivEasyMeshDeviceDetailsClose.setOnClickListener {
            dismiss()
        }

        dialog.show()

        return dialog
    }

    // Visible text views form title/value pairs; alternate the background color row by row.
    private fun setRowsColor(clRows: ViewGroup) {
        (0 until clRows.childCount).map {
            // Only direct children of clRows are read, in child order. The visible TextViews are
            // paired as title and value, so the layout must have an even number of them, ordered
            // title first. Even pair indexes get color_row1 and odd ones get color_row2. For
            // example, six visible TextViews make pairs 0, 1 and 2, colored row1, row2 and row1.
            clRows.getChildAt(it)
        }.filterIsInstance<TextView>()
            .filter { it.visibility == View.VISIBLE }
            .chunked(2) {
                it[0] to it[1]
            }.forEachIndexed { i, textViews ->
                val color = if (i % 2 == 0) {
                    ContextCompat.getColor(clRows.context, R.color.color_row1)
                } else {
                    ContextCompat.getColor(clRows.context, R.color.color_row2)
                }
                textViews.first.setBackgroundColor(color)
                textViews.second.setBackgroundColor(color)
            }
    }

    companion object {
        /**
         * The key under which callers put the Serializable item that onCreateDialog dispatches on.
         */
        const val ARG_DEVICE_DETAILS = "arg_device_details"
        private const val CAPABILITY_24GHZ = "2.4GHz"
    }

}
