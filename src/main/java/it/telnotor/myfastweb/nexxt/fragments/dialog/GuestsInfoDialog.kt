/*
 * Shows a fixed dialog taken entirely from its layout binding: onCreateView only inflates it, and
 * onViewCreated wires the close icon.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogGuestsInfoBinding

/**
 * Info dialog for guest users; closing it finishes the host activity.
 */
class GuestsInfoDialog : DialogFragment() {

    private var _binding: DialogGuestsInfoBinding? = null
    /**
     * Valid only after onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = DialogGuestsInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.icClose.setOnClickListener {
            // With no activity attached the call is skipped and the dialog stays open.
            activity?.finish()
        }
    }
}
