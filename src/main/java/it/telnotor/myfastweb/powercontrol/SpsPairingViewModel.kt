/*
 * Drives smart-plug pairing: it checks a scanned QR code as an activation key, sends it through
 * SmartPowerConsumptionBL, and polls eligibility on a timer, exposing each outcome as LiveData for
 * the view. The BL is built with this instance as its callback target, so the overridden callback
 * methods receive its results and turn them into events. Scan failures raise onQrScanErrorCount,
 * and a successful key send resets it to 0. Polling runs on a main-looper Handler and must end, by
 * timeout or stopPollingEligibility, before it can be started again.
 */
package it.telnotor.myfastweb.powercontrol

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.nexxt.itf.QrCodeScanCallback
import it.telnotor.myfastweb.powercontrol.bl.SmartPowerConsumptionBL
import it.telnotor.myfastweb.powercontrol.bl.callbacks.SmartPowerConsumptionCallbacks
import it.telnotor.myfastweb.powercontrol.networking.response.SpsEligibilityData
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.SingleLiveEvent

import com.google.mlkit.vision.barcode.common.Barcode

class SpsPairingViewModel(val view: BaseView) : SessionManagementPresenterImpl(view), QrCodeScanCallback,
    SmartPowerConsumptionCallbacks {

    companion object {
        private val TAG = SpsPairingViewModel::class.simpleName
    }

    /**
     * Adds one to the current count, treating an unset value as 0. The error text only goes to the
     * debug log.
     */
    private fun handleScanError(error: String) {
        _onQrScanErrorCount.postValue((_onQrScanErrorCount.value ?: 0) + 1)
        DLog.d(TAG,"Error $error")
    }

    private fun resetErrorCount() {
        _onQrScanErrorCount.postValue(0)
    }

    // Live data to notify pairing results
    val onQrScanned: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val onGetSpsEligibility: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    /**
     * Starts at 0, so observers see a count before any scan happens.
     */
    private val _onQrScanErrorCount = MutableLiveData(0)
    private val _onActivationKeySent = MutableLiveData<Boolean>()
    private val _onActivationKeySuccess = MutableLiveData<Boolean>()
    private val _onActivationKeyFail = MutableLiveData<Boolean>()
    val onActivationKeyFail: LiveData<Boolean> get() = _onActivationKeyFail
    val onActivationKeySent: LiveData<Boolean> get() = _onActivationKeySent
    val onActivationKeySuccess: LiveData<Boolean> get() = _onActivationKeySuccess
    val onEligibilityRequested: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val onEligibilityReceived: SingleLiveEvent<SpsEligibilityData> by lazy { SingleLiveEvent() }
    val onEligibilityFail: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }
    val onPollingTimeout: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    val onQrScanErrorCount: LiveData<Int> get() = _onQrScanErrorCount

    private val smartPowerConsumptionBL = SmartPowerConsumptionBL(this)

    /**
     * Fires onEligibilityRequested as soon as the request is handed to the BL. The reply comes
     * later through onGetSpsEligibilityDataSuccess or one of the two failure callbacks.
     */
    fun getSpsEligibility() {
        DLog.d(TAG, "getSpsEligibility")
        smartPowerConsumptionBL.doGetSpsEligibility()
        onEligibilityRequested.value = true
    }

    /**
     * Accepts exactly six letters or digits followed by four groups of a hyphen plus five letters
     * or digits, 30 characters in all, e.g. ABC123-DEF45-GH678-IJ901-KLM23. Lowercase is allowed,
     * and matches requires the whole string to fit.
     */
    fun isValidActivationKey(activationKey: String):Boolean {
        return activationKey.matches(Regex("[a-zA-Z0-9]{6}(-[a-zA-Z0-9]{5}){4}"))
    }

    override fun onGetSpsEligibilityDataSuccess(data: SpsEligibilityData) {
        DLog.d(TAG, "onGetSpsEligibilityDataSuccess: registered=${data.registered}, online=${data.online}")
        onEligibilityReceived.value = data
    }

    /**
     * Both failure kinds end the same way: errorCode and errorMessage are dropped and only
     * onEligibilityFail is set.
     */
    override fun onGetSpsEligibilityFailed(errorCode: Int, errorMessage: String) {
        onEligibilityFail.value = true
    }

    override fun onGetSpsEligibilityFailedErrorResponse(errorCode: Int, errorMessage: String) {
        onEligibilityFail.value = true
    }

    /**
     * onQrScanned fires on every call, before any check, so it marks an attempt, not a valid code.
     * Returns true only when the key passed the format check and was handed to sendActivationKey.
     */
    override fun onQrCodeScanned(qrCodes: List<Barcode>): Boolean {
        onQrScanned.value = true
        if (qrCodes.isEmpty()) {
            handleScanError("QR_CODE_EMPTY")
            return false
        }
        // Take the first qr code and trim surrounding whitespace
        val qrCode = qrCodes.first().rawValue?.trim()

        // Only the first barcode is read, and a null raw value counts as an invalid scan.
        if (qrCode == null) {
            handleScanError("QR_CODE_INVALID")
            return false
        }

        // Check format
        if (!isValidActivationKey(qrCode)) {
            handleScanError("QR_CODE_INVALID_FORMAT")
            return false
        }

        // Success
        sendActivationKey(qrCode)
        return true
    }

    /**
     * Only this success path resets the scan error count. The failure callbacks leave the count as
     * it is and only set onActivationKeyFail.
     */
    override fun onSendActivationKeyDataSuccess() {
        _onActivationKeySuccess.postValue(true)
        resetErrorCount()
    }

    override fun onSendActivationKeyFailed(errorCode: Int, errorMessage: String) {
        _onActivationKeyFail.postValue(true)
    }

    override fun onSendActivationKeyFailedErrorResponse(errorCode: Int, errorMessage: String) {
        _onActivationKeyFail.postValue(true)
    }

    /**
     * onActivationKeySent is posted right after the request is handed over, before its outcome is
     * known. The result arrives later through the success or failure callbacks.
     */
    fun sendActivationKey(activationKey: String) {
        smartPowerConsumptionBL.doSendActivationKey(activationKey)
        _onActivationKeySent.postValue(true)
    }

    /**
     * Bound to the main looper, so the polling runnable and the LiveData value updates it triggers
     * run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null exactly while polling is active, and startPollingEligibility uses it to refuse a
     * second loop.
     */
    private var pollingRunnable: Runnable? = null
    private var pollingStartTime: Long = 0L
    private val pollingInterval = 15_000L   // 15 seconds
    private val maxPollingTime = 75_000L    // 75 seconds

    /**
     * The first check runs at once, then every 15 s, so requests go out at about 0, 15, 30, 45 and
     * 60 s. The run near 75 s finds elapsed >= maxPollingTime, fires onPollingTimeout and stops,
     * giving five eligibility requests in all.
     */
    fun startPollingEligibility() {
        if (pollingRunnable != null) {
            DLog.d(TAG, "Polling already in progress")
            return
        }

        DLog.d(TAG, "startPollingEligibility")
        pollingStartTime = System.currentTimeMillis()
        pollingRunnable = object : Runnable {
            override fun run() {
                val elapsed = System.currentTimeMillis() - pollingStartTime
                if (elapsed >= maxPollingTime) {
                    DLog.d(TAG, "Polling timed out")

                    onPollingTimeout.value = true
                    stopPollingEligibility()
                    return
                }

                getSpsEligibility()
                // Reschedules only after a request, so the timeout branch ends the loop just by
                // returning without posting again.
                handler.postDelayed(this, pollingInterval)
            }
        }

        handler.post(pollingRunnable!!)
    }

    /**
     * Does nothing when no polling is active. Otherwise it removes the pending run and clears
     * pollingRunnable so that polling can be started afresh.
     */
    fun stopPollingEligibility() {
        pollingRunnable?.let {
            handler.removeCallbacks(it)
            pollingRunnable = null
        }
    }
}
