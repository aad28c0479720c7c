/*
 * The view model keeps editable Wi-Fi 7 advanced settings for the 2.4 GHz and 5 GHz bands and
 * compares them with the server copy. Each selection handler changes the band object in place with
 * apply, then publishes a copy of the settings through the inherited _networkData. An observer
 * that init registers forever recomputes two changed flags on every networkData emission.
 * removeObservers must be called to detach that observer.
 */
package it.telnotor.myfastweb.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData
import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType

class WifiSevenSettingsViewModel(view: BaseView) : SevenNetworkViewModel(view) {

    /**
     * Backing state for the exposed flags; it starts false, so nothing counts as changed before
     * networkData first emits.
     */
    private var _isSomeDataFrom24ghzAdvancedChanged = MutableLiveData(false)
    val isSomeDataFrom24ghzAdvancedChanged: LiveData<Boolean> = _isSomeDataFrom24ghzAdvancedChanged
    private var _isSomeDataFrom5ghzAdvancedChanged = MutableLiveData(false)
    val isSomeDataFrom5ghzAdvancedChanged: LiveData<Boolean> = _isSomeDataFrom5ghzAdvancedChanged

    override var type: FragmentType = FragmentType.SEVEN_ADVANCED_SETTINGS
    override fun removeObservers() {
        super.removeObservers()
        // Detaches the forever observer added in init; without this, the flags keep updating after
        // the screen is gone.
        networkData.removeObserver(observereAdv)
    }
	
    fun onSelectedBandwidth5gChanged(newValue: Int) {
        // If networkData holds null, the safe calls skip the copy and the value stays null.
        // Otherwise the existing wifi5Data instance is modified before being placed in the new
        // copy.
        _networkData.value = networkData.value?.copy(
            wifi5Data = networkData.value?.wifi5Data?.apply {
                this.setSelectedBandwidthIndex(newValue)
            }
        )
    }

    fun onSelectedChannel24gChanged(newValue: Int) {
        _networkData.value = networkData.value?.copy(
            wifi24Data = networkData.value?.wifi24Data?.apply {
                this.setSelectedChannelIndex(newValue)
            }
        )
    }

    fun onSelectedChannel5gChanged(newValue: Int) {
        _networkData.value = networkData.value?.copy(
            wifi5Data = networkData.value?.wifi5Data?.apply {
                this.setSelectedChannelIndex(newValue)
            }
        )
    }

    fun resetChannelsMyNetwork() {

        // A band is reset only when the edited value has automatic channel selection off and the
        // server value has it on. For example, local false and server true on 2.4 GHz leads to
        // onSelectedChannel24gChanged(0).
        if (networkData.value?.wifi24Data?.isChannelAutoSelectionEnabled == false && serverNetworkData.value?.wifi24Data?.isChannelAutoSelectionEnabled == true) {
            onSelectedChannel24gChanged(0)
        }
        if (networkData.value?.wifi5Data?.isChannelAutoSelectionEnabled == false && serverNetworkData.value?.wifi5Data?.isChannelAutoSelectionEnabled == true) {
            onSelectedChannel5gChanged(0)
        }
    }
	
	val observereAdv: Observer<WifiSevenSettingsData?>

    // True when the edited band's channel or bandwidth differs from the server's; false without server data
    private fun checkAdvancedNetworkData(serverBand: WifiSevenBandData?, newBand: WifiSevenBandData?): Boolean {
        // A null newBand never equals the server fields, so it counts as changed whenever server
        // data exists.
        if (serverBand != null) {
            return !(newBand?.channel?.equals(serverBand.channel) == true &&
                    newBand?.operatingChannelBandwidth?.equals(serverBand.operatingChannelBandwidth) == true)
        }
        return false
    }

    /**
     * Titles are resolved once at construction; the !! throws if the global context is null.
     */
    val wifiData24gTitle =
        MyTelnotor.getGlobalContext()!!.getString(R.string.seven_wifi_settings_2_4_ghz)
    val wifiData5gTitle = MyTelnotor.getGlobalContext()!!.getString(R.string.seven_wifi_settings_5_ghz)
    val channel24gTitle = MyTelnotor.getGlobalContext()!!.getString(R.string.seven_wifi_channel_title_24ghz)
    val channel5gTitle = MyTelnotor.getGlobalContext()!!.getString(R.string.seven_wifi_channel_title_5ghz)
    private fun updateWifiStatusLabel(data: WifiSevenSettingsData?) {
        // Null data falls to the off label, the same as a disabled radio.
        wifiStatusLabel.value = if (data != null && data.isWifiRadioEnabled) MyTelnotor.getGlobalContext()!!.getString(
            R.string.seven_wifi_status_on
        ) else MyTelnotor.getGlobalContext()!!.getString(R.string.seven_wifi_status_off)
    }
	
    init {
        observereAdv = Observer {
            _isSomeDataFrom24ghzAdvancedChanged.value = checkAdvancedNetworkData(
                serverNetworkData.value?.wifi24Data,
                it?.wifi24Data
            )
            _isSomeDataFrom5ghzAdvancedChanged.value = checkAdvancedNetworkData(
                serverNetworkData.value?.wifi5Data,
                it?.wifi5Data
            )
        }
        // observeForever takes no lifecycle owner, which is why removeObservers has to remove it
        // by hand.
        networkData.observeForever (observereAdv)
    }

    fun onSelectedBandwidth24gChanged(newValue: Int) {
        // Same flow as the 5 GHz bandwidth handler, applied to wifi24Data.
        _networkData.value = networkData.value?.copy(
            wifi24Data = networkData.value?.wifi24Data?.apply {
                this.setSelectedBandwidthIndex(newValue)
            }
        )
    }

    companion object {
        private val TAG = WifiSevenSettingsViewModel::class.simpleName
    }
}
