/*
 * Presenter that polls the device while an installation runs and decides when the installation has
 * finished. onConfigurationOngoing marks the installation as started in SharedPreferences and
 * reads a retry budget (6 when started from the dialog, 30 otherwise). It then runs a
 * CountDownTimer of retries × 30 s that ticks every 30 s. Each tick, as long as the billing
 * account has not changed, stores the remaining retry count and calls doDeviceInfo. A device-info
 * success, or a LED status with LongLED off and a white SingleLED on, cancels the timer and shows
 * the installation-ok dialog. If the timer runs out, handleTimerFinish shows the LED colour
 * dialog. The shared state is the set of SharedPreferences keys that resetFlags restores.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.os.CountDownTimer

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.NexxtServiceBL
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.LedColor
import it.telnotor.myfastweb.nexxt.model.enums.LedStatus
import it.telnotor.myfastweb.nexxt.view.NexxtServiceBroadcast
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl
import it.telnotor.myfastweb.utils.DLog

import java.lang.ref.WeakReference

/**
 * Presenter implementation for Nexxt specific functionality
 */
class NexxtServicePresenterImpl(view: BaseView, private val mNexxtServiceBroadcast: NexxtServiceBroadcast) :
        SessionManagementPresenterImpl(view), NexxtServicePresenter, NexxtServiceCallbacks {

    /**
     * Set by onConfigurationOngoing. The success paths cancel it to stop polling.
     */
    private var mCountdownTimer: CountDownTimer? = null
    /**
     * The timer callbacks check this weak reference before doing any work.
     */
    internal val mRef = WeakReference(this)

    /**
     * Method to make Device Info request to Nexxt APIs
     *
     * @param nexxtServiceBL NexxtServiceBL instance
     */
    internal fun doDeviceInfo(nexxtServiceBL: NexxtServiceBL) {
        // Assigned once in whichever branch runs. If the required billing data is missing, no
        // request is sent and that tick does nothing.
        val imsi: String?
        var ctpIp: String?
        var baId: String?
        if (SessionManager.getInstance().isFwaUser) {
            // FWA users send the billing account id and imsi from SessionManagerFwa with a null
            // ctpIp.
            val sessionManagerFwa = SessionManagerFwa
            val baNumber = sessionManagerFwa.billingAccountId
            if (baNumber != null) {
                baId = baNumber
                ctpIp = null
                imsi = sessionManagerFwa.imsi
                nexxtServiceBL.doNexxtDeviceInfo(baId, ctpIp, imsi)
            }
        } else {
            // Other users send the current billing account's id and its ctpOrder cpeIp with an
            // empty imsi. Both the account and the ctpOrder must be present.
            val baseSessionBA = SessionManager.getInstance().currentBillingAccount
            if (baseSessionBA != null) {
                imsi = ""
                val ctpOrder = baseSessionBA.ctpOrder
                if (ctpOrder != null) {
                    baId = baseSessionBA.id
                    ctpIp = ctpOrder.cpeIp
                    nexxtServiceBL.doNexxtDeviceInfo(baId, ctpIp, imsi)
                }
            }
        }
    }

    companion object {

        private val TAG = NexxtServicePresenterImpl::class.simpleName
        /**
         * 30 000 ms is both the tick interval and the time per retry. So 30 retries give 900 000
         * ms and 6 retries give 180 000 ms.
         */
        const val MILLIS_FOR_TIMER = (1000 * 30).toLong()
    }

    override fun onGetProfileSuccess(getProfilesData: GetProfileData) {

    }

    override fun onGetAllProfilesSuccess(getAllProfilesData: GetAllProfilesData) {

    }

    override fun onGenericSuccess(nexxtData: NexxtData) {
        val data = nexxtData.data
        // Only LedStatusData payloads are acted on. Other generic successes are ignored.
        if (data is LedStatusData) {
            DLog.d(TAG, "led -> $data")
            handleSuccess(data)
        }
    }

    override fun onGenericError(errorMessage: String) {

    }

    override fun onDeviceInfoSuccess(data: DeviceInfoData?) {
        // Stops polling, and resetFlags puts every installation key back to its default before the
        // ok dialog is shown.
        mCountdownTimer?.cancel()
        resetFlags()
        mNexxtServiceBroadcast.showInstallationOkDialog()
    }

    override fun onDeviceInfoFailed(isRetry: Boolean, errorMessage: String) {
    }

    override fun onDeviceInfoFailedErrorResponse(errorMessage: String) {
        // DO NOTHING
    }

    /**
     * reduceRetries rewrites these stored counts on each tick, so a restarted wait uses whatever
     * budget is left. The defaults 6 and 30 apply only when the key is missing.
     */
    private fun getRetries(callFromDialog: Boolean): Int {
        return if (callFromDialog) {
            MyTelnotor.getSharedPrefs().getInt("nexxt_installation_retries_from_dialog", 6)
        } else {
            MyTelnotor.getSharedPrefs().getInt("nexxt_installation_retries", 30)
        }
    }

    override fun onConfigurationOngoing(callFromDialog: Boolean) {
        DLog.d(TAG, "onConfigurationOngoing")
        // Marks the installation as started and not finished before polling begins.
        MyTelnotor.getSharedPrefs().edit().putBoolean("installation_started", true).putBoolean(
                "installation_finished", false).apply()
        val nexxtServiceBL = NexxtServiceBL(this)

        // If the stored budget has reached 0, millisInFuture is 0, and CountDownTimer calls
        // onFinish right away without any tick.
        val retries = getRetries(callFromDialog)
        DLog.d(TAG, "retries -> $retries")

        // Captured once. Each tick compares against it to notice a switch of billing account.
        val currentBillingAccount = SessionManager.getInstance().currentBillingAccount

        // For example, 30 retries × 30 000 ms = 900 000 ms, which is about one tick per retry.
        val millisInFuture = (retries * MILLIS_FOR_TIMER)
        DLog.d(TAG, "Calculated millis in future -> $millisInFuture")

        mCountdownTimer = object : CountDownTimer(millisInFuture, MILLIS_FOR_TIMER) {

            // A counter for this timer only, seeded from the stored budget.
            var remainingRetries = retries

            override fun onTick(millisUntilFinished: Long) {

                DLog.d(TAG, "onTick: millisUntilFinished -> $millisUntilFinished")

                if (mRef.get() != null) {
                    if (SessionManager.getInstance().currentBillingAccount == currentBillingAccount) {

                        DLog.d(TAG, "Billing Account is the same")
                        // The post-decrement passes the value from before this tick. With a budget
                        // of 30, the first tick stores 30 and leaves 29 in memory.
                        reduceRetries(remainingRetries--, callFromDialog)

                        doDeviceInfo(nexxtServiceBL)
                    } else {
                        // When the billing account changes, the service is told that no countdown
                        // is running and the timer is cancelled, which also stops onFinish from
                        // firing.
                        MyTelnotor.getNexxtService().setIsCountDownAlreadyStarted(false)
                        cancel()
                    }
                }
            }

            override fun onFinish() {
                DLog.d(TAG, "onFinish")
                handleTimerFinish(callFromDialog)
            }
        }.start()
    }

    /**
     * Method that handles countdown timer finish
     *
     * @param isFromDialog Flag indicating whether have to handle dialog case or not
     */
    internal fun handleTimerFinish(isFromDialog: Boolean) {
        // Does nothing once the weak reference has been cleared.
        if (mRef.get() == null) {
            return
        }
        // While installation_first_attempt is true (its default), the retry key for this path is
        // restored to 6 or 30. In both branches the LED colour dialog is then shown.
        if (MyTelnotor.getSharedPrefs()
                        .getBoolean("installation_first_attempt", true)) {
            MyTelnotor.getSharedPrefs().edit().putInt(if (isFromDialog)
                "nexxt_installation_retries_from_dialog"
            else
                "nexxt_installation_retries",
                if (isFromDialog)
                    6
                else
                    30).apply()
            mNexxtServiceBroadcast.showLedColorDialog()
        } else {
            mNexxtServiceBroadcast.showLedColorDialog()
        }
    }

    /**
     * Method that handles leds success retrieval
     *
     * @param data Led Status data
     */
    private fun handleSuccess(data: LedStatusData) {
        // A null LED list is treated as empty, so it cannot count as a success.
        val leds = data.leds ?: emptyList()
        var whiteOn = false
        var longLedOff = false
        for (led in leds) {
            // The two flags are collected over the whole list, so the order of the LEDs does not
            // matter. Both must be found.
            if (led.name == "LongLED" && led.status == LedStatus.Off) {
                longLedOff = true
            }

            if (led.name == "SingleLED" && led.color == LedColor.White && led.status == LedStatus.On) {
                whiteOn = true
            }
        }
        if (longLedOff && whiteOn) {
            // Stops polling and marks the installation finished. Only the non-dialog retry count
            // is reset to 30; the dialog count and installation_first_attempt are left as they
            // are.
            mCountdownTimer?.cancel()
            MyTelnotor.getSharedPrefs().edit()
                    .putInt("nexxt_installation_retries",
                            30)
                    .putBoolean("installation_started", false)
                    .putBoolean("installation_finished", true)
                    .apply()

            mNexxtServiceBroadcast.showInstallationOkDialog()
        }
    }

    /**
     * Method that reduces the number of retries
     *
     * @param remainingRetries Remaining retries
     * @param callFromDialog   Flag indicating whether have to handle dialog case or not
     */
    internal fun reduceRetries(remainingRetries: Int, callFromDialog: Boolean) {
        // Writes to the same key that getRetries reads for this path, so the next timer starts
        // from the value stored here.
        MyTelnotor.getSharedPrefs().edit().putInt(if (callFromDialog)
            "nexxt_installation_retries_from_dialog"
        else
            "nexxt_installation_retries", remainingRetries).apply()
    }

    /**
     * Restores all five installation keys to their defaults: not started, not finished, first
     * attempt, 30 retries and 6 dialog retries.
     */
    override fun resetFlags() {
        MyTelnotor.getSharedPrefs().edit().putBoolean("installation_started", false).putBoolean(
                "installation_finished", false).putBoolean(
                "installation_first_attempt", true).putInt(
                "nexxt_installation_retries", 30).putInt(
                "nexxt_installation_retries_from_dialog",
                6).apply()
    }
}
