package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtLedSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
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

/**
 * Restituisce il fragment per il comando dei led
 */
class LedSettingsFragment : BackNavigationFragment(), NetworkSettingsView
{
    private val mPresenter: NetworkSettingsBasePresenter
    private var _binding : FragmentNexxtLedSettingsBinding? = null
    private val binding get() = _binding!!

    init
    {
        this.mPresenter = NetworkSettingsBasePresenterImpl(FragmentType.LED, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = FragmentNexxtLedSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.doFirstRequests()
    }

    override fun loadData(data: NexxtData)
    {
        // The cast assumes the presenter built for FragmentType.LED always delivers LedStatusData;
        // any other payload throws ClassCastException. An empty payload leaves the screen as it is.
        val ledStatusData = data.data as LedStatusData? ?: return

        if (!ledStatusData.leds.isNullOrEmpty())
        {
            // The initial state is set before the listener is attached, so loading data never
            // triggers a save.
            binding.nexxtSwitchLed.isChecked = getLedStatus(ledStatusData.leds)
            binding.nexxtSwitchLed.setOnCheckedChangeListener { _, isChecked ->
                // The same ledStatusData object is changed in place and sent back whole, so the
                // other LEDs keep the values that were loaded.
                setLedStatus(ledStatusData.leds, isChecked)
                mPresenter.onSaveSettings(NexxtData(RequestType.SET, ledStatusData))
            }
        }
        else
        {
            // With no LEDs reported there is nothing to control, so the switch is disabled rather
            // than left in a state that means nothing.
            binding.nexxtSwitchLed.isEnabled = false
        }
    }

    /**
     * Imposta lo stato del led nell'oggetto da mandare per l'update
     * @param ledList lista dei led da cui ricavarsi quello giusto
     * @param isChecked indica se deve essere acceso o spento
     */
    private fun setLedStatus(ledList: List<LedInfo>, isChecked: Boolean)
    {
        // If getRightLedInfo finds no matching LED, nothing is changed, but the unchanged data is
        // still saved.
        getRightLedInfo(ledList)?.status = if (isChecked) LedStatus.On else LedStatus.Off
    }

    /**
     * Ritorna lo stato del led accensione
     * @param leds lista dei led
     * @return boolean se acceso o no
     */
    private fun getLedStatus(leds: List<LedInfo>): Boolean
    {
        val led = getRightLedInfo(leds)
        // A missing LED reads as off, so the switch starts unchecked.
        return led?.status == LedStatus.On
    }

    override fun onSettingsSaved(data: NexxtData)
    {
        // The application context is used, so the toast still shows if this fragment has already
        // left the screen.
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.settings_ok), Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsFailed(msg: String?)
    {
        Toast.makeText(MyTelnotor.getGlobalContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun dismissLoader()
    {
        binding.nexxtLoaderLed.root.visibility = View.GONE
    }

    override fun showLoader()
    {
        binding.nexxtLoaderLed.root.visibility = View.VISIBLE
    }

    // There is no save button here; saving happens as soon as the switch changes, so these
    // callbacks do nothing.
    override fun enableSaveBtn()
    {
    }

    override fun disableSaveBtn()
    {
    }

}
