/*
 * Asks the user to pick a profile for one or more devices, or to create a new profile, and reports
 * the choice through a listener. newInstance keeps the device count and the listener in companion
 * fields shared by every instance, and onCreateDialog reads the count to pick the title. The
 * adapter reports its create-profile row through the CreateProfile callback, while Save asks the
 * adapter for the checked profile's uuid. Both paths notify the listener before dismissing.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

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
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtDevicesAssociationBinding
import it.telnotor.myfastweb.nexxt.adapters.DevicesAssociationAdapter
import it.telnotor.myfastweb.utils.DLog

class DevicesAssociationDialog : DialogFragment() {

    companion object {
        private val TAG = DevicesAssociationDialog::class.java.simpleName
        /**
         * Set by newInstance and shared by all instances. It is not kept in the arguments, so a
         * recreated dialog sees the last value set, or 0 in a new process.
         */
        private var mNumberOfDevices = 0
        private var mListener: DeviceAssociationDialogCallback? = null


        @JvmStatic
        fun newInstance(
            numberOfDevices: Int,
            listener: DeviceAssociationDialogCallback
        ): DevicesAssociationDialog {
            mListener = listener
            mNumberOfDevices = numberOfDevices
            return DevicesAssociationDialog()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (parentFragment is DialogInterface.OnCancelListener)
            (parentFragment as DialogInterface.OnCancelListener?)!!.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            val binding = DialogNexxtDevicesAssociationBinding.inflate(it.layoutInflater)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            builder.setView(binding.root)

            // Only Cancel, Save and the create-profile row close the dialog; a back press or
            // outside touch does not.
            isCancelable = false
            // One device gets the singular title. Any other count, 0 included, gets the plural
            // title with the number inserted; for example, 3 is inserted as "3".
            if (mNumberOfDevices == 1)
                binding.tvTitle.text =
                    MyTelnotor.getGlobalContext().getString(R.string.dialog_associate_device_title)
            else
                binding.tvTitle.text = MyTelnotor.getGlobalContext().getString(
                    R.string.dialog_associate_devices_title,
                    mNumberOfDevices.toString()
                )

            val lm = LinearLayoutManager(MyTelnotor.getGlobalContext())
            lm.orientation = LinearLayoutManager.VERTICAL
            binding.rvAssociateDialog.layoutManager = lm

            val profilesAdapter =
                DevicesAssociationAdapter(
                    MyTelnotor.getGlobalContext(),
                    object : DevicesAssociationAdapter.CreateProfile {
                        // The adapter calls this when its create-profile entry is chosen; the
                        // listener is told before the dialog closes.
                        override fun onCreateNewProfileClicked() {
                            DLog.d(TAG, "onCreateNewProfileClicked")
                            mListener?.onCreateNewProfileClicked()
                            this@DevicesAssociationDialog.dismiss()
                        }
                    })
            binding.rvAssociateDialog.adapter = profilesAdapter

            // Click handlers run between Dynatrace's enter and exit calls, with exit in finally.
            binding.tvCancel.setOnClickListener { v ->
                Callback.onClick_enter(v)
                try {
                    this@DevicesAssociationDialog.dismiss()
                } finally {
                    Callback.onClick_exit()
                }
            }

            binding.btnSave.setOnClickListener { v ->
                Callback.onClick_enter(v)
                try {
                    val uuid = profilesAdapter.getCheckedItemUuid()
                    // A null or blank uuid leaves the dialog open without calling the listener.
                    if (!uuid.isNullOrBlank()) {
                        mListener?.onSaveClicked(uuid)
                        this@DevicesAssociationDialog.dismiss()
                    }
                } finally {
                    Callback.onClick_exit()
                }
            }

            return builder.create()
                .apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
        }
        throw IllegalStateException("Activity cannot be null")
    }

    interface DeviceAssociationDialogCallback {
        fun onSaveClicked(uuid: String)
        fun onCreateNewProfileClicked()
    }

}
