package it.telnotor.myfastweb.nexxt.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.MeshInstallDialogBinding

/**
 * Non-cancelable wait dialog shown while the router adds the scanned booster to the mesh; the
 * booster installation step closes it when the answer arrives.
 */
class MeshInstallDialog : DialogFragment() {

    companion object {
        fun newInstance(): MeshInstallDialog = MeshInstallDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val binding = MeshInstallDialogBinding.inflate(LayoutInflater.from(activity))
        // Only code closes it, never a back press or an outside tap.
        isCancelable = false
        return AlertDialog.Builder(activity).setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
