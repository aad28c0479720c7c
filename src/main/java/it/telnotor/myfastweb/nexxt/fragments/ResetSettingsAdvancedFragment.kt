/*
 * Shows the reset menu: reboot is always offered, and reset data is offered only when the
 * N_P_RESET profiling key is enabled. The key is looked up in the FWA menu map for FWA users, and
 * in the session menu map for everyone else. Each click runs only if the fragment is visible and
 * the nav controller is still on this destination. It then clears both listeners before
 * navigating, so a quick second tap cannot start a second navigation.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtResetSettingsBinding
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.checkKeyNexxt

class ResetSettingsAdvancedFragment : BackNavigationFragment() {

    private var _binding: FragmentNexxtResetSettingsBinding? = null
    private val binding get() = _binding!!

    override fun getScreenName() = "NeXXt - Imp. Rete - Imp. Avanzate - Reset Impostazioni"
    override fun isGAScreenTrackable() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtResetSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar icon through the base view.
        mBaseView.showToolbarIcon(false)
        if(SessionManager.getInstance().isNexxtOne){
            binding.tvNexxtRebootTxt.text = MyTelnotor.getGlobalContext().getString(R.string.msg_reset_settings_nexxt_one)
        }
        setListeners()
    }
    private fun setListeners() {
        // Read once per view creation, so a change to the menu map shows up only when the view is
        // recreated.
        val rebootValEnabled =
            checkKeyNexxt(
                if(SessionManager.getInstance().isFwaUser) SessionManagerFwa.menuItemsMap else SessionManager.getInstance().menuItemsMap,
                ProfilingKey.N_P_RESET)


        binding.tvNexxtReboot.setOnClickListener {
            // If the destination has already changed, the action id may not exist from there and
            // navigate would throw. The check skips the click instead.
            if(isVisible && findNavController().currentDestination?.id == R.id.resetSettingsAdvancedFragment) {
                // Listeners come back only when onViewCreated runs again, that is, when this view
                // is recreated after returning.
                removeListeners()
                findNavController().navigate(R.id.action_resetSettingsFragment_to_rebootNexxtFragment)
            }
        }

        // When the key is disabled, tvNexxtResetData keeps its layout visibility and gets no
        // listener.
        if(rebootValEnabled) {
            binding.tvNexxtResetData.visibility = View.VISIBLE
            binding.tvNexxtResetData.setOnClickListener {

                if(isVisible && findNavController().currentDestination?.id == R.id.resetSettingsAdvancedFragment) {
                    removeListeners()
                    findNavController().navigate(R.id.action_resetSettingsFragment_to_resetNexxtFragment)
                }
            }
        }
    }
    private fun removeListeners() {
        // Clears tvNexxtResetData too, which is harmless when it never had a listener.
        binding.tvNexxtReboot.setOnClickListener(null)
        binding.tvNexxtResetData.setOnClickListener(null)
    }
    companion object {
        private val TAG = ResetSettingsAdvancedFragment::class.java.simpleName
    }
}
