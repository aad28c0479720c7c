/*
 * Offers a choice between a cable and a Wi-Fi connection on a pairing screen and sends the user to
 * a different next screen for each choice. Tapping either option row toggles its radio button.
 * Each radio button's change listener restyles its row with Paris and unchecks the other button,
 * so at most one stays checked. The continue button reads the cable button's state at the moment
 * of the tap and navigates to the step 6 destination for cable, otherwise to step 7. init wires
 * these listeners at the end of onViewCreated, after the binding has been inflated.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import com.airbnb.paris.Paris

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingStep3Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class SpsPairingStep3Fragment : BackNavigationFragment() {

    /**
     * Holds the inflated view binding. It is assigned in onCreateView and read through binding
     * below.
     */
    private var _binding: FragmentSpsPairingStep3Binding? = null
    /**
     * Throws if read before onCreateView has assigned the binding, so every use happens from
     * onViewCreated onward.
     */
    private val binding get() = _binding!!

    private fun init() {
        // Tapping anywhere on the row flips its radio button, which fires the change listener
        // below for styling and exclusivity.
        binding.clCableConnection.setOnClickListener {
            binding.rbCableConnection.isChecked = !binding.rbCableConnection.isChecked
        }

        binding.clWifiConnection.setOnClickListener {
            binding.rbWifiConnection.isChecked = !binding.rbWifiConnection.isChecked
        }

        // Checked option gets the selected style, the other option is unchecked
        binding.rbCableConnection.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Paris.style(binding.clCableConnection).apply(R.style.SpsConnectionOptionSelected)
                // If the Wi-Fi button was checked, unchecking it fires its own listener, which
                // gives the Wi-Fi row the unselected style.
                binding.rbWifiConnection.isChecked = false
            } else {
                Paris.style(binding.clCableConnection).apply(R.style.SpsConnectionOptionUnselected)
                binding.rbCableConnection.isChecked = false
            }
        }

        binding.rbWifiConnection.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                Paris.style(binding.clWifiConnection).apply(R.style.SpsConnectionOptionSelected)
                binding.rbCableConnection.isChecked = false
            } else {
                Paris.style(binding.clWifiConnection).apply(R.style.SpsConnectionOptionUnselected)
                binding.rbWifiConnection.isChecked = false
            }
        }

        binding.spsPairingStep1ContinueButton.setOnClickListener {
            // Any state other than cable checked counts as Wi-Fi: with neither button checked,
            // continue still goes to step 7.
            when (if (binding.rbCableConnection.isChecked) PairingMode.USB else PairingMode.WIFI) {
                PairingMode.USB ->
                    findNavController().navigate(R.id.sps_pairing_step6_fragment)
                else ->
                    findNavController().navigate(R.id.sps_pairing_step7_fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        // The title text and its white colour are read from the application-wide context rather
        // than the fragment's own.
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_page_title), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }

    companion object {
        private val TAG = SpsPairingStep3Fragment::class.java.simpleName
    }
}
