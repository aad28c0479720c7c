/*
 * Shows a password-error message in a title-less dialog that uses the MyTelnotor_Dialog style. The
 * only way out is its close icon.
 */
package it.telnotor.myfastweb.fragments.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.fragment.app.DialogFragment

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogPwdErrorBinding

class PwdErrorDialog: DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog needs an activity context, so it fails fast if the fragment is not attached.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        val binding = DialogPwdErrorBinding.inflate(layoutInflater)

        val dialog = Dialog(activity, R.style.MyTelnotor_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // The close icon dismisses the dialog directly, without notifying any caller.
        binding.ivDialogClose.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
