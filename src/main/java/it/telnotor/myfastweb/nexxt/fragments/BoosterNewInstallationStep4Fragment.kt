package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.databinding.FragmentBoosterNewInstallationStep4Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment

/**
 * Page 4 of the booster setup carousel; the container's button moves on to the next page.
 */
class BoosterNewInstallationStep4Fragment : BaseFragment() {

    private var _binding: FragmentBoosterNewInstallationStep4Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBoosterNewInstallationStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
