/*
 * A bound Android service that starts booster polling through a new
 * NexxtBoosterServicePresenterImpl and turns the presenter's outcomes into broadcasts limited to
 * this app's package. A companion flag, shared by every instance in the process, lets only one
 * polling run start at a time. Each of the four outcome callbacks clears that flag before it
 * broadcasts. Clients bind, get the instance through NexxtBoosterBinder.getService and then call
 * one of the two polling methods.
 */
package it.telnotor.myfastweb.nexxt.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.nexxt.presenter.NexxtBoosterServicePresenter
import it.telnotor.myfastweb.nexxt.presenter.NexxtBoosterServicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NexxtBoosterServiceBroadcast
import it.telnotor.myfastweb.utils.DLog

class NexxtBoosterService : Service(), NexxtBoosterServiceBroadcast {

    companion object {

        /**
         * Lives in the companion, so it is shared by all instances in the process and outlives a
         * recreated service.
         */
        private var mIsCountDownAlreadyStarted = false

        private val TAG = NexxtBoosterService::class.java.simpleName

        /**
         * Actions for the outcome broadcasts. Receivers must register for these exact strings.
         */
        const val INTENT_FILTER_SHOW_LED_SUCCESS = "intent_filter_show_led_success"
        const val INTENT_FILTER_SHOW_LED_ERROR = "intent_filter_show_led_error"
        const val INTENT_FILTER_SHOW_LED_SUCCESS_BLINKING = "intent_filter_show_led_success_blinking"
        const val INTENT_FILTER_NAVIGATE_TO_WPS_ERROR = "intent_filter_navigate_to_wps_error"

    }

    private val iBinder = NexxtBoosterBinder()

    /**
     * A local binder that hands back the service object directly, so callers must run in the same
     * process.
     */
    inner class NexxtBoosterBinder : Binder() {
        fun getService(): NexxtBoosterService {
            return this@NexxtBoosterService
        }
    }

    override fun onCreate() {
        super.onCreate()
        DLog.d(TAG, "onCreate")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return iBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning false means onRebind is not called when clients bind again.
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        DLog.d(TAG, "onDestroy")
    }

    private fun isCountdownAlreadyStarted(): Boolean {
        return mIsCountDownAlreadyStarted
    }

    private fun setIsCountDownAlreadyStarted(isAlreadyStarted: Boolean) {
        mIsCountDownAlreadyStarted = isAlreadyStarted
    }

    /**
     * Calls made while a run is active are dropped without notice. The flag is set before the
     * presenter starts, and 20 is passed as the LED retry setting.
     */
    fun onLedBoosterPolling(view: BaseView, mMacAddress: String) {
        if (!isCountdownAlreadyStarted()) {
            setIsCountDownAlreadyStarted(true)
            val servicePresenter: NexxtBoosterServicePresenter = NexxtBoosterServicePresenterImpl(view, mMacAddress, this)
            servicePresenter.setLedRetries(20)
            servicePresenter.onGetBoosterLedPolling()
        }
    }

    /**
     * Uses the same guard as the LED polling, so only one of the two kinds can run at a time. 10
     * is passed to setGetEasyMeshRetries.
     */
    fun onGetBoosterPolling(view: BaseView, mMacAddress: String) {
        if (!isCountdownAlreadyStarted()) {
            setIsCountDownAlreadyStarted(true)
            val servicePresenter: NexxtBoosterServicePresenter = NexxtBoosterServicePresenterImpl(view, mMacAddress, this)
            servicePresenter.setGetEasyMeshRetries(10)
            servicePresenter.onGetBoosterPolling()
        }
    }

    /**
     * Clears the flag so that a new polling run can start. The three success and navigation
     * callbacks below do the same.
     */
    override fun showError() {
        setIsCountDownAlreadyStarted(false)
        val messageIntent = Intent(INTENT_FILTER_SHOW_LED_ERROR)
        // setPackage limits delivery to receivers inside this app's package.
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    override fun showLedSuccess() {
        setIsCountDownAlreadyStarted(false)
        val messageIntent = Intent(INTENT_FILTER_SHOW_LED_SUCCESS)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    override fun showLedSuccessBlinking() {
        setIsCountDownAlreadyStarted(false)
        val messageIntent = Intent(INTENT_FILTER_SHOW_LED_SUCCESS_BLINKING)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    override fun navigateToNexxtWpsError() {
        setIsCountDownAlreadyStarted(false)
        val intent = Intent(INTENT_FILTER_NAVIGATE_TO_WPS_ERROR)
        intent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(intent)
    }

}
