/*
 * Shows the booster step that waits for Wi-Fi. It sets the title, hides the toolbar buttons and
 * bottom navigation when the host supports them, renders an HTML description, and lets the
 * continue button open the installation steps container. The button acts only while the fragment
 * is visible and the current destination matches, so repeated taps do not trigger a second
 * navigation.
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
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterWaitWifiFragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStepWaitWifiFragment: BackNavigationFragment() {

    private var _binding: LayoutNexxtBoosterWaitWifiFragmentBinding? = null
    /**
     * Reading this before onCreateView has inflated the layout throws.
     */
    private val binding get() = _binding!!

    private fun init() {
        binding.tvBoosterWaitWifiStepDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_step_wait_wifi_description),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnBoosterWaitWifiStepTitleContinue.setOnClickListener {
            if (isVisible) {
                // The action is defined only from this destination, and calling navigate from any
                // other one would throw, so the check makes extra taps harmless.
                if(findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.boosterInstallationStepWaitWifiTable){
                    return@setOnClickListener findNavController().navigate(R.id.action_boosterInstallationStepWaitWifiTable_to_nexxtInstallationStepsContainer)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    companion object {
       private val TAG = BoosterInstallationStepWaitWifiFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtBoosterWaitWifiFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkBlue)
        )
        // Only a MenuView host exposes toolbar buttons and bottom navigation; other hosts just get
        // the title and the hidden icon set above.
        if (mBaseView is MenuView) {
            (mBaseView as MenuView).showToolbarButtons(false)
            (mBaseView as MenuView).showBottomNavView(false)
            (mBaseView as MenuView).expandToolbar()
        }
        init()
    }

}
