/*
 * Shows a failed PIN or PUK outcome, reusing the negative-result layout with a lock background and
 * a Back button. ARG_IS_PIN, true when absent, picks the PIN or PUK strings. For PIN, ARG_RETRIES,
 * 0 when absent, picks between the no-attempts-left text and the generic error text.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtShpNegativeResultBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

class ShpPinPukNegativeResultFragment: BackNavigationFragment() {

    private var _binding: FragmentNexxtShpNegativeResultBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val ARG_IS_PIN = "arg_is_pin"
        const val ARG_RETRIES = "arg_retries"
        const val ARG_TOTAL_RETRIES = "arg_total_retries"
    }

    /**
     * Goes back only while the fragment is visible, so a click arriving after it has left the
     * screen does nothing.
     */
    private fun onBackAction() {
        if(isVisible)
            callback.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtShpNegativeResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ?: defaults cover a null arguments bundle, giving the same values as a bundle that
        // lacks the keys.
        val retries = arguments?.getInt(ARG_RETRIES, 0) ?: 0
        val isPin = arguments?.getBoolean(ARG_IS_PIN, true) ?: true

        binding.ivBgIcon.setImageResource(R.drawable.ic_bg_lock)
        if(isPin) {
            binding.tvTitle.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_negative_pin_title)
            // Example: isPin true with retries 0 shows the pin-zero description, and with retries
            // 2 the error_ko description; the PUK branch below ignores retries and always uses the
            // puk-zero title and description.
            binding.tvDescription.text = if (retries == 0)
                MyTelnotor.getGlobalContext().getString(R.string.back_up_insert_pin_puk_pin_zero_description)
                else MyTelnotor.getGlobalContext().getString(R.string.back_up_insert_pin_description_error_ko)
        } else {
            binding.tvTitle.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_insert_pin_puk_puk_zero_title)
            binding.tvDescription.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_insert_pin_puk_puk_zero_description)
        }

        binding.btnAction.text = MyTelnotor.getGlobalContext().getString(R.string.label_back)
        binding.btnAction.setOnClickListener {
            onBackAction()
        }
    }
}
