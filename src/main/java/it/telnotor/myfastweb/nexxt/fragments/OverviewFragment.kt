/*
 * Shows the network overview card: internet and WPS state, connected devices split into Wi‑Fi,
 * guest Wi‑Fi and LAN lists, the USB device name and a LED switch. onViewCreated calls init, which
 * attaches the three adapters and then asks the presenter for the first requests. Results arrive
 * in loadData, which fills the views and clears the error flag. dismissLoader reads that flag to
 * show either the settings or the error view. Flipping the LED switch disables it, changes the
 * matching LedInfo inside the loaded list and sends the whole list as a SET request.
 * onSettingsSaved and onSettingsFailed enable the switch again.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtOverviewBinding
import it.telnotor.myfastweb.nexxt.adapters.OverviewDevicesAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.LedInfo
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.nexxt.model.NexxtUsbDevice
import it.telnotor.myfastweb.nexxt.model.OverviewData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.LedStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class OverviewFragment : NetworkSettingsBaseFragment() {

    private val TAG = OverviewFragment::class.simpleName
    /**
     * Created with FragmentType.OVERVIEW and this fragment as its view, so its results come back
     * through the overrides below.
     */
    private var mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(
        FragmentType.OVERVIEW, this
    )
    /**
     * One adapter per list, created with the fragment; init attaches them and loadData only swaps
     * their items.
     */
    private val mWifiNetworkAdapter = OverviewDevicesAdapter()
    private val mWifiGuestAdapter = OverviewDevicesAdapter()
    private val mLanAdapter = OverviewDevicesAdapter()

    private var _binding: LayoutNexxtOverviewBinding? = null
    /**
     * Throws if read before onCreateView or after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Decides in dismissLoader whether the error view or the settings replace the loader. It stays
     * true until the overview has loaded, so a failed first request shows the error view.
     */
    private var error: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(arguments)
    }

    private fun init(arguments: Bundle?) {
        // Only the presence of the key matters, not its value; when it is present, the subcard
        // starts expanded.
        if (arguments!= null && arguments.containsKey("arg_opened")){
            binding.subcardOverview.visibility = View.VISIBLE
        }

        binding.wifiDevicesList.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.wifiGuestDevicesList.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.lanDevicesList.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())

        binding.wifiDevicesList.adapter = mWifiNetworkAdapter
        binding.wifiGuestDevicesList.adapter = mWifiGuestAdapter
        binding.lanDevicesList.adapter = mLanAdapter

        // Called after the adapters are attached, so a response reaching loadData has lists to
        // fill.
        mPresenter.doFirstRequests()
        setButtonsListeners()
    }

    override fun loadData(data: NexxtData) {
        val resp = data.data as OverviewData
        // Cleared before the views are filled; nothing here sets it back to true, so later
        // dismissLoader calls show the settings.
        error = false
        val devices: List<NexxtDevice> = resp.devices
        val usbDevice: NexxtUsbDevice? = resp.usbDevice

        // The presenter derives all three lists from the same device list.
        val wifiList: List<NexxtDevice> = mPresenter.getWifiDevices(devices)
        val wifiGuestList: List<NexxtDevice> = mPresenter.getWifiGuestDevices(devices)
        val lanList: List<NexxtDevice> = mPresenter.getLanDevices(devices)

        val ledsList: List<LedInfo> = resp.leds

        // No LEDs leaves the switch disabled, although the listener is still attached below. On
        // the first load no listener exists yet, so setting isChecked here sends no request.
        if (ledsList.isNotEmpty())
            binding.switchOverviewLedStatus.isChecked = mPresenter.getLedStatus(ledsList)
        else
            binding.switchOverviewLedStatus.isEnabled = false

        if (resp.internetConnected) binding.tvInternetStatus.text =
            MyTelnotor.getGlobalContext().getString(R.string.internet_connected)
        else binding.tvInternetStatus.text =
            MyTelnotor.getGlobalContext().getString(R.string.internet_disconnected)

        if (resp.wpsEnabled) binding.wpsStatus.text =
            MyTelnotor.getGlobalContext().getString(R.string.connection_enabled)
        else binding.wpsStatus.text =
            MyTelnotor.getGlobalContext().getString(R.string.connection_disabled)

        mWifiNetworkAdapter.setItems(wifiList)
        mWifiGuestAdapter.setItems(wifiGuestList)
        mLanAdapter.setItems(lanList)

        val tvNexxtUsbDeviceName = binding.usbDeviceLayout.tvNexxtUsbDeviceName
        // A null usbDevice gives null text. A null or empty modelName gives the generic USB
        // storage label, centred. Any other model name is shown as it is.
        tvNexxtUsbDeviceName.text = usbDevice?.let {
            if (usbDevice.modelName.isNullOrEmpty()){
                tvNexxtUsbDeviceName.gravity = Gravity.CENTER
                MyTelnotor.getGlobalContext().getString(R.string.generic_usb_storage)
            }
            else
                usbDevice.modelName
        }

        // Made visible whether or not a USB device was reported.
        binding.usbDeviceLayout.root.visibility = View.VISIBLE

        setLedSwitchListener(ledsList)
    }

    override fun disableSaveBtn() {
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
       // The loader is always hidden. The error flag then decides which of the error view and the
       // settings is shown, and the other is hidden.
       if (error){
           binding.settings.visibility = View.GONE
           binding.error.root.visibility = View.VISIBLE
       }else{
           binding.error.root.visibility = View.GONE
           binding.settings.visibility = View.VISIBLE
       }

    }

    override fun enableSaveBtn() {
    }

    /**
     * Re-enables the switch and sets it off, then shows the failure message in a short toast.
     */
    override fun onSettingsFailed(message: String?) {
        binding.switchOverviewLedStatus.isEnabled = true
        binding.switchOverviewLedStatus.isChecked = false
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsSaved(data: NexxtData) {
        binding.switchOverviewLedStatus.isEnabled = true
    }

    /**
     * Hides only the settings; the error view keeps its state until dismissLoader runs.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
        binding.settings.visibility = View.GONE
    }

    private fun setButtonsListeners(){
        binding.rlNexxtOverviewExpandCollapse.setOnClickListener {
            mPresenter.expandeOrCollapseCard(
                binding.subcardOverview,
                binding.rlNexxtOverviewExpandCollapse,
                binding.ivNexxtOverviewExpandCollapse
            )
        }
    }

    private fun setLedSwitchListener(ledsList: List<LedInfo>) {
        // The switch is disabled at once, so repeated flips cannot start overlapping requests; the
        // save or fail callbacks enable it again.
        binding.switchOverviewLedStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.switchOverviewLedStatus.isEnabled = false
            // The LedInfo is changed in place, so the LedStatusData request carries the whole
            // ledsList with that one status updated. If the presenter returns null, no request is
            // sent.
            mPresenter.getLedInfo(ledsList)?.let {
                it.status = if (isChecked) LedStatus.On else LedStatus.Off
                mPresenter.doSettingsRequest(NexxtData(RequestType.SET, LedStatusData(ledsList)))
            }
        }
    }
}
