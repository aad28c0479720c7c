package it.telnotor.myfastweb.fastwebup.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogPackSelect2Binding

/**
 * Waiting dialog shown while a chosen pack is being confirmed. It cannot be cancelled by a tap
 * outside or by back; the screen that opened it dismisses it by its tag when the reply arrives,
 * and the user may still close it with its close icon.
 */
class PackSelect2LoadingDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPackSelect2Binding.inflate(inflater, container, false)

        isCancelable = false

        binding.ivDialogClose.setOnClickListener {
            if (isVisible) dismiss()
        }
        (binding.ivStripes.drawable as? Animatable)?.start()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
