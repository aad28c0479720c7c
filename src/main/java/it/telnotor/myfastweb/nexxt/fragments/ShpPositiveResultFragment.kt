/*
 * Shows the success screen after PIN or PUK entry and returns to shpFragment from its action
 * button. Without arguments, or when arg_is_pin is true or absent, the layout's default texts stay
 * and the PIN code button keeps its layout visibility.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtShpPositiveResultBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

class ShpPositiveResultFragment: BackNavigationFragment() {
    private var _binding: FragmentNexxtShpPositiveResultBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val ARG_NEW_PIN = "arg_new_pin"
    }

    private fun onActionClick() {
        // Navigating only while the current destination is still shpPositiveResultFragment keeps a
        // repeated tap, arriving after the first navigation, from calling an action the new
        // destination may not have.
        if(isVisible && findNavController().currentDestination?.id == R.id.shpPositiveResultFragment)
            findNavController().navigate(R.id.action_shpPositiveResultFragment_to_shpFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtShpPositiveResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { args ->
            val isPin = args.getBoolean("arg_is_pin", true)

            // For a PUK success the new PIN from ARG_NEW_PIN is shown on btnPinCode, as an empty
            // label when that key is missing.
            if(!isPin) {
                binding.tvTitle.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_negative_puk_success_title)
                binding.tvDescription.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_negative_puk_success_description)
                binding.btnPinCode.visibility = View.VISIBLE
                binding.btnPinCode.text = args.getString(ARG_NEW_PIN, "")
            }
        }

        binding.btnAction.setOnClickListener {
            onActionClick()
        }
    }
}
