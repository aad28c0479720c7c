/*
 * Drives the modem LED settings screen: loadSettings sends a GET through NetworkSettingsBaseBL,
 * and changes from the switch and the slider go out as SET requests that carry LedStatusData.
 * Replies come back through the SevenModemCallbacks methods. These hide the progress shown before
 * each SET. They then either copy the received values into the LiveData fields or, when the reply
 * has no data, restore the values the user last picked. applyLedBrightness reads newBrightness,
 * which only onLedBrightnessChanged sets, so a slider change is expected before the brightness is
 * applied.
 */
package it.telnotor.myfastweb.presenter

import androidx.lifecycle.MutableLiveData

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.callbacks.SevenModemCallbacks
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.utils.DLog

class SevenLedSettingsViewModel(val view: BaseView) : SessionManagementPresenterImpl(view), SevenModemCallbacks {
    private val TAG = SevenLedSettingsViewModel::class.simpleName
    /**
     * Last switch value sent to the modem; onSettingsReceived reuses it when a reply carries no
     * data.
     */
    private var newLedEnabled: Boolean? = null
    /**
     * Last slider value picked, sent by applyLedBrightness and reused by onSettingsReceived when a
     * reply has no data.
     */
    private var newBrightness: Int? = null
    override fun getType(): FragmentType =
        FragmentType.LED

    override fun incrementCounter() {

    }

    /**
     * Built with this view model as its callback target, so its results arrive in
     * onSettingsReceived or onSettingsLoadingFailed.
     */
    private val networkSettingsBaseBLLed =
        NetworkSettingsBaseBL(this)


    val onLedExpandOrCollapse: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
    val isLedEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }
    val ledBrightness: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(20)
    }
    val isApplyBrightnessEnabled: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    fun onLedBrightnessChanged(brightness:Float){
        // The Float is truncated, so 37.8 becomes 37. Apply is enabled only when that differs from
        // the shown brightness or none is shown; otherwise it is disabled again.
        val newBrightness = brightness.toInt()
        if(ledBrightness.value == null || (ledBrightness.value != null && newBrightness != ledBrightness.value)){
            isApplyBrightnessEnabled.value = true
            this.newBrightness = newBrightness
            ledBrightness.value = newBrightness
        }else{
            isApplyBrightnessEnabled.value = false
        }
    }

    fun onLedEnabledChanged(enabled:Boolean){
        // Only a value that differs from isLedEnabled starts a SET request; an equal value is
        // ignored.
        if(isLedEnabled.value != enabled){
            newLedEnabled = enabled
            view.showProgress(null)
            val client = NexxtData(
                RequestType.SET,
                LedStatusData(enabled = enabled)
            )
            networkSettingsBaseBLLed.doSettingsRequest(client)
        }
    }

    fun applyLedBrightness(){
        view.showProgress(null)
        // Brightness goes out as a percentage string, so 35 becomes "35%". It is sent together
        // with the current enabled flag so the request carries both fields.
        val client = NexxtData(
            RequestType.SET,
            LedStatusData(enabled = isLedEnabled.value, brightness = "${newBrightness}%")
        )
        networkSettingsBaseBLLed.doSettingsRequest(client)
    }

    fun expandOrCollapseLed() {
        // The non-null assertion relies on the value starting as false.
        onLedExpandOrCollapse.value = !onLedExpandOrCollapse.value!!
    }

    fun loadSettings(){
        // A GET with no payload; the reply lands in onSettingsReceived.
        val client = NexxtData(RequestType.GET, null)
        networkSettingsBaseBLLed.doSettingsRequest(client)
    }



    override fun onPdfDownloadFailed(errorMessage: String?) {

    }

    override fun onPdfDownloaded(fileName: String?) {

    }

    /**
     * Clears the progress and shows the error text in a dialog whose only button is OK.
     */
    override fun onSettingsLoadingFailed(errorMessage: String?) {
        view.hideProgress()

        view.showMessage(
            MyTelnotor.getGlobalContext().getString(R.string.default_error_title),
            errorMessage, MyTelnotor.getGlobalContext().getString(R.string.button_ok),
            null, null, null
        )
    }

    override fun onSettingsReceived(data: NexxtData) {
        view.hideProgress()

        if(data.data != null){
            // The cast assumes a reply with data holds LedStatusData.
            val settingsData = data.data as LedStatusData
            DLog.d(TAG, "Received led settings:${settingsData.enabled}, ${settingsData.brightness}")
            isLedEnabled.value = settingsData.enabled ?: false
            // Brightness comes as a percentage string, e.g. "20%"
            val percentage: Int = settingsData.brightness?.let {
                // Keeps the text before the first "%", so "45%" gives 45. A missing brightness
                // falls back to 20, the same default ledBrightness starts with.
                it.split("%")[0].toInt() }?:20
            ledBrightness.value = percentage
        }else{
            // newLedEnabled and newBrightness hold the user's last picks from the switch and slider.
            newLedEnabled?.let {
                isLedEnabled.value = it
            }
            newBrightness?.let {
                ledBrightness.value = it
            }
        }
    }
}
