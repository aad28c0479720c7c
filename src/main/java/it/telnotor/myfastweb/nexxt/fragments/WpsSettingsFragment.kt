/*
 * Shows a WPS card with a toggle that enables or disables WPS and a button that starts WPS
 * pairing, handing every request to a WifiSettingsPresenter built for FragmentType.WPS with this
 * fragment as its view. Once the view exists, init wires the widgets and texts and the presenter's
 * first requests run, with results coming back through the WifiSettingsView callbacks below. A
 * save locks the toggle until onWpsSettingsSaved or onWpsSettingsFailed unlocks it, and the
 * trigger button is usable only while WPS is on. The generic settings callbacks are left empty.
 */
package it.telnotor.myfastweb.nexxt.fragments

import com.airbnb.paris.extensions.style

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtWpsSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.NexxtWifiInfoDialog
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenter
import it.telnotor.myfastweb.nexxt.presenter.WifiSettingsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView
import it.telnotor.myfastweb.utils.DLog

class WpsSettingsFragment : NetworkSettingsBaseFragment(), WifiSettingsView {
    private var _binding: LayoutNexxtWpsSettingsBinding? = null

    /**
     * Non-null view of _binding, valid only after onCreateView assigns it; reading it earlier
     * makes the !! throw.
     */
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, so it exists before any view, and is handed this
     * fragment as the view that receives its results.
     */
    private val mWifiSettingsPresenter: WifiSettingsPresenter = WifiSettingsPresenterImpl(
        FragmentType.WPS,
        this
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutNexxtWpsSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun init() {
        // Model-specific texts: NexxtOne gets the generic description, while Seven gets its own
        // title and description plus a flattened card with zero margins and no background. Any
        // other model keeps the layout's defaults.
        if (SessionManager.getInstance().isNexxtOne) {
            binding.tvWpsDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_description)
        } else if(SessionManager.getInstance().isSeven()){
            var lp = binding.llWps.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(0,0,0,0)
            binding.llWps.style(R.style.No_Background)
            binding.tvWpsTitle.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_wps_title_nexxt_seven)
            binding.tvWpsDescription.text =  MyTelnotor.getGlobalContext().getString(R.string.nexxt_wps_description_nexxt_seven)
        }
        binding.btnWps.setOnClickListener { v -> triggerWpsClick(v) }
        binding.rlNexxtWpsExpandCollapse.setOnClickListener { v -> expandCollapseClick(v) }
    }

    /**
     * Ties the trigger button to the WPS state: it is enabled at full opacity, or disabled and
     * dimmed, so enableBtnWps(false) sets alpha to 0.5.
     */
    private fun enableBtnWps(enable: Boolean) {
        binding.btnWps.isEnabled = enable
        if (enable) {
            binding.btnWps.alpha = 1.0f
        } else {
            binding.btnWps.alpha = 0.5f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and texts are set before the first requests, so the callbacks those requests
        // produce find the views ready.
        init()
        mWifiSettingsPresenter.doFirstRequests()
    }

    override fun enableSaveBtn() {}
    override fun disableSaveBtn() {}

    /**
     * WPS methods
     */
    override fun onWpsTriggered() {
        // Shows the confirmation dialog only while the fragment is visible, using the
        // Seven-specific description on that model and the standard one otherwise.
        if (isVisible) {
            NexxtWifiInfoDialog.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_wps_title_dialog),
                if (SessionManager.getInstance().isSeven())  MyTelnotor.getGlobalContext().getString(R.string.nexxt_wps_description_dialog_nexxt_seven) else  MyTelnotor.getGlobalContext().getString(R.string.nexxt_wps_description_dialog) ,
                null
            )
                .show(childFragmentManager, TAG)
        }
    }

    override fun onWpsSettingsFailed(message: String?) {
        // Unlocks the toggle that onSaveWpsSettings locked and re-syncs the toggle and button to
        // the last settings the presenter holds, if it holds any. A null message falls back to the
        // generic service error text.
        binding.enableWps.isEnabled = true
        enableBtnWps(binding.enableWps.isChecked)
        mWifiSettingsPresenter.lastWpsSettings?.let {
            this.onWpsSettingsReceived(it.enabled)
        }
        var message = message
        if (message == null) message =
            MyTelnotor.getGlobalContext().getString(R.string.common_error_message_common_service)
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onWpsSettingsReceived(enabled: Boolean) {
        // The change listener is attached after isChecked is set, so on the first delivery the
        // programmatic check sends no save; a later change sends a tracking event and then calls
        // onSaveWpsSettings.
        binding.enableWps.isChecked = enabled
        binding.enableWps.isEnabled = true
        enableBtnWps(enabled)
        binding.enableWps.setOnCheckedChangeListener { _, isChecked ->
            mWifiSettingsPresenter.sendEventTracking(
                "Modem NeXXt Action",
                "Enabled / Disabled WPS",
                "Quando il cliente abilita / disabilita la funzionalit\u00e0 WPS"
            )
            onSaveWpsSettings(isChecked)
        }
    }

    override fun onWpsSettingsSaved() {
        // Ends the pending save started by onSaveWpsSettings: the toggle is usable again and the
        // button follows its current state.
        binding.enableWps.isEnabled = true
        enableBtnWps(binding.enableWps.isChecked)
        showSuccessToast()
    }

    private fun triggerWpsClick(v: View) {
        mWifiSettingsPresenter.doTriggerWps()
    }

    private fun expandCollapseClick(v: View) {
        mWifiSettingsPresenter.expandeOrCollapseCardNewUX(
            binding.llNexxtWpsExpanded,
            binding.ivNexxtWpsCollapse
        )
    }

    /**
     * End of WPS methods
     */
    private fun onSaveWpsSettings(enable: Boolean) {
        // Locks the toggle while the save is in flight so the user cannot send a second save;
        // onWpsSettingsSaved or onWpsSettingsFailed unlocks it.
        binding.enableWps.isEnabled = false
        mWifiSettingsPresenter.doSaveWpsSettings(enable)
    }


    /**
     * WifiSettingsView methods
     */
    override fun onSettingsFailed(message: String?) {
        // nothing to do
    }

    override fun onSettingsSaved(nexxtData: NexxtData) {
        // nothing to do
    }

    override fun loadData(nexxtData: NexxtData) {
        // nothing to do
    }

    /**
     * The loader overlay comes from the included loader layout and is hidden with GONE, so it
     * takes no space when dismissed.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    companion object {
        private val TAG = WpsSettingsFragment::class.java.simpleName
    }
}
