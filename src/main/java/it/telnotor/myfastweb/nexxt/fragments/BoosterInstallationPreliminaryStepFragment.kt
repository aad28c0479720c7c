/*
 * Lets the user pick whether the booster connects by Ethernet or by WiFi, then sends them to the
 * matching next screen. onCreateView inflates the view binding. onViewCreated sets up the host's
 * toolbar and title and then calls init. init wires the two checkboxes as an exclusive pair and
 * sets up the continue button that reads them. When the session reports isSeven, init also swaps
 * in a different image and description texts. onResume records an analytics screen view each time
 * the fragment resumes while visible to the user.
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
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationPreliminaryStepBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationPreliminaryStepFragment : BackNavigationFragment() {

    companion object {
        /**
         * Bundle key under which the Ethernet path passes the WiFi checkbox state to the next
         * screen.
         */
        const val ARG_IS_WIFI = "arg_is_wifi"
        private val TAG = BoosterInstallationPreliminaryStepFragment::class.simpleName
    }

    private var _binding: LayoutNexxtBoosterInstallationPreliminaryStepBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView assigns it, so it can only
     * be used from onViewCreated onwards.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = LayoutNexxtBoosterInstallationPreliminaryStepBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {

        super.onResume()

        if (userVisibleHint && isResumed) {

            AnalyticsManager.trackScreenViewBooster(
                getTrackScreenName("Installazione Booster - WiFi Ethernet", arguments)
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.title_booster),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.fw_green_primary_background)
        )

        (mBaseView as? MenuView)?.run {
            // Only hosts that implement MenuView get their toolbar buttons and bottom navigation
            // hidden; other hosts skip this block.
            showToolbarButtons(false)
            showBottomNavView(false)
            expandToolbar()
        }

        init()
    }

    private fun init() {

        // Each listener sets the other box to the opposite state. When the second box echoes back,
        // it sets the first box to the value it already has, so no further change event fires and
        // the loop ends. Example: checking Ethernet unchecks WiFi, and unchecking WiFi checks
        // Ethernet.
        binding.cbBoosterInstallationPreliminaryStepEthernet.setOnCheckedChangeListener { _, isChecked ->

            binding.cbBoosterInstallationPreliminaryStepWifi.isChecked = !isChecked

        }

        binding.cbBoosterInstallationPreliminaryStepWifi.setOnCheckedChangeListener { _, isChecked ->

            binding.cbBoosterInstallationPreliminaryStepEthernet.isChecked = !isChecked

        }

        binding.btnBoosterInstallationPreliminaryStepContinue.setOnClickListener {

            if (binding.cbBoosterInstallationPreliminaryStepEthernet.isChecked) {

                AnalyticsManager.sendEventTrackingBooster("Installazione Booster","Scelta tecnologia", "Ethernet")

                val bundle = Bundle()
                // Ethernet is checked in this branch, so the exclusive pair has left WiFi
                // unchecked and false is stored.
                bundle.putBoolean(ARG_IS_WIFI, binding.cbBoosterInstallationPreliminaryStepWifi.isChecked)

                // Navigation happens only while the fragment is visible and still at this
                // destination, so a second tap after the first navigation does nothing. The
                // Ethernet event above is sent before this check; the WiFi event is sent inside
                // it.
                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationPreliminaryStepFragment) {

                    findNavController().navigate(R.id.nexxtDeviceInstallationFragment, bundle)
                }

            } else if (binding.cbBoosterInstallationPreliminaryStepWifi.isChecked) {

                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationPreliminaryStepFragment) {

                    AnalyticsManager.sendEventTrackingBooster("Installazione Booster","Scelta tecnologia", "WiFi")
                    findNavController().navigate(R.id.nexxtBoosterDownloadFragment)
                }
            }
        }

        if (SessionManager.getInstance().isSeven) {

            binding.ivBoosterInstallationPreliminaryStep.setImageResource(R.drawable.img_booster_seven)
            binding.tvBoosterInstallationPreliminaryStepWifiDescription.text = MyTelnotor.getGlobalContext().getString(R.string.installazione_booster_booster_qrcode_or_wps_text)
            binding.tvBoosterInstallationPreliminaryStepEthernetDescription.text = MyTelnotor.getGlobalContext().getString(R.string.installazione_booster_booster_serve_ethernet_text)

        }
    }
}
