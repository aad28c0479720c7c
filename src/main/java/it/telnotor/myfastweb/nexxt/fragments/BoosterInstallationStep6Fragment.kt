/*
 * Shows step six of the booster installation, and its Continue button opens the booster connect
 * screen without passing any arguments. In onViewCreated it hides the toolbar icon and sets the
 * title. When the host base view is a MenuView, it also hides the toolbar buttons and the bottom
 * navigation and expands the toolbar. Only after that does init attach the button listener.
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
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep6Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep6Fragment : BackNavigationFragment() {

    private var _binding: LayoutNexxtBoosterInstallationStep6Binding? = null

    /**
     * Throws if read before onCreateView has assigned _binding; init runs only from onViewCreated,
     * so it always finds a value.
     */
    private val binding get() = _binding!!
    companion object { private val TAG = BoosterInstallationStep6Fragment::class.java.simpleName }

    private fun init() {
        binding.apply {
            btnBoosterStep6Continue.setOnClickListener {
                onContinueClick()
            }
        }
    }

    private fun onContinueClick() {
        // The destination check makes a repeated tap during navigation do nothing, instead of
        // calling an action that is not defined on the next screen.
        if (isVisible && findNavController().currentDestination?.id == R.id.booster_installation_step_6_dest) {
            findNavController().navigate(R.id.action_booster_installation_step6_to_booster_installation_connect)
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
        _binding = LayoutNexxtBoosterInstallationStep6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.installa_booster_light), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(false)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }
}
