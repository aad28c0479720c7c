/*
 * Keeps an editable copy of the Wi-Fi settings next to the last copy the server returned, and
 * tells the UI which groups of settings differ between them. loadData sends a GET through
 * WifiSettingsBL. The callback maps the reply into WifiSevenSettingsData, posts a deep copy as
 * serverNetworkData and the original as networkData, and clears isLoading. Each UI handler writes
 * a modified copy into networkData: text edits only change local state, while switch handlers also
 * call onSaveNetworkData, whose SET reply replaces both copies again. A forever observer on
 * networkData recomputes four change flags against serverNetworkData, so removeObservers must be
 * called when the view model is discarded.
 */
package it.telnotor.myfastweb.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.nexxt.bl.WifiSettingsBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSettingsCallbacks
import it.telnotor.myfastweb.nexxt.mappers.WifiSevenSettingsMapper
import it.telnotor.myfastweb.nexxt.model.GetSevenWifiAdvancedSettingsData
import it.telnotor.myfastweb.nexxt.model.GetWifiSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData
import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.utils.DLog

/**
 * Extends SessionManagementPresenterImpl so that session, auth-upgrade and WAF events from the
 * settings callback can be forwarded to the inherited handlers; view is also used directly to show
 * the load-failure dialog.
 */
open class SevenNetworkViewModel(val view: BaseView) : SessionManagementPresenterImpl(view) {


    companion object {
        private val TAG = SevenNetworkViewModel::class.simpleName
    }

    /**
     * Created on first access of isLoading and starts false. It is set true before each GET, SET
     * or TRIGGER request and false when the callback reports a handled reply or a loading failure.
     */
    private val isLoadingDelegate= lazy { MutableLiveData(false) }
    /**
     * Starts with the Wi-Fi off text, read from the global context on first access, until a reply
     * or onWifiSwitchChanged sets it from isWifiRadioEnabled.
     */
    private val wifiStatusLabelDelegate= lazy { MutableLiveData(MyTelnotor.getGlobalContext().getString(R.string.network_wifi_off)) }
    /**
     * Selects the SET mapping in onSaveNetworkData and is returned to WifiSettingsBL through the
     * callback's getType; any value other than SEVEN_ADVANCED_SETTINGS uses the standard mapping.
     */
    open var type : FragmentType = FragmentType.WIFI_SETTINGS

    /**
     * Declared before mWifiSettingsBL because properties initialize in declaration order; placed
     * below it, the constructor would receive a callback that is not yet set.
     */
    private val wifiSettingsCallback: WifiSettingsCallbacks =
        object : WifiSettingsCallbacks {
            override fun onSettingsReceived(data: NexxtData) {
                DLog.d(TAG,"onSettingsReceived: $data")
                // Dispatches on the payload class first. GET and SET replies are handled alike, so
                // a save's reply also resets the server snapshot to what the server now reports,
                // and the change flags fall back to false when the two match.
                if(data.data is GetWifiSettingsData){
                    if(data.type == RequestType.GET) {
                        manageResponseData(data.data as GetWifiSettingsData)
                        isLoading.value=false
                    }else if(data.type == RequestType.SET){
                        manageResponseData(data.data as GetWifiSettingsData)
                        isLoading.value=false
                    }
                }else if(data.data is GetSevenWifiAdvancedSettingsData){
                    if(data.type == RequestType.GET) {
                        manageResponseData(data.data as GetSevenWifiAdvancedSettingsData)
                        isLoading.value=false
                    }else if(data.type == RequestType.SET){
                        manageResponseData(data.data as GetSevenWifiAdvancedSettingsData)
                        isLoading.value=false
                    }
                }else if(data.type == RequestType.TRIGGER){
                    isLoading.value=false
                }
            }

            override fun onWpsSettingsReceived(data: NexxtData) {}

            // Session, authentication and WAF events are forwarded unchanged to the inherited
            // presenter handlers.
            override fun onFirstMaintenanceError(message: String?) {
                this@SevenNetworkViewModel.onFirstMaintenanceError(message)
            }

            override fun onSessionExpired(errorCode: String?, message: String?) {
                this@SevenNetworkViewModel.onSessionExpired(errorCode, message)
            }

            override fun onAuthLevelUpgradeRequired(
                redirectUrl: String?,
                bl: SessionManagementBL
            ) {
                this@SevenNetworkViewModel.onAuthLevelUpgradeRequired(
                    redirectUrl,
                    bl
                )
            }

            override fun onAuthLevelUpgradeSuccess() {
                this@SevenNetworkViewModel.onAuthLevelUpgradeSuccess()
            }

            override fun onSessionExpired(errorMessage: String?) {
                this@SevenNetworkViewModel.onSessionExpired(errorMessage)
            }

            override fun onSetWpsSettingsFailed(errorCode: String?) {}

            override fun onAuthLevelUpgradeFailed(errorCode: String?) {
                this@SevenNetworkViewModel.onAuthLevelUpgradeFailed(
                    errorCode
                )
            }

            override fun onPdfDownloaded(inputStream: String?) {}

            override fun onPdfDownloadFailed(errorMessage: String?) {}

            // Returns the current value of type, so a change made after construction is seen on
            // later calls.
            override fun getType(): FragmentType {
                return this@SevenNetworkViewModel.type
            }

            override fun incrementCounter() {}

            override fun onWafException(furtherAction: String?, isCookieRequired: Boolean) {
                this@SevenNetworkViewModel.onWafException(
                    furtherAction,
                    isCookieRequired
                )
            }

            // Shows a generic error dialog carrying the server message and clears loading so the
            // UI does not stay in its busy state.
            override fun onSettingsLoadingFailed(message: String?) {
                view.showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.error_generic),
                    message,
                    MyTelnotor.getGlobalContext().getString(R.string.ok),null,null,null
                )
                isLoading.value=false
            }

        }

    private val mWifiSettingsBL: WifiSettingsBL =
        WifiSettingsBL(wifiSettingsCallback)

    /**
     * Editable copy that the UI handlers replace with modified copies; observer below reruns on
     * each assignment.
     */
    var _networkData = MutableLiveData<WifiSevenSettingsData?>(null)
    var networkData: LiveData<WifiSevenSettingsData?> =_networkData

    /**
     * Server snapshot, set only from replies and always as a deep copy, so in-place changes to
     * networkData's band objects do not reach it.
     */
    var _serverNetworkData = MutableLiveData<WifiSevenSettingsData?>(null)
    var serverNetworkData: LiveData<WifiSevenSettingsData?> =_serverNetworkData

    /**
     * Each of these four flags is true when its group of fields in networkData differs from
     * serverNetworkData; only observer writes them.
     */
    private val _isSomeDataFromMyNetworkChanged = MutableLiveData(false)
    val isSomeDataFromMyNetworkChanged: LiveData<Boolean> = _isSomeDataFromMyNetworkChanged

    private val _isSomeDataFromGuestsChanged = MutableLiveData(false)
    val isSomeDataFromGuestsChanged: LiveData<Boolean> = _isSomeDataFromGuestsChanged

    private val _isSomeDataFromCustomChanged = MutableLiveData(false)
    val isSomeDataFromCustomChanged: LiveData<Boolean> = _isSomeDataFromCustomChanged

    private val _isSomeDataFromCompatibleChanged = MutableLiveData(false)
    val isSomeDataFromCompatibleChanged: LiveData<Boolean> = _isSomeDataFromCompatibleChanged

    // true when the edited band differs from the server one; false when there is no server band
    private fun checkStandardWifiSevenBandData(base: WifiSevenBandData?, new: WifiSevenBandData?): Boolean {
        // Only ssid, protection, password, broadcast, channel and bandwidth are compared, so band
        // fields such as WPS or automatic channel selection never count as a change here.
        if(base!=null) {
            // Every field except broadcast must be non-null in the edit to count as equal. For
            // example, base.channel null and new.channel null still makes the band count as
            // changed.
            if(new != null &&
                new.ssid != null && new.ssid == base.ssid &&
                new.selectedProtection != null && new.selectedProtection == base.selectedProtection &&
                new.password != null && new.password == base.password &&
                new.isBroadcastEnabled == base.isBroadcastEnabled &&
                new.channel != null && new.channel == base.channel &&
                new.operatingChannelBandwidth != null && new.operatingChannelBandwidth == base.operatingChannelBandwidth)
                return false

            return true
        }
        return false
    }

    /**
     * Each flag is the negation of an all-equal test, so one differing field makes it true.
     * Example: the server has isWifi24Enabled true and the edit sets it false, so the first
     * conjunct fails and isSomeDataFromMyNetworkChanged becomes true. With both copies null every
     * equality holds and each band check returns false, so all flags are false.
     */
    val observer = Observer<WifiSevenSettingsData?> { it ->
        _isSomeDataFromMyNetworkChanged.value = !(it?.isJoinNetworksEnabled == serverNetworkData.value?.isJoinNetworksEnabled &&
                it?.isWifi24Enabled == serverNetworkData.value?.isWifi24Enabled &&
                it?.isWifi5Enabled == serverNetworkData.value?.isWifi5Enabled &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.wifi24Data, it?.wifi24Data) &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.wifi5Data, it?.wifi5Data))


        _isSomeDataFromGuestsChanged.value = !(it?.isGuestWifiEnabled == serverNetworkData.value?.isGuestWifiEnabled &&
                it?.isGuestWifi24Enabled == serverNetworkData.value?.isGuestWifi24Enabled &&
                it?.isGuestWifi5Enabled == serverNetworkData.value?.isGuestWifi5Enabled &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.guestWifi24Data, it?.guestWifi24Data) &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.guestWifi5Data, it?.guestWifi5Data))


        _isSomeDataFromCustomChanged.value = !(it?.isPersonalWifiEnabled == serverNetworkData.value?.isPersonalWifiEnabled &&
                it?.isPersonalWifi24Enabled == serverNetworkData.value?.isPersonalWifi24Enabled &&
                it?.isPersonalWifi5Enabled == serverNetworkData.value?.isPersonalWifi5Enabled &&
                it?.isJoinPersonalNetworksEnabled == serverNetworkData.value?.isJoinPersonalNetworksEnabled &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.personalWifi24Data, it?.personalWifi24Data) &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.personalWifi5Data, it?.personalWifi5Data)
                )


        // Only the 2.4 GHz compatible band is compared for this group.
        _isSomeDataFromCompatibleChanged.value = !(it?.isCompatibleWifiEnabled == serverNetworkData.value?.isCompatibleWifiEnabled &&
                !checkStandardWifiSevenBandData(serverNetworkData.value?.compatibleWifi24Data, it?.compatibleWifi24Data))
    }

    /**
     * Runs after observer and the flag fields are initialized. networkData already holds a value,
     * so observeForever delivers it at once and the flags start false; the registration lasts
     * until removeObservers.
     */
    init {
        networkData.observeForever(observer)
    }


    val wifiStatusLabel: MutableLiveData<String>
        get() = wifiStatusLabelDelegate.value


    val isLoading: MutableLiveData<Boolean>
        get() = isLoadingDelegate.value

    /**
     * True only when a band's automatic channel selection is off in the edit but on in the server
     * copy; turning it on, or a null value on either side, does not count. Example: server 5 GHz
     * true and edit 5 GHz false returns true even when 2.4 GHz is unchanged.
     */
    fun checkIfNetworkAIChannelChanged() : Boolean{
        if(networkData.value?.wifi24Data?.isChannelAutoSelectionEnabled != null && !networkData.value?.wifi24Data?.isChannelAutoSelectionEnabled!! &&
            serverNetworkData.value?.wifi24Data?.isChannelAutoSelectionEnabled != null && serverNetworkData.value?.wifi24Data?.isChannelAutoSelectionEnabled!!){
            return true
        }
        if(networkData.value?.wifi5Data?.isChannelAutoSelectionEnabled != null && !networkData.value?.wifi5Data?.isChannelAutoSelectionEnabled!! &&
            serverNetworkData.value?.wifi5Data?.isChannelAutoSelectionEnabled != null && serverNetworkData.value?.wifi5Data?.isChannelAutoSelectionEnabled!!){
            return true
        }
        return false
    }

    /**
     * isLoading is cleared only when the callback reports a handled reply or a loading failure.
     */
    fun loadData(){
        isLoading.value=true
        mWifiSettingsBL.doSettingsRequest(NexxtData(RequestType.GET, null))
    }

    /**
     * Name and password handlers return early when the value is unchanged and only update local
     * state; nothing is sent until onSaveNetworkData runs, for example from a switch handler.
     */
    fun onCompatibleNetwork24GhzNameChanged(value:String){
        if(networkData.value?.compatibleWifi24Data?.ssid == value){
            return
        }
        // If networkData is null the safe-call copy yields null, so the value stays null; the
        // assignment still notifies observer.
        _networkData.value = networkData.value?.copy(
            compatibleWifi24Data = networkData.value?.compatibleWifi24Data?.copy(ssid = value))
    }

    fun onCompatibleNetwork24GhzPwdChanged(value:String){
        if(networkData.value?.compatibleWifi24Data?.password == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            compatibleWifi24Data = networkData.value?.compatibleWifi24Data?.copy(password = value))
    }


    /**
     * Sets the group flag and the band's isEnabled together, then saves at once. The save sends
     * the whole current networkData, which includes any pending text edits.
     */
    fun onCompatibleNetworkSwitchChanged(value:Boolean){
        if(networkData.value?.isCompatibleWifiEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isCompatibleWifiEnabled = value,
            compatibleWifi24Data = networkData.value?.compatibleWifi24Data?.copy(isEnabled = value))
        onSaveNetworkData()
    }


    /**
     * Has no early return and does not save; WPS fields are also ignored by the change flags, so
     * this edit raises none of them.
     */
    fun onCompatibleNetworkWPSSwitchChanged(value:Boolean){
        _networkData.value = networkData.value?.copy(
            compatibleWifi24Data = networkData.value?.compatibleWifi24Data?.copy(isWpsEnabled = value)
        )
    }

    /**
     * Applies the same value to both personal bands.
     */
    fun onCustomNetworkWPSSwitchChanged(value:Boolean){
        _networkData.value = networkData.value?.copy(
            personalWifi24Data = networkData.value?.personalWifi24Data?.copy(isWpsEnabled = value),
            personalWifi5Data = networkData.value?.personalWifi5Data?.copy(isWpsEnabled = value)
        )
    }




    /**
     * Broadcast switches save immediately; an unchanged value returns before any save is sent.
     */
    fun onGuestNetwork24GhzBroadcastSwitchChanged(value:Boolean){
        if(networkData.value?.guestWifi24Data?.isBroadcastEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            guestWifi24Data = networkData.value?.guestWifi24Data?.copy(isBroadcastEnabled = value)
        )
        onSaveNetworkData()
    }

    fun onGuestNetwork24GhzNameChanged(value:String){
        if(networkData.value?.guestWifi24Data?.ssid == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            guestWifi24Data = networkData.value?.guestWifi24Data?.copy(ssid = value))
    }

    fun onGuestNetwork24GhzPwdChanged(value:String){
        if(networkData.value?.guestWifi24Data?.password == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            guestWifi24Data = networkData.value?.guestWifi24Data?.copy(password = value))
    }


    /**
     * Sets isGuestWifi24Enabled and the 2.4 GHz guest band's isEnabled; isGuestWifiEnabled is left
     * as it is.
     */
    fun onGuestNetworkEnabledChanged(value:Boolean){
        if(networkData.value?.isGuestWifi24Enabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isGuestWifi24Enabled = value,
            guestWifi24Data = networkData.value?.guestWifi24Data?.copy(isEnabled = value)
        )
        onSaveNetworkData()
    }


    /**
     * A top-level flag only, compared by the my-network change flag, and saved immediately.
     */
    fun onJoinNetworksEnabledChanged(value:Boolean){
        if(networkData.value?.isJoinNetworksEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isJoinNetworksEnabled = value)

        onSaveNetworkData()
    }

    fun onJoinPersonalNetworksEnabledChanged(value:Boolean){
        if(networkData.value?.isJoinPersonalNetworksEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isJoinPersonalNetworksEnabled = value)

        onSaveNetworkData()
    }




    fun onMainNetwork24GhzBroadcastSwitchChanged(value:Boolean){
        if(networkData.value?.wifi24Data?.isBroadcastEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            wifi24Data = networkData.value?.wifi24Data?.copy(isBroadcastEnabled = value)
        )
        onSaveNetworkData()
    }

    fun onMainNetwork24GhzNameChanged(value:String){
        if(networkData.value?.wifi24Data?.ssid == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            wifi24Data = networkData.value?.wifi24Data?.copy(ssid = value))
    }

    fun onMainNetwork24GhzPwdChanged(value:String){
        if(networkData.value?.wifi24Data?.password == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            wifi24Data = networkData.value?.wifi24Data?.copy(password = value))
    }


    /**
     * Changes only the top-level isWifi24Enabled, unlike the personal and guest band switches,
     * which also set the band's isEnabled.
     */
    fun onMainNetwork24GhzSwitchChanged(value:Boolean){
        if(networkData.value?.isWifi24Enabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isWifi24Enabled = value)

        onSaveNetworkData()
    }




    fun onMainNetwork5GhzBroadcastSwitchChanged(value:Boolean){
        if(networkData.value?.wifi5Data?.isBroadcastEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            wifi5Data = networkData.value?.wifi5Data?.copy(isBroadcastEnabled = value)
        )
        onSaveNetworkData()
    }

    fun onMainNetwork5GhzNameChanged(value:String){
        if(networkData.value?.wifi5Data?.ssid == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            wifi5Data = networkData.value?.wifi5Data?.copy(ssid = value))
    }

    fun onMainNetwork5GhzPwdChanged(value:String){
        if(networkData.value?.wifi5Data?.password == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            wifi5Data = networkData.value?.wifi5Data?.copy(password = value))
    }


    fun onMainNetwork5GhzSwitchChanged(value:Boolean){
        if(networkData.value?.isWifi5Enabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isWifi5Enabled = value)

        onSaveNetworkData()
    }





    fun onPersonalNetwork24GhzBroadcastSwitchChanged(value:Boolean){
        if(networkData.value?.personalWifi24Data?.isBroadcastEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            personalWifi24Data = networkData.value?.personalWifi24Data?.copy(isBroadcastEnabled = value)
        )
        onSaveNetworkData()
    }

    fun onPersonalNetwork24GhzNameChanged(value:String){
        if(networkData.value?.personalWifi24Data?.ssid == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            personalWifi24Data = networkData.value?.personalWifi24Data?.copy(ssid = value))
    }

    fun onPersonalNetwork24GhzPwdChanged(value:String){
        if(networkData.value?.personalWifi24Data?.password == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            personalWifi24Data = networkData.value?.personalWifi24Data?.copy(password = value))
    }


    fun onPersonalNetwork24GhzSwitchChanged(value:Boolean){
        if(networkData.value?.isPersonalWifi24Enabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isPersonalWifi24Enabled = value,
            personalWifi24Data = networkData.value?.personalWifi24Data?.copy(isEnabled = value)
        )

        onSaveNetworkData()
    }




    fun onPersonalNetwork5GhzBroadcastSwitchChanged(value:Boolean){
        if(networkData.value?.personalWifi5Data?.isBroadcastEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            personalWifi5Data = networkData.value?.personalWifi5Data?.copy(isBroadcastEnabled = value)
        )
        onSaveNetworkData()
    }

    fun onPersonalNetwork5GhzNameChanged(value:String){
        if(networkData.value?.personalWifi5Data?.ssid == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            personalWifi5Data = networkData.value?.personalWifi5Data?.copy(ssid = value))
    }

    fun onPersonalNetwork5GhzPwdChanged(value:String){
        if(networkData.value?.personalWifi5Data?.password == value){
            return
        }
        _networkData.value = networkData.value?.copy(
            personalWifi5Data = networkData.value?.personalWifi5Data?.copy(password = value))
    }


    fun onPersonalNetwork5GhzSwitchChanged(value:Boolean){
        if(networkData.value?.isPersonalWifi5Enabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isPersonalWifi5Enabled = value,
            personalWifi5Data = networkData.value?.personalWifi5Data?.copy(isEnabled = value)
        )

        onSaveNetworkData()
    }



    /**
     * Changes only the personal group flag; the per-band switches and band isEnabled values stay
     * as they are.
     */
    fun onPersonalNetworkSwitchChanged(value:Boolean){
        if(networkData.value?.isPersonalWifiEnabled == value){
            return
        }
        _networkData.value = networkData.value?.copy(isPersonalWifiEnabled = value)

        onSaveNetworkData()
    }

    /**
     * Does nothing while no settings are loaded. SEVEN_ADVANCED_SETTINGS maps the model to the
     * advanced entity and any other type to the standard one. The reply arrives through
     * onSettingsReceived with type SET and replaces both copies.
     */
    fun onSaveNetworkData(){
        if(networkData.value!=null) {
            isLoading.value = true
            mWifiSettingsBL.doSettingsRequest(
                NexxtData(
                    RequestType.SET,
                    when (type){
                        FragmentType.SEVEN_ADVANCED_SETTINGS -> WifiSevenSettingsMapper.mapModelToAdvancedEntity(networkData.value!!)
                        else -> WifiSevenSettingsMapper.mapModelToEntity(networkData.value!!)
                    }

                )
            )
        }
    }

    /**
     * apply changes the existing band object in place through setSelectedProtectionIndex, then
     * copy wraps it in a new outer object so networkData emits and observer reruns.
     * serverNetworkData is unaffected because it holds a deep copy. No save is sent.
     */
    fun onSelectedProtection24gChanged(newIndex: Int) {
        _networkData.value = networkData.value?.copy(wifi24Data = networkData.value?.wifi24Data?.apply {
            setSelectedProtectionIndex(newIndex)
        })
    }

    fun onSelectedProtection5gChanged(newIndex: Int) {
        _networkData.value = networkData.value?.copy(wifi5Data = networkData.value?.wifi5Data?.apply {
            setSelectedProtectionIndex(newIndex)
        })
    }

    fun onSelectedProtectionCompatible24GhzChanged(newIndex: Int) {
        _networkData.value = networkData.value?.copy(compatibleWifi24Data = networkData.value?.compatibleWifi24Data?.apply {
            setSelectedProtectionIndex(newIndex)
        })
    }

    fun onSelectedProtectionCustom24GhzChanged(newIndex: Int) {
        _networkData.value = networkData.value?.copy(personalWifi24Data = networkData.value?.personalWifi24Data?.apply {
            setSelectedProtectionIndex(newIndex)
        })
    }

    fun onSelectedProtectionCustom5GhzChanged(newIndex: Int) {
        _networkData.value = networkData.value?.copy(personalWifi5Data = networkData.value?.personalWifi5Data?.apply {
            setSelectedProtectionIndex(newIndex)
        })
    }

    fun onSelectedProtectionGuest24gChanged(newIndex: Int) {
        _networkData.value = networkData.value?.copy(guestWifi24Data = networkData.value?.guestWifi24Data?.apply {
            setSelectedProtectionIndex(newIndex)
        })
    }

    /**
     * Writes isWifiRadioEnabled straight into the current object instead of assigning a new value,
     * so observer does not run. The label is refreshed by hand before the save sends the change.
     */
    fun onWifiSwitchChanged(value: Boolean) {
        if(networkData.value?.isWifiRadioEnabled == value){
            return
        }
        networkData.value?.isWifiRadioEnabled = value
        updateWifiStatusLabel(networkData.value)
        onSaveNetworkData()
    }


    /**
     * Must be called when the view model is discarded; otherwise observeForever keeps observer
     * registered.
     */
    open fun removeObservers() {
        networkData.removeObserver(observer)
    }


    private fun updateWifiStatusLabel() {
        wifiStatusLabel.value = if(networkData.value!=null && networkData.value?.isWifiRadioEnabled == true) MyTelnotor.getGlobalContext().getString(R.string.network_wifi_on) else MyTelnotor.getGlobalContext().getString(R.string.network_wifi_off)
    }


    private fun updateWifiStatusLabel(data: WifiSevenSettingsData?) {
        wifiStatusLabel.value =  if(data!=null && data.isWifiRadioEnabled) MyTelnotor.getGlobalContext().getString(R.string.network_wifi_on) else MyTelnotor.getGlobalContext().getString(R.string.network_wifi_off)
    }

    /**
     * Builds the model from the standard reply, attaches the 2.4 and 5 GHz bandwidth choices from
     * resources, and publishes it twice: a deep copy as the server snapshot and the object itself
     * as the editable copy.
     */
    private fun manageResponseData(data: GetWifiSettingsData) {
        val networkData = WifiSevenSettingsMapper.mapEntityToModel(data)
        val bandwidthsOptions24: List<String> = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.channel_bandwidth_24).toList()
        val bandwidthsOptions5: List<String> = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.channel_bandwidth_5).toList()
        networkData.wifi24Data?.availableBandwiths = bandwidthsOptions24
        networkData.wifi5Data?.availableBandwiths = bandwidthsOptions5
        // Posted before the editable copy so that, with both posts queued to the main thread in
        // that order, observer compares the new edit against the new snapshot.
        _serverNetworkData.postValue(networkData.deepCopy())
        _networkData.postValue(networkData)
        // Set directly from the local model, so the label is current even before the posted values
        // arrive.
        updateWifiStatusLabel(networkData)
    }

    /**
     * Same steps as the standard overload, but using the advanced mapping for the reply.
     */
    private fun manageResponseData(data: GetSevenWifiAdvancedSettingsData) {
        val networkData = WifiSevenSettingsMapper.mapAdvancedEntityToModel(data)
        val bandwidthsOptions24: List<String> = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.channel_bandwidth_24).toList()
        val bandwidthsOptions5: List<String> = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.channel_bandwidth_5).toList()
        networkData.wifi24Data?.availableBandwiths = bandwidthsOptions24
        networkData.wifi5Data?.availableBandwiths = bandwidthsOptions5
        _serverNetworkData.postValue(networkData.deepCopy())
        _networkData.postValue(networkData)
        updateWifiStatusLabel(networkData)
    }


    /**
     * Sends a TRIGGER request with no payload; the callback clears loading when the TRIGGER reply
     * carries neither settings type.
     */
    fun triggerWPS(){
        isLoading.value=true
        mWifiSettingsBL.doSettingsRequest(NexxtData(RequestType.TRIGGER, null))
    }
}
