/*
 * Shows a waiting step of the booster installation. Once its view exists, it sets the toolbar
 * title, fills the description from an HTML string resource, and wires the button that moves on to
 * the WPS landing screen. Navigation happens only while the fragment is visible and the nav
 * controller is on the expected destination.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterWaitFragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStepWaitFragment: BackNavigationFragment() {

    private var _binding: LayoutNexxtBoosterWaitFragmentBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    private fun init() {
        // The resource holds HTML markup, so it is parsed into styled text in legacy mode rather
        // than shown as raw tags.
        binding.tvBoosterInstallationStepWaitDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_step_2_description),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnBoosterInstallationStepWaitNextStep.setOnClickListener {
            goToStep6Wired()
        }
    }


    private fun goToStep6Wired() {
        if (isVisible) {
            // Navigating with an action that is not defined for the current destination throws.
            // This check makes the code ignore a second tap after navigation has begun, or a tap
            // from any other destination.
            if(findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.boosterInstallationStepWaitWifiFragment){
                return findNavController().navigate(R.id.action_boosterInstallationStepWaitWifiFragment_to_boosterInstallationWPSLanding)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    companion object {
        private val TAG = BoosterInstallationStepWaitFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtBoosterWaitFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkBlue)
        )
        init()
    }

}
