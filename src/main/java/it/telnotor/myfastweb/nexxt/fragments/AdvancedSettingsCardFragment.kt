/*
 * Shows a card whose Wi-Fi entry, when tapped, resets the host activity's toolbar collapse and
 * navigates to the Wi-Fi settings screen. The binding is inflated in onCreateView, and
 * onViewCreated then attaches the one-shot click listener to it.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.LayoutNexxtAdvancedSettingsCardBinding
import it.telnotor.myfastweb.utils.DLog

class AdvancedSettingsCardFragment : Fragment() {

    /**
     * Holds the inflated layout from onCreateView onward; the binding getter below throws if it is
     * read before that.
     */
    private var _binding: LayoutNexxtAdvancedSettingsCardBinding? = null
    private val binding get() = _binding!!

    companion object {
        private val TAG = WifiSettingsFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtAdvancedSettingsCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.advancedSettingsCardWifi.setOnClickListener {
            // The listener removes itself on the first tap, so further taps cannot start a second
            // navigation. It is set again only when onViewCreated runs again.
            it.setOnClickListener(null)
            activity.let {
                // Only activities extending BaseToolbarActivity get the collapse reset; any other
                // host is skipped.
                if (it is BaseToolbarActivity) {
                    it.resetToolbarCollapse()
                }
            }
            if(isVisible){
                // Navigates only while the current destination is nexxtSettings, so a late tap
                // after the graph has moved on does nothing instead of firing an action from the
                // wrong destination.
                if (findNavController().currentDestination != null && findNavController().currentDestination!!.id  == R.id.nexxtSettings) {
                    findNavController().navigate(R.id.action_advancedSettingsCard_to_wiFiSettings)
                }
            }
        }
    }
}
