/*
 * Shows a non-cancellable alert with an HTML-rendered title and message and a single button that
 * only dismisses it. newInstance stores the two strings in the arguments Bundle, onCreateDialog
 * inflates the custom view into an AlertDialog and fills it from them, and show adds the fragment
 * through a transaction that tolerates state loss.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import it.telnotor.myfastweb.databinding.DialogEcomodeOkBinding

class EcomodeOkDialog : DialogFragment() {

    companion object {
        val EXTRA_TITLE: String = "extra_title"
        val EXTRA_DESCRIPTION: String = "extra_description"


        private val TAG: String = EcomodeOkDialog::class.java.simpleName

        fun newInstance(
            title: String,
            description: String
        ): EcomodeOkDialog {
            val dialog = EcomodeOkDialog()
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_DESCRIPTION, description)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Building needs the hosting activity for the builder and the inflater; with no activity
        // attached an IllegalStateException is thrown instead of returning a dialog.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val binding = DialogEcomodeOkBinding.inflate(it.layoutInflater)
            builder.setView(binding.root)

            binding.btnDialogOk.setOnClickListener {
                dismiss()
            }

            // Only the OK button can close the dialog; back presses and outside touches are
            // ignored.
            isCancelable = false

            val title = arguments?.getString(EXTRA_TITLE)
            val description = arguments?.getString(EXTRA_DESCRIPTION)

            title?.let {
                binding.tvDialogTitle.text = HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            description?.let {
                binding.tvDialogDescription.text = HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // Committing with allowed state loss lets the dialog be added even after the host has
            // saved its state, where a plain commit would throw.
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // the dialog is simply not shown when the transaction cannot be added
        }
    }
}
