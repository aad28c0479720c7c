/*
 * Shows one switch that reflects and sets the on/off state of a router LED. `onCreate` builds a
 * presenter for `FragmentType.LED`, and `onViewCreated` asks it for the first data. The presenter
 * answers through `loadData`, which sets the switch and attaches a listener. On each toggle, the
 * listener edits the same `LedStatusData` object and sends it back with `RequestType.SET`. The
 * presenter reports the result through `onSettingsSaved` or `onSettingsFailed`, which show toasts.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardLedBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.LedInfo
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.LedStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.getRightLedInfo

class DbLedSettingsFragment : DashboardBaseFragment(), NetworkSettingsView {

    private var _binding: FragmentNexxtDashboardLedBinding? = null
    /**
     * Throws if read before `onCreateView` assigns `_binding`.
     */
    private val binding get() = _binding!!

    private lateinit var mPresenter: NetworkSettingsBasePresenter



    /**
     * Checks only the single LED returned by `getRightLedInfo`. If that returns null, the result
     * is false and the switch starts unchecked.
     */
    private fun isAtLeastOneLedOn(ledStatusList: List<LedInfo>): Boolean {
        val rightLed = getRightLedInfo(ledStatusList)
        return (rightLed?.status == LedStatus.On)
    }

    /**
     * Changes the `LedInfo` in place, so the list inside the `LedStatusData` that is sent
     * afterwards already carries the new status. If no LED is found, nothing changes but the
     * request is still sent.
     */
    private fun setLedStatus(ledStatusList: List<LedInfo>, status: Boolean) {
        val rightLed = getRightLedInfo(ledStatusList)
        rightLed?.status =  if (status) LedStatus.On else LedStatus.Off
    }

    private fun navigateToLink(view: View) {
        mDashboardView.navigateToSection(R.id.item_settings_id, null)
    }


    override fun loadData(nexxtData: NexxtData) {
        // A null `data` returns here without touching the switch.
        val ledStatusData = nexxtData.data as LedStatusData? ?: return
        if(ledStatusData.leds != null && ledStatusData.leds.isNotEmpty()) {
            // Toggle checked if at least one led is On
            binding.scDbLedSwitch.isChecked = isAtLeastOneLedOn(ledStatusData.leds)

            // On the first load no listener is attached yet, so the `isChecked` assignment above
            // triggers no save.
            binding.scDbLedSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->
                setLedStatus(ledStatusData.leds, isChecked)
                mPresenter.onSaveSettings(NexxtData(RequestType.SET, ledStatusData))
            }
        } else {
            // Without LEDs, no listener is attached and the switch cannot be toggled.
            binding.scDbLedSwitch.isEnabled = false
        }
    }

    override fun showLoader() {
        binding.lDbLedLoader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.lDbLedLoader.root.visibility = View.GONE
    }

    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun onSettingsSaved(nexxtData: NexxtData) {
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.nexxt_dashboard_devices_save_completed), Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsFailed(msg: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before `onViewCreated` calls `doFirstRequests`.
        mPresenter = NetworkSettingsBasePresenterImpl(FragmentType.LED, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtDashboardLedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.clDashboardLedLink.setOnClickListener {
            navigateToLink(it)
        }

        mPresenter.doFirstRequests()
    }


}
