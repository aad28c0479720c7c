/*
 * Shows step five of the booster installation and moves on to step six when its button is tapped,
 * passing along the incoming arg_is_wifi flag. onCreateView inflates the binding, and
 * onViewCreated sets the toolbar and title before init attaches the click listener, so the
 * listener always runs against an inflated view.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep5Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep5Fragment : BackNavigationFragment() {

    private var _binding: LayoutNexxtBoosterInstallationStep5Binding? = null

    /**
     * Throws if read before onCreateView has assigned _binding; every read in this class happens
     * after that point.
     */
    private val binding get() = _binding!!
    companion object { private val TAG = BoosterInstallationStep5Fragment::class.java.simpleName }

    private fun init() {
        binding.apply {
            btnBoosterInstallationStep5NextStep.setOnClickListener {
                onNextClick()
            }
        }
    }

    private fun onNextClick() {

        // Copies arg_is_wifi from this fragment's arguments into the new bundle: arguments
        // {arg_is_wifi=true} gives true, while missing arguments or a missing key give false.
        val bundle = Bundle().apply {
            putBoolean(
                "arg_is_wifi", arguments?.getBoolean(
                    "arg_is_wifi", false) ?: false)
        }

        // Navigates only while this fragment is visible and the controller is still on step five,
        // so a second quick tap after navigation has started does not run an action that the new
        // destination lacks.
        if (isVisible && findNavController().currentDestination?.id == R.id.booster_installation_step_5_dest) {
                findNavController().navigate(R.id.action_booster_installation_step5_to_booster_installation_step6_dest, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutNexxtBoosterInstallationStep5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.installa_booster), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        // Attached last, after the page title is set.
        init()
    }
}
