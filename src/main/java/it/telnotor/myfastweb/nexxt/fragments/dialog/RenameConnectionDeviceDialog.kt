package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import it.telnotor.myfastweb.databinding.DialogConnectionDeviceRenameBinding
import it.telnotor.myfastweb.nexxt.itf.ConnectionDeviceRenameCallback
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode

class RenameConnectionDeviceDialog : DialogFragment() {
    companion object {
        const val ARG_DEVICE = "arg_device"
    }

    private var mCallback: ConnectionDeviceRenameCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mCallback = parentFragment as ConnectionDeviceRenameCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement ConnectionDeviceRenameCallback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity

        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val binding = DialogConnectionDeviceRenameBinding.inflate(inflater)
            val json = arguments?.getString(ARG_DEVICE)
            builder.setView(binding.root)

            if (json != null) {
                val device = Gson().fromJson(json, NexxtEasyMeshNode::class.java)

                binding.etConnectionDeviceRenameName.setText(device.name)

                binding.btnConnectionDeviceRenameConfirm.setOnClickListener {
                    device.name = binding.etConnectionDeviceRenameName.text.toString()
                    mCallback?.onDeviceRename(device)
                    dismiss()
                }
            }
            binding.btnConnectionDeviceRenameAbort.setOnClickListener {
                dismiss()
            }

            val dialog = builder.create()

            if (dialog != null) {
                return dialog
            }
        }
        throw IllegalStateException("Activity cannot be null")
    }
}
