/*
 * Shows a loading dialog that cannot be cancelled, whose text says whether a PIN or a PUK is being
 * handled. The ARG_IS_PIN boolean in the arguments picks the text. onCreateDialog builds the
 * content, and onCreateView, which runs after the dialog exists, makes its window background
 * transparent.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtShpPinPukLoaderBinding

class DialogShpLoadingPinPuk : DialogFragment() {

    companion object {
        const val ARG_IS_PIN = "arg_is_pin"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            val inflater = LayoutInflater.from(activity)
            val binding: DialogNexxtShpPinPukLoaderBinding =
                DialogNexxtShpPinPukLoaderBinding.inflate(inflater)
            builder.setView(binding.root)

            arguments?.let {
                // A missing key counts as PIN; with no arguments at all, the title keeps the
                // layout's text.
                binding.tvShpTitle.text = if (it.getBoolean(ARG_IS_PIN, true))
                    MyTelnotor.getGlobalContext().getString(R.string.dialog_shp_loading_pin_body)
                else
                    MyTelnotor.getGlobalContext().getString(R.string.dialog_shp_loading_puk_body)
            }

            isCancelable = false
            // Create the AlertDialog object and return it
            return builder.create()
        }

        // Without an activity, the default DialogFragment dialog is returned without this layout.
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateDialog has already built the dialog at this point, so its window can be styled
        // here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
