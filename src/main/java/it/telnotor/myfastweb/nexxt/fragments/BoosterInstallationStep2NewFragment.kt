/*
 * Lets the user choose how the booster is paired, by QR reading (far) or by WPS (near), and routes
 * them to the next screen. The near choice navigates straight into the WPS flow. The far choice
 * starts the presenter's requests, and the results reach this class through the WifiSettingsView
 * callbacks. loadData then opens the WiFi scan when both WiFi flags are on, and otherwise a screen
 * that tests whether WiFi is on. onSettingsFailed opens that same test screen. showLoader and
 * dismissLoader forward to the host's progress indicator.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep2NewBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationStep2NewFragment : BackNavigationFragment(), WifiSettingsView {

    companion object {

        const val ARG_IS_WIFI = "arg_is_wifi"
        private val TAG = BoosterInstallationStep2NewFragment::class.simpleName

    }

    private var _binding: LayoutNexxtBoosterInstallationStep2NewBinding? = null
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, with this fragment as its view. Its callbacks check
     * visibility and destination before navigating.
     */
    private val mWifiSettingsPresenter: WifiSettingsPresenter = WifiSettingsPresenterImpl( FragmentType.WIFI_SETTINGS, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = LayoutNexxtBoosterInstallationStep2NewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {

        super.onResume()

        if (userVisibleHint && isResumed) {

            AnalyticsManager.trackScreenViewBooster(
                getTrackScreenName("Installazione Booster - QR WPS", arguments)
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
            showToolbarButtons(false)
            showBottomNavView(false)
            expandToolbar()
        }

        init()
    }

    private fun init() {

        if (SessionManager.getInstance().isNexxtOne) {

            binding.ivBoosterInstallationStep2.setImageDrawable(
                AppCompatResources.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.img_installazione_booster_step_2
                )
            )

        } else if (SessionManager.getInstance().isSeven) {


        }

        // Same exclusive pair as on the preliminary screen: checking one box unchecks the other,
        // and unchecking one checks the other. The echoed set changes nothing, so the listeners do
        // not loop.
        binding.cbBoosterInstallationNear.setOnCheckedChangeListener { _, isChecked ->

            binding.cbBoosterInstallationFar.isChecked = !isChecked

        }

        binding.cbBoosterInstallationFar.setOnCheckedChangeListener { _, isChecked ->

            binding.cbBoosterInstallationNear.isChecked = !isChecked

        }

        binding.btnBoosterInstallationStep2Continue.setOnClickListener {

            if (binding.cbBoosterInstallationFar.isChecked) {

                // The QR event is recorded before the visibility and destination check; the WPS
                // event is recorded only after that check passes.
                AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Scelta modalità", "Lettura QR")

                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep2NewFragment) {

                    // No navigation happens here; the next screen is chosen later in loadData or
                    // onSettingsFailed.
                    mWifiSettingsPresenter.doFirstRequests()

                }

            } else if (binding.cbBoosterInstallationNear.isChecked) {

                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep2NewFragment) {

                    AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Scelta modalità", "WPS")
                    findNavController().navigate(R.id.boosterWpsStep1Fragment)
                }
            }
        }
    }

    override fun onWpsTriggered() {

    }


    override fun onWpsSettingsSaved() {

    }

    override fun onWpsSettingsFailed( message: String?) {

    }

    override fun onSettingsFailed( message: String?) {

        // A failure leads to the screen that tests whether WiFi is on, but only while far, the
        // option that makes the request, is still checked.
        if (binding.cbBoosterInstallationFar.isChecked) {

            if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep2NewFragment) {

                findNavController().navigate(R.id.boosterInstallationStep2NewTestWifiOnFragment)
            }
        }
    }

    override fun onWpsSettingsReceived(enabled: Boolean) {

    }

    override fun loadData(data: NexxtData) {

        // Unchecked cast: data.data must be a GetWifiSettingsData, or this throws
        // ClassCastException.
        val settingsData = data.data as GetWifiSettingsData

        // Both wifiRadioEnabled and wifi5Enabled must be true to reach the scan. Example:
        // wifiRadioEnabled true with wifi5Enabled false takes the else branch.
        if (settingsData.wifiRadioEnabled && settingsData.wifi5Enabled) {

            // Each branch acts only if far is still checked and this is still the current
            // destination, since the result can arrive after the user has changed the choice or
            // left.
            if (binding.cbBoosterInstallationFar.isChecked) {

                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep2NewFragment) {

                    findNavController().navigate(R.id.boosterWifiScanFragment)
                }
            }

        } else {

            if (binding.cbBoosterInstallationFar.isChecked) {

                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep2NewFragment) {

                    val bundle = Bundle()
                    // The settings are serialized with Gson into a JSON string under arg_wifi_data
                    // for the test screen. The failure path in onSettingsFailed opens the same
                    // screen with no bundle.
                    bundle.putString("arg_wifi_data", Gson().toJson(settingsData).toString())

                    findNavController().navigate(R.id.boosterInstallationStep2NewTestWifiOnFragment, bundle)
                }
            }
        }
    }

    override fun showLoader() {

        // Delegates to the host view; dismissLoader below undoes it.
        mBaseView.showProgress(null)

    }

    override fun dismissLoader() {

        mBaseView.hideProgress()
    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun onSettingsSaved(data: NexxtData) {

    }
}
