/*
 * Presents the advanced network settings as cards leading to Wi-Fi, internet, local-device and
 * reset screens, with texts and cards adjusted to the device family reported by SessionManager.
 * onViewCreated sets the labels and the HTML description, then wires the listeners. Each listener
 * first clears all four, so only one navigation can start per tap. onResume wires them again for
 * when the user comes back. For Seven the reset card is hidden and Wi-Fi goes through the
 * intermediate card destination rather than straight to Wi-Fi settings.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedNetworkSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

class AdvancedSettingsFragment : BackNavigationFragment() {

    private var _binding: FragmentNexxtAdvancedNetworkSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtAdvancedNetworkSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For Seven, two labels are swapped and the reset card is hidden; setListeners repeats
        // that hide on every call.
        if (SessionManager.getInstance().isSeven()) {
            binding.tvNetworkSettings.text = MyTelnotor.getGlobalContext().getString(R.string.seven_tvNetworkSettings)
            binding.tvAdvancedSettingsCardWifi.text = MyTelnotor.getGlobalContext().getString(R.string.seven_tvAdvancedSettingsCardWifi)
            binding.advancedSettingsCardResetSettings.visibility = View.GONE
        }

        // The description is rendered with legacy HTML mode, so markup in the string resource
        // appears formatted.
        binding.tvAdvancedNetworkSettingsDescription.text =
            androidx.core.text.HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(
                    when {
                        // isNexxtOne is checked first, so it wins if both checks were true;
                        // otherwise Seven, else the default NeXXt text.
                        SessionManager.getInstance().isNexxtOne() -> R.string.nexxt_one_tvAdvancedNetworkSettingsDescription
                        SessionManager.getInstance().isSeven() -> R.string.seven_tvAdvancedNetworkSettingsDescription
                        else -> R.string.nexxt_tvAdvancedNetworkSettingsDescription
                    }
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // A tap clears every listener before navigating, so re-wiring here makes the cards work
        // again after back navigation. On first display this runs right after onViewCreated; the
        // second call only replaces the same listeners.
        setListeners()
    }

    /**
     * Each card navigates only while the destination is still nexxtAdvancedNetworkSettings, so a
     * tap that arrives after navigation has begun cannot fire an action from another screen.
     */
    private fun setListeners() {
        binding.advancedSettingsCardWifi.setOnClickListener {
            // Clearing all four cards first stops a double tap, or taps on two cards, from
            // launching two navigations.
            removeListeners()
            if(isVisible){
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id  == R.id.nexxtAdvancedNetworkSettings) {
                    // Seven routes to the advanced-settings card destination; every other type
                    // goes directly to Wi-Fi settings.
                    if(SessionManager.getInstance().isSeven()){
                        findNavController().navigate(R.id.action_advancedNetworkSettings_to_advancedSettingsCard)
                    }else{
                        findNavController().navigate(R.id.action_advancedNetworkSettings_to_wiFiSettings)
                    }
                }
            }
        }

        binding.advancedSettingsCardInternet.setOnClickListener {
            removeListeners()
            if(isVisible){
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id  == R.id.nexxtAdvancedNetworkSettings) {
                    findNavController().navigate(R.id.action_advancedNetworkSettings_to_internetSettings)
                }
            }
        }

        binding.advancedSettingsCardLocalDevicesSettings.setOnClickListener {
            removeListeners()
            if(isVisible){
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id  == R.id.nexxtAdvancedNetworkSettings) {
                    findNavController().navigate(R.id.action_advancedNetworkSettings_to_advancedExtenderSettings)
                }
            }
        }

        // Visibility is set again on every call, so the reset card follows the current device type
        // on each resume. Only non-Seven devices get a reset listener.
        if (SessionManager.getInstance().isSeven()) {
            binding.advancedSettingsCardResetSettings.visibility = View.GONE
        } else {
            binding.advancedSettingsCardResetSettings.visibility = View.VISIBLE
            binding.advancedSettingsCardResetSettings.setOnClickListener {
                removeListeners()
                if(isVisible){
                    if (findNavController().currentDestination != null && findNavController().currentDestination!!.id  == R.id.nexxtAdvancedNetworkSettings) {
                        findNavController().navigate(R.id.action_advancedNetworkSettings_to_advancedResetSettings)
                    }
                }
            }
        }
    }

    /**
     * Detaches all four card listeners, including the reset card's even when it is hidden;
     * setListeners is the only way back.
     */
    private fun removeListeners() {
        binding.advancedSettingsCardWifi.setOnClickListener(null)
        binding.advancedSettingsCardInternet.setOnClickListener(null)
        binding.advancedSettingsCardLocalDevicesSettings.setOnClickListener(null)
        binding.advancedSettingsCardResetSettings.setOnClickListener(null)
    }

    /**
     * Marks this screen as trackable. getScreenName supplies a name that tells Seven apart from
     * NeXXt.
     */
    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return if (SessionManager.getInstance().isSeven()) {
            "Seven - Imp. Rete - Imp. Avanzate"
        }else{
            "NeXXt - Imp. Rete - Imp. Avanzate"
        }
    }
}
