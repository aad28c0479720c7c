package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardWifiBinding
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
 * Dashboard widget of the guest Wi-Fi: one switch per band (one for both when the bands are
 * joined), each change saved at once. The header leads to the network section.
 */
class DbWifiSettingsFragment : DashboardBaseFragment(), WifiSettingsView {

    private var _binding: FragmentNexxtDashboardWifiBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    private lateinit var mPresenter: WifiSettingsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = WifiSettingsPresenterImpl(FragmentType.WIFI_GUEST_SETTINGS, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtDashboardWifiBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openNetworkSection = View.OnClickListener { mBaseView.deepLinkToNexxt(DeepLinker.NEXXT_MY_NET_SECTION) }
        binding.clDashboardWifiLink.setOnClickListener(openNetworkSection)
        binding.clDbWifiLink.setOnClickListener(openNetworkSection)
        mPresenter.doFirstRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loadData(data: NexxtData) {
        // a reply that comes after the card's view is gone (the user left the dashboard) has nothing to fill
        if (_binding == null) return
        val settings = data.data as GetWifiSettingsData
        mPresenter.setWifiSettings(settings)
        // Filling the switches must not save anything, so their listeners are set afterwards.
        binding.scDbWifiGuest24ghzSwitch.setOnCheckedChangeListener(null)
        binding.scDbWifiGuest5ghzSwitch.setOnCheckedChangeListener(null)
        // With the radio off there is no guest network to switch.
        binding.scDbWifiGuest24ghzSwitch.isEnabled = settings.wifiRadioEnabled
        binding.scDbWifiGuest5ghzSwitch.isEnabled = settings.wifiRadioEnabled
        if (settings.joinNetwork) {
            binding.scDbWifiGuest24ghzSwitch.isChecked = settings.guestWifiEnabled
            binding.clDbWifiGuest5ghzContainer.visibility = View.GONE
        } else {
            binding.scDbWifiGuest24ghzSwitch.isChecked = settings.guestWifi24Enabled
            binding.scDbWifiGuest5ghzSwitch.isChecked = settings.guestWifi5Enabled
            binding.clDbWifiGuest5ghzContainer.visibility = View.VISIBLE
        }
        // Changes go into a copy, so the settings read stay as they were if the save fails.
        val edited = settings.copy()
        binding.scDbWifiGuest24ghzSwitch.setOnCheckedChangeListener { view, checked ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            if (edited.joinNetwork) edited.guestWifiEnabled = checked else edited.guestWifi24Enabled = checked
            mPresenter.onSaveWifiSettings(edited)
        }
        binding.scDbWifiGuest5ghzSwitch.setOnCheckedChangeListener { view, checked ->
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            edited.guestWifi5Enabled = checked
            mPresenter.onSaveWifiSettings(edited)
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        loadData(data)
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.nexxt_dashboard_devices_save_completed), Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsFailed(message: String?) {
        // The switches go back to the last settings read.
        mPresenter.getLastWifiSettings()?.let { loadData(NexxtData(RequestType.GET, it)) }
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {
        (_binding ?: return).lDbWifiLoader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        (_binding ?: return).lDbWifiLoader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    override fun onWpsSettingsReceived(enabled: Boolean) {}

    override fun onWpsSettingsSaved() {}

    override fun onWpsTriggered() {}
}
