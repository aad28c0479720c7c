/*
 * Shows and saves Wi-Fi and WPS settings for a view. Requests go out through WifiSettingsBL, which
 * was built with this presenter as its callbacks, so results come back into the on... methods
 * here. The presenter keeps the last received settings as a baseline and a separate edited copy,
 * and uses them to switch the view's save button and loader. doFirstRequests resets a shared
 * counter and starts the base-class requests plus a WPS request. incrementCounter then counts
 * answers under a lock on mData and dismisses the loader when the count reaches maxCount.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.nexxt.bl.WifiSettingsBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSettingsCallbacks
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.GetWpsSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.WifiSettingsView

class WifiSettingsPresenterImpl(val fragmentType: FragmentType, private val mWifiSettingsView: WifiSettingsView) : NetworkSettingsBasePresenterImpl(fragmentType, mWifiSettingsView), WifiSettingsPresenter, WifiSettingsCallbacks {

    /**
     * True while answers are being counted. incrementCounter ignores calls while it is false and
     * sets it back to false once the count reaches maxCount.
     */
    private var isSynchronized: Boolean = false
    /**
     * Holds the latest edited settings from checkFieldsChanges. After a response or
     * setWifiSettings it is the same object as mWifiSettings.
     */
    private var mChangedWifiSettings: GetWifiSettingsData? = null
    /**
     * Baseline from the last response or from setWifiSettings. checkFieldsChanges compares edits
     * against it.
     */
    private var mWifiSettings: GetWifiSettingsData? = null
    /**
     * Constructed with this as callbacks, so its results arrive in onSettingsReceived,
     * onWpsSettingsReceived and the failure methods.
     */
    private val mWifiSettingsBL: WifiSettingsBL = WifiSettingsBL(this)
    private var mWpsSettings: GetWpsSettingsData? = null
    /**
     * Number of counted answers after which incrementCounter dismisses the loader.
     */
    private val maxCount = 2

    override fun checkFieldsChanges(wifiSettingsData: GetWifiSettingsData) {
        // Compares with equals. When the edit matches the baseline, mChangedWifiSettings keeps its
        // previous value and only the button is disabled.
        if (mWifiSettings == wifiSettingsData) {
            mWifiSettingsView.disableSaveBtn()
        } else {
            mChangedWifiSettings = wifiSettingsData
            mWifiSettingsView.enableSaveBtn()
        }
    }

    override fun doFirstRequests() {
        // Resets the count and turns counting on before any request goes out, so every answer is
        // counted from zero.
        counter = 0
        isSynchronized = true
        super.doFirstRequests()
        // Sends the WPS request after the base-class requests and reuses the base's mData.
        doWpsSettingsRequest(mData)
    }

    override fun doSaveWpsSettings(enabled: Boolean) {
        mWifiSettingsView.showLoader()
        // The stored WPS object is changed in place, so mWpsSettings already holds the new flag
        // before the response. If nothing was loaded yet, no request is sent and the loader is
        // dismissed at once.
        mWpsSettings?.let {
            it.enabled = enabled
            doWpsSettingsRequest(NexxtData(RequestType.SET, mWpsSettings))
        } ?: mWifiSettingsView.dismissLoader()
    }

    override fun doTriggerWps() {
        doWpsSettingsRequest(NexxtData(RequestType.TRIGGER, null))
    }

    override fun doWpsSettingsRequest(data: NexxtData) {
        // Turns counting back on for every WPS request. The counter itself is not reset here.
        isSynchronized = true
        mWifiSettingsBL.doWpsSettingsRequest(data)
    }

    override fun getChangedWifiSettings(): GetWifiSettingsData? {
        return mChangedWifiSettings
    }

    override fun getLastWifiSettings(): GetWifiSettingsData? {
        return mWifiSettings
    }

    override fun getLastWpsSettings(): GetWpsSettingsData? {
        return mWpsSettings
    }

    override fun incrementCounter() {
        // Example: after doFirstRequests the counter is 0. Two calls raise it to 2, which equals
        // maxCount, so the loader is dismissed and counting stops.
        if (isSynchronized) {
            // The increment runs under a lock on mData so that concurrent callbacks do not lose
            // counts. The comparison below runs outside the lock.
            synchronized(mData) {
                counter = counter + 1
            }
            // the loader is dismissed once all pending requests have answered
            if (counter == maxCount) {
                mWifiSettingsView.dismissLoader()
                isSynchronized = false
            }
        }
    }

    override fun onSaveWifiGuestSettings(wifiSettingsData: GetWifiSettingsData) {
        mWifiSettingsView.showLoader()
        // For each guest band where both the received and the edited access point exist, copies
        // only ssid and password into the received object. Every other field keeps its received
        // value. Without received settings nothing is sent and the loader is dismissed.
        mWifiSettings?.let {
            it.twoPointFourGHzGuest?.let { receivedAp ->
                wifiSettingsData.twoPointFourGHzGuest?.let { editedAp ->
                    receivedAp.ssid = editedAp.ssid
                    receivedAp.password = editedAp.password
                }
            }
            it.fiveGHzGuest?.let { receivedAp ->
                wifiSettingsData.fiveGHzGuest?.let { editedAp ->
                    receivedAp.ssid = editedAp.ssid
                    receivedAp.password = editedAp.password
                }
            }
            // Sends the baseline object itself, which now carries the copied guest edits.
            mWifiSettingsBL.doSettingsRequest(NexxtData(RequestType.SET, mWifiSettings))
        } ?: mWifiSettingsView.dismissLoader()
    }

    override fun onSaveWifiSettings(wifiSettingsData: GetWifiSettingsData) {
        mWifiSettingsView.showLoader()
        // Sends the edited object as is. mWifiSettings changes only when onSettingsReceived runs.
        mWifiSettingsBL.doSettingsRequest(NexxtData(RequestType.SET, wifiSettingsData))
    }

    override fun onSetWpsSettingsFailed(message: String?) {
        mWifiSettingsView.onWpsSettingsFailed(message)
    }

    override fun onSettingsLoadingFailed(message: String?) {
        // Only the two Wi-Fi fragment types react. For any other type the view gets no error and
        // the loader stays shown.
        if (fragmentType == FragmentType.WIFI_SETTINGS || fragmentType == FragmentType.WIFI_GUEST_SETTINGS) {
            mWifiSettingsView.onSettingsFailed(message)
            mWifiSettingsView.disableSaveBtn()
            mWifiSettingsView.dismissLoader()
        }
    }

    override fun onSettingsReceived(data: NexxtData) {
        // data.data must be a GetWifiSettingsData or the cast throws. Both fields then point to
        // the same object, so no edit is pending.
        mWifiSettings = data.data as GetWifiSettingsData
        mChangedWifiSettings = mWifiSettings
        // On GET the view is loaded and the method returns early. On SET the view is told the save
        // succeeded and the save button is disabled. Any other type or fragment type only
        // dismisses the loader.
        if (data.type === RequestType.GET && (fragmentType === FragmentType.WIFI_SETTINGS || fragmentType === FragmentType.WIFI_GUEST_SETTINGS)) {
            mWifiSettingsView.loadData(data)
            mWifiSettingsView.dismissLoader()
            return
        } else if (data.type === RequestType.SET && (fragmentType === FragmentType.WIFI_SETTINGS || fragmentType === FragmentType.WIFI_GUEST_SETTINGS)) {
            mWifiSettingsView.onSettingsSaved(NexxtData(data.type, mWifiSettings))
            mWifiSettingsView.disableSaveBtn()
        }
        mWifiSettingsView.dismissLoader()
    }

    override fun onWpsSettingsReceived(data: NexxtData) {
        // The loader is dismissed for every WPS response. Only a GET with non-null data replaces
        // mWpsSettings, and a GET with null data does nothing more.
        mWifiSettingsView.dismissLoader()
        if (data.type === RequestType.GET && data.data != null) {
            mWpsSettings = data.data as GetWpsSettingsData
            mWpsSettings?.let {
                mWifiSettingsView.onWpsSettingsReceived(it.enabled)
            }
        } else if (data.type === RequestType.SET) {
            mWifiSettingsView.onWpsSettingsSaved()
        } else if (data.type === RequestType.TRIGGER) {
            mWifiSettingsView.onWpsTriggered()
        }
    }

    /**
     * Sets the baseline and the edited copy to the same object, so a later identical edit disables
     * saving.
     */
    override fun setWifiSettings(wifiSettingsData: GetWifiSettingsData) {
        mChangedWifiSettings = wifiSettingsData
        mWifiSettings = wifiSettingsData
    }
}
