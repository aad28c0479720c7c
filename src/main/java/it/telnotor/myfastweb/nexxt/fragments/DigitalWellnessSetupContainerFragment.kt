package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.databinding.FragmentNexxtDigitalWellnessSetupContainerBinding
import androidx.fragment.app.Fragment

/**
 * Holds the navigation of the digital wellness setup steps (frequency, limit, confirmation). The
 * steps read the category being set up ("arg_dw") from this fragment's arguments.
 */
class DigitalWellnessSetupContainerFragment : Fragment() {

    private var _binding: FragmentNexxtDigitalWellnessSetupContainerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtDigitalWellnessSetupContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
