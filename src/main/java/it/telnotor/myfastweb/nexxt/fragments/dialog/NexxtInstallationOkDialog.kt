/*
 * Shows a non-cancelable success dialog after an installation, picking its texts from
 * SessionManager's product flags and reporting confirmation to the host activity. onAttach binds
 * the host as the callback, onCreateDialog builds the view and wires both buttons, and show adds
 * the fragment with state loss allowed.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogNexxtInstallationOkBinding
import it.telnotor.myfastweb.nexxt.itf.GenericInstallationDialogCallback

class NexxtInstallationOkDialog: DialogFragment() {

    private var mCallback: GenericInstallationDialogCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity must implement GenericInstallationDialogCallback; otherwise attaching
        // fails with a ClassCastException, so the callback is set before the dialog is built.
        try {
            mCallback = activity as GenericInstallationDialogCallback
        } catch (classException: ClassCastException) {
            throw ClassCastException("$activity must implement ConnectionDeviceRenameCallback")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {

            val builder = AlertDialog.Builder(it)

            val binding = DialogNexxtInstallationOkBinding.inflate(it.layoutInflater)

            builder.setView(binding.root)

            binding.btnNexxtInstallationDialog.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still attached.
                mCallback?.onConfirm()
                dismiss()
            }

            isCancelable = false

            // isNexxtOne is checked first, so it wins if both flags are set; One changes only the
            // title, Seven also sets an HTML description and the button label, and with neither
            // flag the layout's own texts stay.
            if (SessionManager.getInstance().isNexxtOne) {
                // Nexxt One
                binding.tvBoosterInstallationSuccessTitle.text = MyTelnotor.getGlobalContext().getString(R.string.install_nexxt_ok_title)
            } else if (SessionManager.getInstance().isSeven) {
                // Nexxt Seven
                binding.tvBoosterInstallationSuccessTitle.text = MyTelnotor.getGlobalContext().getString(R.string.install_nexxt_seven_ok_title)
                binding.tvBoosterInstallationSuccessDescription.text = Html.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.install_nexxt_seven_ok_description), Html.FROM_HTML_MODE_LEGACY)
                binding.btnNexxtInstallationDialog.text = MyTelnotor.getGlobalContext().getString(R.string.install_nexxt_seven_ok_custom_credential)
            }

            binding.btnClose.setOnClickListener {
                // Closing dismisses without notifying the callback.
                dismiss()
            }

            return builder.create()


        } ?: run { error("Activity cannot be null") }
    }

    /**
     * Open a non-dismissable dialog.
     * */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction : FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e : IllegalStateException) {

        }
    }
}
