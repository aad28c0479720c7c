package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogResetConfirmationBinding
import it.telnotor.myfastweb.nexxt.itf.ResetNexxtCallback

class ResetNexxtDialog : DialogFragment() {
    internal lateinit var callback: ResetNexxtCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            callback = parentFragment as ResetNexxtCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement ConnectionDeviceRenameCallback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity

        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater
            val binding = DialogResetConfirmationBinding.inflate(inflater)
            builder.setView(binding.root)

            binding.btnNexxtResetConfirm.setOnClickListener {
                callback.onResetConfirmed()
                dismiss()
            }

            binding.btnNexxtResetAbort.setOnClickListener {
                dismiss()
            }

            if(SessionManager.getInstance().isNexxtOne()) {
                binding.tvNexxtResetSubtitle.text = MyTelnotor.getGlobalContext()
                    .getString(R.string.nexxt_reset_subtitle_nexxt1)
            }
            val dialog = builder.create()

            if (dialog != null) {
                return dialog
            }
        }

        throw IllegalStateException("Activity cannot be null")
    }
}
