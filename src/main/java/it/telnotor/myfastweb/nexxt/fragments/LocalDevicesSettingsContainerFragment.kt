/*
 * Shows the local device settings cards for UPnP and USB and opens the matching settings screen
 * when one is tapped. The binding is inflated in onCreateView and the listeners are attached in
 * onViewCreated. Each tap clears both listeners before navigating, so a repeated tap does nothing.
 * Navigation runs only while the fragment is visible and the controller's current destination is
 * still this container.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

/**
 * E' il fragment contenitore dei fragment dispositivi locali
 */
class LocalDevicesSettingsContainerFragment : BackNavigationFragment()
{
    private var _binding: FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding? = null
    private val binding get() = _binding!!

    override fun isGAScreenTrackable(): Boolean = true
    /**
     * Screen name for tracking, with the same Seven or NeXXt prefix split used by the other
     * containers.
     */
    override fun getScreenName(): String = if (SessionManager.getInstance().isSeven()) "Seven - Imp. Rete - Imp. Avanzate - Dispositivi Locali"
        else "NeXXt - Imp. Rete - Imp. Avanzate - Dispositivi Locali"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = FragmentNexxtAdvancedLocalDevicesSettingsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * To set the click listeners on setting cards
     */
    private fun setListeners()
    {
        binding.advancedSettingsCardUpnp.setOnClickListener {
            // Clearing both listeners first keeps a double tap from firing two navigations.
            removeListeners()
            if (this.isVisible)
            {
                // The action belongs only to this container, so it runs only when this container
                // is the current destination; a null destination navigates nowhere.
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.local_devices_settings_container_fragment) findNavController().navigate(R.id.action_local_devices_settings_container_fragment_to_u_p_np_settings_fragment)
                }
            }
        }
        binding.advancedSettingsCardUsb.setOnClickListener {
            removeListeners()

            if (this.isVisible)
            {
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.local_devices_settings_container_fragment) findNavController().navigate(R.id.action_local_devices_settings_container_fragment_to_usb_settings_fragment)
                }
            }
        }
    }

    /**
     * To remove the click listeners from setting cards
     */
    private fun removeListeners()
    {
        // With null listeners, both cards ignore taps until onViewCreated sets the listeners
        // again.
        binding.advancedSettingsCardUpnp.setOnClickListener(null)
        binding.advancedSettingsCardUsb.setOnClickListener(null)
    }
}
