/*
 * Asks the user to switch on the 5 GHz Wi-Fi radio during booster installation and saves the
 * change through WifiSettingsPresenter. The Wi-Fi settings come from JSON in the ARG_WIFI_DATA
 * argument. If that argument is missing or cannot be parsed, doFirstRequests is called on the
 * presenter, and loadData stores whatever settings come back. The activate button sets
 * wifi5Enabled and wifiRadioEnabled on the held settings and hands them to onSaveWifiSettings. The
 * result arrives in onSettingsSaved or onSettingsFailed: a SET result moves on to the concluded
 * step, a first failure offers one retry, and any later failure sends the user home.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationWifiTurnOnStepBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationWifiTurnOnStepFragment : BackNavigationFragment(), WifiSettingsView {

    private var _binding: LayoutNexxtBoosterInstallationWifiTurnOnStepBinding? = null
    private val binding get() = _binding!!

    /**
     * These are the settings the button edits. They stay null until parsed or loaded, and while
     * null, both the activate button and the retry dialog do nothing.
     */
    private var wifiData: GetWifiSettingsData? = null
    /**
     * This flag is never reset, so each fragment instance offers at most one retry dialog, and
     * every failure after the first shows the give-up dialog.
     */
    private var hasAlreadyRetried = false
    private val mWifiSettingsPresenter: WifiSettingsPresenter

    companion object {
        private val TAG = BoosterInstallationWifiTurnOnStepFragment::class.simpleName
        const val ARG_WIFI_DATA = "arg_wifi_data"
    }

    /**
     * The presenter is built when the fragment is constructed, before onCreate, and receives this
     * fragment as its WifiSettingsView.
     */
    init {
        mWifiSettingsPresenter = WifiSettingsPresenterImpl(FragmentType.WIFI_SETTINGS, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutNexxtBoosterInstallationWifiTurnOnStepBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.WPS), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(false)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }

    private fun init() {
        // Valid JSON sets wifiData without any request. Malformed JSON logs the error and calls
        // doFirstRequests. A missing argument reaches doFirstRequests through the elvis operator.
        arguments?.getString(ARG_WIFI_DATA)?.let { stringData ->
            try {
                val data = Gson().fromJson(stringData, GetWifiSettingsData::class.java)
                wifiData = data
            } catch (e: Exception) {
                DLog.d(TAG, "json deserialize exception")
                mWifiSettingsPresenter.doFirstRequests()
            }
        } ?: mWifiSettingsPresenter.doFirstRequests()
        binding.tvBoosterInstallationWifiTurnOnDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wifi_turn_on_step_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnBoosterInstallationWifiTurnOnStepActivate.setOnClickListener {
            // The held object is changed in place and sent, so a repeated tap sends the same
            // settings again with both flags already true.
            wifiData?.apply {
                wifi5Enabled = true
                wifiRadioEnabled = true
                mWifiSettingsPresenter.onSaveWifiSettings(this)
            }
        }
    }

    override fun onWpsTriggered() {

    }

    override fun onWpsSettingsReceived(success: Boolean) {

    }

    override fun onWpsSettingsSaved() {

    }

    override fun loadData(data: NexxtData) {
        // The cast is unchecked, so a payload of any other type throws ClassCastException. Loaded
        // settings replace any that were parsed from the arguments.
        wifiData = data.data as GetWifiSettingsData
    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun showLoader() {
        mBaseView.showProgress(null)
    }

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Only SET results navigate; a result of any other type is ignored.
        if (data.type == RequestType.SET) {
            if (isVisible) {
                findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.booster_installation_wifi_turn_on_step) {
                        findNavController().navigate(R.id.booster_installation_connection_concluded_step)
                    }
                }
            }
        }
    }

    override fun onSettingsFailed(error: String?) {
        // On the first failure, the retry button resends the current wifiData, which already has
        // both radio flags set by the activate button.
        if (!hasAlreadyRetried) {
            hasAlreadyRetried = true
            mBaseView.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.saving_error),
                    MyTelnotor.getGlobalContext().getString(R.string.try_again_short),
                    MyTelnotor.getGlobalContext().getString(R.string.try_again_button),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        wifiData?.let { data ->
                            mWifiSettingsPresenter.onSaveWifiSettings(data)
                        }
                    },
                    null, null
            )
        } else {
            // On any later failure, the dialog restores the bottom navigation and toolbar buttons,
            // hides the back button, and goes home on MenuView hosts.
            mBaseView.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.saving_error),
                    MyTelnotor.getGlobalContext().getString(R.string.try_later),
                    MyTelnotor.getGlobalContext().getString(R.string.i_understood),
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        (mBaseView as? MenuView)?.apply {
                            showBackButton(false)
                            showBottomNavView(true)
                            showToolbarButtons(true)
                            goToHome(null)
                        }
                    },
                    null, null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This uses the same visibility check as the WPS steps, with a fixed screen name.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.trackScreenViewBooster(getTrackScreenName("Installazione Booster - Attivazione 5Ghz", arguments))
        }
    }
}
