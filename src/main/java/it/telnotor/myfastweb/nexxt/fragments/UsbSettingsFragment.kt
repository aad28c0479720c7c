/*
 * Shows the USB storage device attached to the router, with an eject action, inside a card that
 * expands and collapses. The view is set up first, styled differently for Seven devices, and then
 * the presenter, which is built with this fragment as its view, runs its first requests. Data
 * coming back switches between a no-devices state and a device row. Ejecting sends the loaded
 * settings back as a SET request, and a successful save switches to the no-devices state.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import com.airbnb.paris.Paris

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtUsbSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class UsbSettingsFragment : NetworkSettingsBaseFragment() {

    companion object {
        private val TAG = UsbSettingsFragment::class.simpleName
    }
    
    private var _binding: LayoutNexxtUsbSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Created when the fragment is constructed, passing this fragment as the view it reports to.
     */
    private var mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.USB, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = LayoutNexxtUsbSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setButtonsListeners()

        if (SessionManager.getInstance().isNexxtOne)
            binding.tvNexxtUsbSettingsDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_usb_description)
        else if (SessionManager.getInstance().isSeven) {
            (binding.llUsbSettings.layoutParams as LinearLayout.LayoutParams)
                .setMargins(0, MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.margin_32_dp), 0, 0)
            Paris.style(binding.llUsbSettings).apply(R.style.SevenWhiteLargeElevationCard)
            binding.tvNexxtUsbSettingsDescription.text = MyTelnotor.getGlobalContext().getString(R.string.seven_usb_description)
        }
        mPresenter.doFirstRequests()
    }

    override fun loadData(data: NexxtData) {
        // A null payload returns early, before dismissLoader, so the loader stays visible. A
        // payload of another non-null type throws on the cast.
        val settings: GetUsbSettingsData = data.data as GetUsbSettingsData? ?: return
        val device = settings.device
        // Both a missing device and a null or empty model name count as no device attached.
        if (device == null || device.modelName.isNullOrEmpty()) {
            binding.layoutNoDevices.root.visibility = View.VISIBLE
            binding.headerStorageDevices.visibility = View.GONE
            binding.layoutStorageDevices.root.visibility = View.GONE
        } else {
            binding.layoutStorageDevices.tvNexxtUsbDeviceName.text = device.modelName
            binding.layoutStorageDevices.icEject.setOnClickListener {
                // This changes the loaded settings object itself and sends all of it, so only
                // storage.enabled differs from what was received.
                settings.storage.enabled = false
                mPresenter.onSaveSettings(NexxtData(RequestType.SET, settings))
            }
            binding.headerStorageDevices.visibility = View.VISIBLE
            binding.layoutStorageDevices.root.visibility = View.VISIBLE
            binding.layoutNoDevices.root.visibility = View.GONE
        }
        // Reached on both branches, so any complete payload hides the loader and shows the
        // settings.
        dismissLoader()
    }

    override fun showLoader() {
        // Unlike dismissLoader, this does not hide the settings container; the loader only appears
        // on top of it.
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
        binding.settings.visibility = View.VISIBLE
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
        // The eject click is the only save path in this fragment, so a successful save is taken to
        // mean the device is gone and the no-devices state is shown.
        binding.layoutNoDevices.root.visibility = View.VISIBLE
        binding.headerStorageDevices.visibility = View.GONE
        binding.layoutStorageDevices.root.visibility = View.GONE
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
        // Hides the loader after a failure; the device row stays as it was.
        dismissLoader()
    }

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    private fun setButtonsListeners() {
        // The presenter handles the expand/collapse of the card and its arrow icon.
        binding.rlNexxtUsbSettingsExpandCollapse.setOnClickListener { mPresenter.expandeOrCollapseCardNewUX(binding.subcardUsbSettings, binding.ivNexxtUsbSettingsCollapse) }
    }
}
