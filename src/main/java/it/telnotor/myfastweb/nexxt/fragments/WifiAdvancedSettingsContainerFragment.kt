/*
 * Presents the Wi-Fi advanced settings menu as two cards, general Wi-Fi and MAC filter, each of
 * which navigates with the Navigation component to its own destination. It reports a fixed
 * analytics screen name with tracking enabled. Tapping either card first clears both listeners, so
 * a quick second tap cannot start another navigation.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedWifiSettingsContainerBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

class WifiAdvancedSettingsContainerFragment : BackNavigationFragment() {

    private var _binding: FragmentNexxtAdvancedWifiSettingsContainerBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun getScreenName(): String = "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi"
    override fun isGAScreenTrackable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtAdvancedWifiSettingsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
    }

    private fun setListeners() {
        // Navigate only while this screen is still the current destination
        binding.advancedSettingsCardWifi.setOnClickListener {
            // Listeners are removed even when the check below skips navigation. They are only set
            // again when onViewCreated runs again.
            removeListeners()
            // navigate throws IllegalArgumentException if this action cannot be resolved from the
            // current destination, so the call is made only while this screen is still current and
            // visible.
            if (isVisible && findNavController().currentDestination?.id == R.id.wifiAdvancedSettingsContainerFragment) {
                findNavController().navigate(R.id.action_wifiAdvancedSettingsContainerFragment_to_wifiAdvancedSettingsGeneralFragment)
            }
        }
        binding.advancedSettingsCardMacFilter.setOnClickListener {
            removeListeners()
            if (isVisible && findNavController().currentDestination?.id == R.id.wifiAdvancedSettingsContainerFragment) {
                findNavController().navigate(R.id.action_wifiAdvancedSettingsContainerFragment_to_wifiMacFilterFragment)
            }
        }
    }

    /**
     * Clears both cards together, so a tap on either one disables the other as well.
     */
    private fun removeListeners() {
        binding.advancedSettingsCardWifi.setOnClickListener(null)
        binding.advancedSettingsCardMacFilter.setOnClickListener(null)
    }
}
