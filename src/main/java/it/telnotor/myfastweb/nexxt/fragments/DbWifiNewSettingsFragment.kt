/*
 * Shows the router's Wi-Fi radio state on the dashboard and saves each flip of its switch through
 * WifiSettingsPresenter. onViewCreated disables the switch and starts the presenter's first
 * requests. Each settings reply goes through loadData, which hands the settings to the presenter,
 * fills the switch and status text, then attaches a listener that saves an edited copy. A
 * successful save is loaded like a fresh read; a failed one reloads the settings the presenter
 * last stored. A toast reports both outcomes.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardWifiNewBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView
import it.telnotor.myfastweb.utils.DeepLinker

/**
 * Dashboard widget of the router's Wi-Fi: a switch that turns the Wi-Fi radio on or off, saved at
 * once, with its state written below. The header leads to the network section.
 */
class DbWifiNewSettingsFragment : DashboardBaseFragment(), WifiSettingsView {

    private var _binding: FragmentNexxtDashboardWifiNewBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    private lateinit var mPresenter: WifiSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = WifiSettingsPresenterImpl(FragmentType.WIFI_SETTINGS, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtDashboardWifiNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openNetworkSection = View.OnClickListener { mBaseView.deepLinkToNexxt(DeepLinker.NEXXT_MY_NET_SECTION) }
        binding.clDashboardWifiLink.setOnClickListener(openNetworkSection)
        binding.clDbWifiLink.setOnClickListener(openNetworkSection)
        // Kept off until loadData fills it, so nothing can be flipped before the settings are
        // known.
        binding.enableWifi.isEnabled = false
        mPresenter.doFirstRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loadData(data: NexxtData) {
        // The reply must carry GetWifiSettingsData; any other payload makes this cast throw.
        val settings = data.data as GetWifiSettingsData
        mPresenter.setWifiSettings(settings)
        // The settings reach the presenter before this check, so they are kept even after the view
        // is gone and a later failure can still roll back to them.
        if (_binding == null) return
        // Filling the switch must not save anything, so its listener is set afterwards.
        binding.enableWifi.setOnCheckedChangeListener(null)
        binding.enableWifi.isChecked = settings.wifiRadioEnabled
        binding.enableWifi.isEnabled = true
        binding.tvWifiStatus.setText(if (settings.wifiRadioEnabled) R.string.generic_active else R.string.generic_disabled)
        // The change goes into a copy, so the settings read stay as they were if the save fails.
        val edited = settings.copy()
        binding.enableWifi.setOnCheckedChangeListener { view, checked ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            edited.wifiRadioEnabled = checked
            // Stays disabled until onSettingsSaved or onSettingsFailed calls loadData, which
            // enables it again.
            binding.enableWifi.isEnabled = false
            mPresenter.onSaveWifiSettings(edited)
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        // The save reply counts as a fresh read, so the switch, the status text and the
        // presenter's stored settings all follow it.
        loadData(data)
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.nexxt_dashboard_devices_save_completed), Toast.LENGTH_SHORT).show()
    }

    /**
     * If the presenter holds no settings, nothing is reloaded and the switch stays as flipped and
     * disabled.
     */
    override fun onSettingsFailed(message: String?) {
        // The switch goes back to the last settings read.
        mPresenter.getLastWifiSettings()?.let { loadData(NexxtData(RequestType.GET, it)) }
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * After onDestroyView there is no binding, so a late call does nothing.
     */
    override fun showLoader() {
        (_binding ?: return).lDbWifiLoader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        (_binding ?: return).lDbWifiLoader.root.visibility = View.GONE
    }

    /**
     * There is no separate save button; each flip saves at once.
     */
    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    /**
     * WPS has no place on this widget, so these callbacks do nothing.
     */
    override fun onWpsSettingsReceived(enabled: Boolean) {}

    override fun onWpsSettingsSaved() {}

    override fun onWpsTriggered() {}
}
