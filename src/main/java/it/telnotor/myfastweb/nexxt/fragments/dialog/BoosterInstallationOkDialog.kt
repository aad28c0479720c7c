/*
 * Shows a confirmation dialog whose single button tells the parent fragment to confirm and then
 * closes the dialog. The parent is stored as the callback in onAttach, before onCreateDialog
 * builds the view, so the button handler can reach it. A cancel is passed on to the parent only
 * when the parent also listens for cancel.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dynatrace.android.callback.Callback
import it.telnotor.myfastweb.databinding.DialogNexxtBoosterInstallationOkBinding
import it.telnotor.myfastweb.nexxt.itf.GenericInstallationDialogCallback

class BoosterInstallationOkDialog : DialogFragment() {
    private var mCallback: GenericInstallationDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The dialog must be shown as a child of a fragment that implements
            // GenericInstallationDialogCallback; any other parent makes attach fail with a
            // ClassCastException.
            mCallback = parentFragment as GenericInstallationDialogCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(parentFragment.toString() + " must implement ConnectionDeviceRenameCallback")
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or outside touch reaches the parent only if the parent implements
        // OnCancelListener; dismissals from the button do not run onCancel.
        if ((parentFragment is DialogInterface.OnCancelListener)) {
            ((parentFragment as DialogInterface.OnCancelListener?))!!.onCancel(dialog)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity? = activity
        if (activity != null) {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            val binding: DialogNexxtBoosterInstallationOkBinding =
                DialogNexxtBoosterInstallationOkBinding.inflate(activity.getLayoutInflater())
            builder.setView(binding.root)

            binding.btnBoosterInstallationDialog.setOnClickListener { v ->
                Callback.onClick_enter(v)
                try {
                    if ((@Suppress("SENSELESS_COMPARISON") mCallback != null)) mCallback!!.onConfirm()
                    this@BoosterInstallationOkDialog.dismiss()
                } finally {
                    Callback.onClick_exit()
                }
            }

            val dialog: Dialog? = builder.create()
            if (dialog != null) return dialog
        }
        throw IllegalStateException("Activity cannot be null")
    }
}
