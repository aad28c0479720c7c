package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogNexxtBoosterRenameBinding
import it.telnotor.myfastweb.nexxt.itf.BoosterRenameCallback
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode

class RenameBoosterDialog: DialogFragment() {
    companion object {
        const val ARG_BOOSTER_RENAME = "arg_booster_rename"
    }

    private var mCallback: BoosterRenameCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mCallback = parentFragment as BoosterRenameCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement ConnectionDeviceRenameCallback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity

        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val arguments = this.arguments

            if (arguments != null) {
                val inflater = activity.layoutInflater
                val binding = DialogNexxtBoosterRenameBinding.inflate(inflater)
                builder.setView(binding.root)

                val node = arguments.getSerializable(ARG_BOOSTER_RENAME) as NexxtEasyMeshNode?

                if (node != null) {
                    binding.etBoosterRenameDialog.setText(node.name)
                    binding.btnBoosterRenameDialogSave.setOnClickListener {
                        node.name = binding.etBoosterRenameDialog.text.toString()
                        mCallback?.onBoosterRenamed(node)
                        dismiss()
                    }

                } else {
                    dismiss()
                }

                binding.ivCloseDialog.setOnClickListener {
                    dismiss()
                }

                binding.btnBoosterRenameDialogAbort.setOnClickListener {
                    dismiss()
                }
            } else {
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
