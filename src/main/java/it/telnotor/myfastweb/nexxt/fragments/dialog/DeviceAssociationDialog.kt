/*
 * Shows one device with a list of profiles and, when Save is pressed, reports the chosen profile
 * and that device to a listener. newInstance stores the listener in the companion object and puts
 * the device in the arguments. onCreateDialog reads the device back, fills the header, and wires
 * the list adapter and the buttons. Save reads the adapter's checked position as an index into
 * DspManager.profilesList.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dynatrace.android.callback.Callback
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.DialogNexxtDeviceAssociationBinding
import it.telnotor.myfastweb.nexxt.adapters.DeviceAssociationAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspDevice
import it.telnotor.myfastweb.nexxt.model.enums.DspDevicesIcons

class DeviceAssociationDialog : DialogFragment() {

    companion object {
        private const val ARG_DSP_DEVICE = "arg_dsp_device"

        /**
         * The device goes in the arguments and comes back with a recreated dialog. The listener
         * lives in the companion object, so it is shared by every instance and is not restored
         * after process death; the latest newInstance call wins.
         */
        private var mListener: DeviceAssociationDialogCallback? = null

        @JvmStatic
        fun newInstance(
            dspDevice: DspDevice,
            listener: DeviceAssociationDialogCallback
        ): DeviceAssociationDialog {
            mListener = listener
            return DeviceAssociationDialog().apply { arguments = Bundle().apply { putParcelable(ARG_DSP_DEVICE, dspDevice) } }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if ((parentFragment is DialogInterface.OnCancelListener)) {
            ((parentFragment as DialogInterface.OnCancelListener?))!!.onCancel(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity? = activity
        if (activity != null) {
            // If the arguments hold no device, nothing is built and the method ends in the same
            // IllegalStateException as when there is no activity.
            requireArguments().getParcelable<DspDevice>(ARG_DSP_DEVICE)?.let {
                val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
                val binding: DialogNexxtDeviceAssociationBinding =
                    DialogNexxtDeviceAssociationBinding.inflate(activity.layoutInflater)
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                builder.setView(binding.root)

                // A back press or outside touch cannot close the dialog; only the back icon,
                // Cancel and Save can, and their dismiss calls do not run onCancel.
                isCancelable = false
                binding.tvName.text = it.label
                // DspDevicesIcons.fromInt turns the device's icon number into a drawable resource
                // id.
                binding.ivAssociation.setImageResource(DspDevicesIcons.fromInt(it.icon))

                val lm = LinearLayoutManager(MyTelnotor.getGlobalContext())
                lm.orientation = LinearLayoutManager.VERTICAL
                binding.rvAssociateDialog.layoutManager = lm

                val profilesAdapter = DeviceAssociationAdapter(MyTelnotor.getGlobalContext())
                binding.rvAssociateDialog.adapter = profilesAdapter

                // Each click handler runs between Dynatrace's enter and exit calls, with exit in
                // finally so it runs even when the handler throws.
                binding.ivBack.setOnClickListener { v ->
                    Callback.onClick_enter(v)
                    try {
                        this@DeviceAssociationDialog.dismiss()
                    } finally {
                        Callback.onClick_exit()
                    }
                }

                binding.tvCancel.setOnClickListener { v ->
                    Callback.onClick_enter(v)
                    try {
                        this@DeviceAssociationDialog.dismiss()
                    } finally {
                        Callback.onClick_exit()
                    }
                }

                binding.btnSave.setOnClickListener { v ->
                    Callback.onClick_enter(v)
                    try {
                        // The checked row position indexes a copy of DspManager.profilesList taken
                        // at click time; for example, position 2 sends the third profile's uuid
                        // together with this device's uuid.
                        val index = profilesAdapter.getCheckedItem()
                        val profiles = DspManager.profilesList.toList()
                        // With no listener set, Save only closes the dialog.
                        mListener?.onSaveClicked(profiles[index].profileUuid, it.uuid)
                        this@DeviceAssociationDialog.dismiss()
                    } finally {
                        Callback.onClick_exit()
                    }
                }

                // The transparent window background is set on the dialog created here.
                return builder.create().apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
            }
        }
        throw IllegalStateException("Activity cannot be null")
    }

    interface DeviceAssociationDialogCallback {
        /**
         * @param profileUuid: Uuid profile to connect
         * @param deviceUuid: Device uuid to connect
         */
        fun onSaveClicked(profileUuid: String, deviceUuid: String)
    }
}
