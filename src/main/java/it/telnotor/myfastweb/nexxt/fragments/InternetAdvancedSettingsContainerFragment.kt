/*
 * Shows the advanced internet settings cards and, when one is tapped, navigates to the matching
 * settings screen. onCreateView inflates the binding, and onViewCreated then sets which cards are
 * shown from SessionManager flags and attaches the click listeners, so both steps need the
 * binding. Each listener first clears the card listeners, then navigates only while the fragment
 * is visible and the nav controller is still on this container. For port mapping, DMZ and LAN, the
 * action used depends on whether the session is Seven.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedInternetSettingsContainerBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

/**
 * E' il fragment contenitore dei fragment internet avanzati
 */
class InternetAdvancedSettingsContainerFragment : BackNavigationFragment()
{
    /**
     * Backing field for the view binding, which stays null until onCreateView inflates it.
     */
    private var _binding: FragmentNexxtAdvancedInternetSettingsContainerBinding? = null
    /**
     * Throws if read while _binding is null, so it is valid only after onCreateView has run.
     */
    private val binding get() = _binding!!

    override fun isGAScreenTrackable(): Boolean = true
    /**
     * Screen name sent for tracking, with a "Seven" or "NeXXt" prefix chosen from the session.
     */
    override fun getScreenName(): String = if (SessionManager.getInstance().isSeven()) "Seven - Imp. Rete - Imp. Avanzate - Internet" else "NeXXt - Imp. Rete - Imp. Avanzate - Internet"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = FragmentNexxtAdvancedInternetSettingsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setVisibleViews()
        setListeners()
    }

    private fun setVisibleViews()
    {
        // FWA users never see the network degradation card, and a GONE view cannot be tapped, so
        // its listener cannot fire for them.
        if (SessionManager.getInstance().isFwaUser())
            binding.advancedSettingsCardNetworkDegradation.visibility = View.GONE
        if (SessionManager.getInstance().isSeven())
            // The MAC filtering card is made visible only here, for Seven sessions; other sessions
            // keep the visibility set in the layout.
            binding.advancedSettingsCardMacFiltering.visibility = View.VISIBLE
    }

    /**
     * To set the click listeners on setting cards
     */
    private fun setListeners()
    {
        binding.advancedSettingsCardMacFiltering.setOnClickListener {
            // Listeners are cleared before navigating so a quick second tap cannot start another
            // navigation; they are set again only when onViewCreated runs again.
            removeListeners()
            if (this.isVisible)
            {
                // Navigating with an action that the current destination does not own throws, so
                // the action runs only when this container is still current; a null destination
                // skips navigation.
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.nexxt_advanced_internet_settings_container_fragment)
                    {
                        findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_mac_filtering_settings_fragment)
                    }
                }
            }
        }
        binding.advancedSettingsCardPortMapping.setOnClickListener {
            removeListeners()
            if (this.isVisible)
            {
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.nexxt_advanced_internet_settings_container_fragment)
                    {
                        // Seven sessions use the plain action and other sessions use the _2
                        // variant; DMZ and LAN below follow the same split.
                        if (SessionManager.getInstance().isSeven())
                            findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_port_mapping_list_fragment)
                        else
                            findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_port_mapping_list_fragment_2)
                    }
                }
            }
        }
        binding.advancedSettingsCardDmz.setOnClickListener {
            removeListeners()
            if (this.isVisible)
            {
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.nexxt_advanced_internet_settings_container_fragment)
                    {
                        if (SessionManager.getInstance().isSeven())
                            findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_dmz_settings_fragment)
                        else
                            findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_dmz_settings_fragment_2)
                    }
                }
            }
        }
        binding.advancedSettingsCardLan.setOnClickListener {
            removeListeners()
            if (this.isVisible)
            {
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.nexxt_advanced_internet_settings_container_fragment)
                    {
                        if (SessionManager.getInstance().isSeven())
                            findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_lan_ipv6_settings_fragment)
                        else
                            findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_lan_ipv6_settings_fragment_2)
                    }
                }
            }
        }
        binding.advancedSettingsCardNetworkDegradation.setOnClickListener {
            removeListeners()
            if (this.isVisible)
            {
                findNavController().currentDestination?.let { current ->
                    if (current.id == R.id.nexxt_advanced_internet_settings_container_fragment)
                    {
                        findNavController().navigate(R.id.action_nexxt_advanced_internet_settings_container_fragment_to_network_degradation_fragment)
                    }
                }
            }
        }
    }

    /**
     * To remove the click listeners from setting cards
     */
    private fun removeListeners()
    {
        // A null listener makes later taps on these four cards do nothing until setListeners runs
        // again.
        binding.advancedSettingsCardNetworkDegradation.setOnClickListener(null)
        binding.advancedSettingsCardPortMapping.setOnClickListener(null)
        binding.advancedSettingsCardDmz.setOnClickListener(null)
        binding.advancedSettingsCardLan.setOnClickListener(null)
    }
}
