/*
 * Presenter shared by the network-settings screens; what it does depends on the fragmentType it
 * was built with. View actions go to NetworkSettingsBaseBL, and the replies come back through the
 * NetworkSettingsBaseCallbacks methods, which pass them on to NetworkSettingsView. mSettings holds
 * the last loaded or saved payload. checkFieldsChanges compares edits against it to turn the save
 * button on or off, while separate fields cache the USB, LED and Wi-Fi schedule data. The loader
 * is shown before each settings request and hidden when the reply or failure arrives. The class
 * also handles card expand animations, filters devices by interface and downloads a PDF.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkSettingsBaseCallbacks
import it.telnotor.myfastweb.nexxt.model.GetLanSettingsData
import it.telnotor.myfastweb.nexxt.model.GetUsbSettingsData
import it.telnotor.myfastweb.nexxt.model.GetWifiScheduleData
import it.telnotor.myfastweb.nexxt.model.LedInfo
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtDevice
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.LedStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.getRightLedInfo

open class NetworkSettingsBasePresenterImpl(private val fragmentType: FragmentType, private val mNetworkSettingsView: NetworkSettingsView) : SessionManagementPresenterImpl(
    mNetworkSettingsView
),
    NetworkSettingsBasePresenter, NetworkSettingsBaseCallbacks {

    companion object {
        private val TAG = NetworkSettingsBasePresenterImpl::class.simpleName
        const val ANIM_DURATION = 300
    }

    /**
     * Created in init with this presenter as its callbacks, so every reply from the BL comes back
     * into the override methods below.
     */
    private val mNetworkSettingsBaseBL: NetworkSettingsBaseBL
    /**
     * lateinit: getLastRule, and an ADD save on the WIFI_SCHEDULING screen, throw if setLastRule
     * has not run first.
     */
    private lateinit var mLastRule: PowerRule
    private lateinit var mUsbSettings: GetUsbSettingsData
    private var mLedStatus: LedStatusData? = null
    private var mWifiScheduleSettings: GetWifiScheduleData? = null
    /**
     * Baseline for change detection; lateinit, so checkFieldsChanges throws if it runs before a
     * load, a write request or setSettings has filled it.
     */
    private lateinit var mSettings: Any
    /**
     * Reused by doFirstRequests, which changes its type to GET; its payload stays null.
     */
    var mData: NexxtData
    var counter: Int = 0

    init {
        mNetworkSettingsBaseBL = NetworkSettingsBaseBL(this)
        mData = NexxtData(RequestType.NONE, null)
    }

    /**
     * Returns true and enables save only when the edited data differs from the baseline by equals.
     * USB and LAN cast both sides first, so a payload of another class throws ClassCastException.
     * For example, an unchanged LAN form gives equal objects, so save is disabled and false is
     * returned.
     */
    override fun checkFieldsChanges(data: Any): Boolean {
        when (fragmentType) {
            FragmentType.USB -> {
                if (mSettings as GetUsbSettingsData == data as GetUsbSettingsData) {
                    mNetworkSettingsView.disableSaveBtn()
                    return false
                }
                mNetworkSettingsView.enableSaveBtn()
                return true
            }
            FragmentType.LAN -> {
                if (mSettings as GetLanSettingsData == data as GetLanSettingsData) {
                    mNetworkSettingsView.disableSaveBtn()
                    return false
                }
                mNetworkSettingsView.enableSaveBtn()
                return true
            }
            else -> {
                if (mSettings == data) {
                    mNetworkSettingsView.disableSaveBtn()
                    return false
                }
                mNetworkSettingsView.enableSaveBtn()
                return true
            }
        }
    }

    /**
     * Opening load: a GET whose reply is handled by onDataTypeGet.
     */
    override fun doFirstRequests() {
        mData.type = RequestType.GET
        doSettingsRequest(mData)
    }

    override fun doSettingsRequest(data: NexxtData) {
        // Only write requests with a payload reset the baseline, so the form counts as unchanged
        // once saved. GET, TRIGGER and RESET leave it as it was.
        if (data.type == RequestType.SET || data.type == RequestType.ADD || data.type == RequestType.DELETE || data.type == RequestType.EDIT) {
            if (data.data != null) {
                mSettings = data.data!!
            }
        }
        mNetworkSettingsView.showLoader()
        mNetworkSettingsBaseBL.doSettingsRequest(data)
    }

    /**
     * Handles a GET reply. It stores the payload in the cache for this fragment type, makes it the
     * new baseline and hands the whole reply to the view.
     */
    private fun onDataTypeGet(data: NexxtData) {
        when (fragmentType) {
            // A null payload leaves each cached copy as it was, like the baseline below.
            FragmentType.WIFI_SCHEDULING -> (data.data as GetWifiScheduleData?)?.let { mWifiScheduleSettings = it }
            FragmentType.USB -> (data.data as GetUsbSettingsData?)?.let { mUsbSettings = it }
            FragmentType.LED -> (data.data as LedStatusData?)?.let { mLedStatus = it }
            else -> {
                DLog.d(TAG, "Fragment type $fragmentType not handled")
            }
        }
        if(data.data != null) mSettings = data.data!!
        mNetworkSettingsView.loadData(data)
    }

    /**
     * show is true when the subcard is currently visible, which means this call collapses it. When
     * visible, alpha goes 1→0, the arrow goes -180→0 and the header gets round_rect_ripple. When
     * hidden, alpha goes 0→1, the arrow goes 0→-180 and the header gets
     * rect_left_right_round_ripple. If the drawable lookup returns null, the old background stays.
     */
    override fun expandeOrCollapseCard(subcard: View, header: View, arrow: View) {
        val show = subcard.visibility == View.VISIBLE
        Utils.fadeInFadeOutView(subcard, ANIM_DURATION, if (show) 1f else 0f, if (show) 0f else 1f)
        Utils.rotateView(arrow, ANIM_DURATION, if (show) -180f else 0f, if (show) 0f else -180f)
        val headerDrawable: Drawable? = if (show) ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().resources, R.drawable.round_rect_ripple, null) else ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().resources,
            R.drawable.rect_left_right_round_ripple, null)
        if (headerDrawable != null) {
            header.background = headerDrawable
        }
    }

    /**
     * Same toggle without rotation or a header change: a visible subcard fades out and the arrow
     * becomes ic_expand_arrow; otherwise it fades in and the arrow becomes ic_collapse_arrow.
     */
    override fun expandeOrCollapseCardNewUX(subcard: View, arrow: ImageView) {
        val show = subcard.visibility == View.VISIBLE
        Utils.fadeInFadeOutView(subcard, ANIM_DURATION, if (show) 1f else 0f, if (show) 0f else 1f)

        arrow.setImageDrawable(if (show) ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_expand_arrow) else ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_collapse_arrow))
    }

    /**
     * Keeps input order. Matching is exact and case-sensitive, so only Ethernet devices on LAN1
     * through LAN4 pass. A device on a LAN5 interface would be dropped.
     */
    override fun getLanDevices(devices: List<NexxtDevice>): List<NexxtDevice> {
        val lanDevices: ArrayList<NexxtDevice> = ArrayList()
        for (device in devices) {
            if (device.accessTechnology == "Ethernet" && (device.networkInterface == "LAN1" || device.networkInterface == "LAN2" || device.networkInterface == "LAN3" || device.networkInterface == "LAN4")) {
                lanDevices.add(device)
            }
        }
        return lanDevices
    }

    override fun getLastRule(): PowerRule {
        return mLastRule
    }

    override fun getLedInfo(leds: List<LedInfo>): LedInfo? {
        return getRightLedInfo(leds)
    }

    /**
     * False both when no matching LED is found and when its status is anything other than On.
     */
    override fun getLedStatus(leds: List<LedInfo>): Boolean {
        return getRightLedInfo(leds)?.status == LedStatus.On
    }

    override fun getType(): FragmentType {
        return fragmentType
    }

    /**
     * Main 2.4G and 5G radios only; guest interfaces are left to getWifiGuestDevices.
     */
    override fun getWifiDevices(devices: List<NexxtDevice>): List<NexxtDevice> {
        val wifiDevices: ArrayList<NexxtDevice> = ArrayList()
        for (device in devices) {
            if (device.accessTechnology == "WiFi" && (device.networkInterface == "WLAN2.4G" || device.networkInterface == "WLAN5G")) {
                wifiDevices.add(device)
            }
        }
        return wifiDevices
    }

    override fun getWifiGuestDevices(devices: List<NexxtDevice>): List<NexxtDevice> {
        val wifiDevices: ArrayList<NexxtDevice> = ArrayList()
        for (device in devices) {
            if (device.accessTechnology == "WiFi" && (device.networkInterface == "WLAN2.4GGuest" || device.networkInterface == "WLAN5GGuest")) {
                wifiDevices.add(device)
            }
        }
        return wifiDevices
    }

    /**
     * Only hides the loader.
     */
    override fun incrementCounter() {
        mNetworkSettingsView.dismissLoader()
    }

    /**
     * Ends a download started by onTermsAndConditionsClicked by clearing the progress shown there.
     */
    override fun onPdfDownloadFailed(msg: String?) {
        mNetworkSettingsView.hideProgress()
        mNetworkSettingsView.showToast(msg)
    }

    override fun onPdfDownloaded(pdfPath: String?) {
        mNetworkSettingsView.hideProgress()
        mNetworkSettingsView.openPdf(pdfPath)
    }

    /**
     * Unlike doSettingsRequest, this path does not reset the baseline here. For USB, mSettings is
     * updated when the reply arrives.
     */
    override fun onSaveSettings(data: NexxtData) {
        mNetworkSettingsView.showLoader()
        if (data.type == RequestType.ADD && fragmentType == FragmentType.WIFI_SCHEDULING) {
            // The view's payload is replaced by the rule stored through setLastRule.
            data.data = mLastRule
            mNetworkSettingsBaseBL.doSettingsRequest(data)
            return
        }
        if (data.type == RequestType.SET && fragmentType == FragmentType.USB) {
            // Cached so onSettingsReceived can report the saved USB values, since the reply's own
            // payload is not used for USB.
            mUsbSettings = data.data as GetUsbSettingsData
            mNetworkSettingsBaseBL.doSettingsRequest(NexxtData(RequestType.SET, mUsbSettings))
            return
        }
        mNetworkSettingsBaseBL.doSettingsRequest(data)
    }

    /**
     * Failure path: the loader is hidden here because onSettingsReceived will not run for this
     * request.
     */
    override fun onSettingsLoadingFailed(msg: String?) {
        mNetworkSettingsView.onSettingsFailed(msg)
        mNetworkSettingsView.dismissLoader()
    }

    override fun onSettingsReceived(data: NexxtData) {
        when (data.type) {
            RequestType.GET -> onDataTypeGet(data)
            // Write replies go to the view's onSettingsSaved. For WIFI_SCHEDULING, USB and the
            // fallback branch, the payload sent is the cached or baseline copy. For the listed
            // profile and power types it is the reply's own data.
            RequestType.SET, RequestType.ADD, RequestType.DELETE, RequestType.EDIT, RequestType.RESET -> {
                when (fragmentType) {
                    FragmentType.WIFI_SCHEDULING -> {
                        // No cached schedule means no onSettingsSaved call, but the save button
                        // and loader are still reset below.
                        if (mWifiScheduleSettings != null) {
                            mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, mWifiScheduleSettings))
                        }
                    }
                    FragmentType.MAC_FILTER -> onMacFilterSettingsReceived(data)
                    FragmentType.USB -> {
                        mSettings = mUsbSettings
                        mNetworkSettingsView.onSettingsSaved(NexxtData(RequestType.SET, mUsbSettings))
                    }
                    FragmentType.PROFILE_TYPE_CONTENT_DEVICES, FragmentType.EDIT_PROFILE, FragmentType.SMART_PRIORITY, FragmentType.RESET, FragmentType.PROFILE_TYPE_CONTENT_SECURITY, FragmentType.PROFILE_TYPE_CONTENT_MODIFY_MODE, FragmentType.PROFILE_TYPE_BOUND_DEVICES, FragmentType.PROFILE_TYPE_CONTENT_MODE, FragmentType.PROFILE_TYPE_CONTENT_INNER, FragmentType.PROFILE_DEVICES, FragmentType.USER_POWERS -> {
                        mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, data.data))
                    }
                    else -> mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, mSettings))
                }
                // After a write the baseline matches what was sent, so save stays off until
                // checkFieldsChanges sees a new edit.
                mNetworkSettingsView.disableSaveBtn()
            }
            // TRIGGER branches hide the loader and return, so the shared dismiss at the end runs
            // only once for the other types.
            RequestType.TRIGGER -> {
                when (fragmentType) {
                    FragmentType.PROFILE_DEVICES, FragmentType.REBOOT -> {
                        mNetworkSettingsView.loadData(data)
                        mNetworkSettingsView.dismissLoader()
                        return
                    }
                    else -> {
                        mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, data.data))
                        mNetworkSettingsView.dismissLoader()
                        return
                    }
                }
            }
            else -> {
                DLog.d(TAG, "onSettingsReceived: type ${data.type} not handled")
            }
        }
        // Reached after GET, write and unhandled types.
        mNetworkSettingsView.dismissLoader()
    }

    override fun onTermsAndConditionsClicked(pdfUrl: String) {
        mNetworkSettingsView.showProgress(null)
        // Guesses the file name from the URL with a PDF MIME type. The result reaches
        // onPdfDownloaded or onPdfDownloadFailed, which both clear the progress.
        val fileName = URLUtil.guessFileName(pdfUrl, null, "application/pdf")
        mNetworkSettingsBaseBL.downloadPdf(pdfUrl, fileName!!)
    }

    override fun onTimerReached() {}

    override fun sendEventTracking(category: String, action: String, label: String) {
        AnalyticsManager.sendEventTracking(category, action, label)
    }

    override fun setLastRule(rule: PowerRule) {
        mLastRule = rule
    }

    override fun setSettings(settings: Any) {
        mSettings = settings
    }

    /**
     * A DELETE with no data, and a RESET, send nothing to the view; the caller still disables save
     * and hides the loader. EDIT reports the baseline, and SET reports a null payload.
     */
    private fun onMacFilterSettingsReceived(data: NexxtData) {
        if (data.type == RequestType.ADD || (data.type == RequestType.DELETE && data.data != null)) mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, data.data))
        else if (data.type == RequestType.EDIT) mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, mSettings))
        else if (data.type == RequestType.SET) mNetworkSettingsView.onSettingsSaved(NexxtData(data.type, null))
    }
}
