/*
 * Shows the fifth step of the booster setup flow. It sets the page title when the view is created,
 * and sets the next title when the user confirms. The confirm button moves the flow to step six
 * through the navigation controller. A "need help" link opens the configured booster install page
 * in a web view. The binding is created in onCreateView, and onViewCreated reads it, so it must be
 * inflated first.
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
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentBoosterNewInstallationStep5Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackInstallationNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterNewInstallationStep5Fragment : BackInstallationNavigationFragment() {
    companion object {
        private val TAG = BoosterNewInstallationStep5Fragment::class.simpleName
    }

    private var _binding: FragmentBoosterNewInstallationStep5Binding? = null
    /**
     * The `!!` throws if the binding is read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentBoosterNewInstallationStep5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the title string and its colour come from the application context, not from the
        // fragment's own context.
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.link_setup_booster),
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.pageTitle
            )
        )

        binding.btnBoosterInstallationStep5.setOnClickListener {
            // The step-six title is set before navigating, so the new page opens with its title
            // already shown.
            mBaseView.setPageTitle(
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_installation_step_6),
                ContextCompat.getColor(
                    MyTelnotor.getGlobalContext(),
                    R.color.pageTitle
                )
            )
            // Navigation happens only while the fragment is visible and the controller still sits
            // on step five. A second tap that arrives after the controller has moved to step six
            // finds another destination id and does nothing.
            if (isVisible) {
                val navDestinationId = findNavController().currentDestination?.id
                if (navDestinationId == R.id.boosterNewInstallationStep5FragmentId) {
                    findNavController().navigate(R.id.boosterNewInstallationStep6Fragment)
                }
            }
        }

        binding.tvBoosterInstallationStep5NeedHelp.setOnClickListener {
            // If the session has no configuration or no installBoosterUrl, the tap does nothing.
            SessionManager.getInstance().configuration?.installBoosterUrl?.let { strUrl ->
                mBaseView.goToSpecificWebViewAddress(
                    strUrl,
                    MyTelnotor.getGlobalContext().getString(R.string.none),
                    null
                )
            }
        }
    }
}
