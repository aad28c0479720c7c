/*
 * A bound Android service that starts Nexxt configuration through NexxtServicePresenterImpl and
 * relays the presenter's results as broadcasts limited to this app's package. Each start method
 * marks the companion flag as started, creates a new presenter with the view and this service as
 * its broadcast sink, and calls onConfigurationOngoing. It then broadcasts the action that shows
 * configuration. This class never checks the flag before starting and never clears it itself.
 * Callers read or reset it through the public accessors.
 */
package it.telnotor.myfastweb.nexxt.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.nexxt.presenter.NexxtServicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NexxtServiceBroadcast
import it.telnotor.myfastweb.utils.DLog

class NexxtService : Service(), NexxtServiceBroadcast {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance in the process.
         */
        private var mIsCountDownAlreadyStarted = false

        private val TAG = NexxtService::class.java.simpleName

        /**
         * Action strings for the broadcasts. Receivers must register for these exact values.
         */
        const val INTENT_FILTER_SHOW_OK_DIALOG = "intent_filter_show_ok_dialog"
        const val INTENT_FILTER_SHOW_LED_COLOR_DIALOG = "intent_filter_show_led_color_dialog"
        const val INTENT_FILTER_SHOW_CONFIGURATION = "intent_filter_show_configuration"
        const val INTENT_FILTER_SHOW_SEVEN_CONFIGURATION = "intent_filter_show_seven_configuration"
        const val INTENT_FILTER_NAVIGATE_TO_SIMPLIFIED_NEXXT = "intent_filter_navigate_to_simplified_nexxt"
        const val INTENT_FILTER_SHOW_INSTALLATION_WIDGET = "intent_filter_show_installation_widget"
        const val EXTRA_ERROR_MESSAGE = "extra_error_message"

    }

    private val iBinder = NexxtBinder()

    /**
     * A local binder that returns the service object itself, so binding clients must be in the
     * same process.
     */
    inner class NexxtBinder : Binder() {
        fun getService(): NexxtService {
            return this@NexxtService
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

    override fun resetFlags(baseView: BaseView) {
        // Creates a throwaway presenter for each call. No reference to it is kept.
        val mPresenter = NexxtServicePresenterImpl(baseView, this)
        mPresenter.resetFlags()
    }

    fun isCountdownAlreadyStarted(): Boolean {
        return mIsCountDownAlreadyStarted
    }

    fun setIsCountDownAlreadyStarted(isStarted: Boolean) {
        mIsCountDownAlreadyStarted = isStarted
    }

    /**
     * Passes false to onConfigurationOngoing, where onStartPollingFromLedDialog passes true. The
     * broadcast is sent right after the call returns.
     */
    fun onConfigurationNexxtOngoing(view : BaseView) {
        setIsCountDownAlreadyStarted(true)
        val mPresenter = NexxtServicePresenterImpl(view, this)
        mPresenter.onConfigurationOngoing(false)
        val messageIntent = Intent(INTENT_FILTER_SHOW_CONFIGURATION)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    /**
     * Same sequence as onConfigurationNexxtOngoing, but broadcasts the seven-configuration action
     * instead.
     */
    fun onConfigurationSevenOngoing(view : BaseView) {
        setIsCountDownAlreadyStarted(true)
        val mPresenter = NexxtServicePresenterImpl(view, this)
        mPresenter.onConfigurationOngoing(false)
        val messageIntent = Intent(INTENT_FILTER_SHOW_SEVEN_CONFIGURATION)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    /**
     * Broadcasts the same action as onConfigurationNexxtOngoing, so receivers cannot tell the two
     * starts apart by action. Only the true argument differs.
     */
    fun onStartPollingFromLedDialog(view : BaseView) {
        setIsCountDownAlreadyStarted(true)
        val mPresenter = NexxtServicePresenterImpl(view,this)
        mPresenter.onConfigurationOngoing(true)
        val messageIntent = Intent(INTENT_FILTER_SHOW_CONFIGURATION)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    /**
     * Fires the broadcast without touching the started flag.
     */
    override fun showInstallationOkDialog() {
        DLog.d(TAG, "showInstallationOkDialog")
        val messageIntent = Intent(INTENT_FILTER_SHOW_OK_DIALOG)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    override fun showLedColorDialog() {
        DLog.d(TAG, "showLedColorDialog")
        val messageIntent = Intent(INTENT_FILTER_SHOW_LED_COLOR_DIALOG)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    override fun navigateToNexxtSimplifiedSection() {
        DLog.d(TAG, "showInstallationOkDialog")
        // Marks the installation as finished before broadcasting. apply updates the in-memory
        // preferences at once and writes to disk in the background, so receivers that read these
        // keys see the new values.
        MyTelnotor.getSharedPrefs().edit()
            .putBoolean("installation_started", false)
            .putBoolean("installation_finished", true)
            .apply()

        val messageIntent = Intent(INTENT_FILTER_NAVIGATE_TO_SIMPLIFIED_NEXXT)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

    override fun showInstallationWidget() {
        DLog.d(TAG, "showInstallationWidget")
        // Like the other outcome callbacks, this leaves the started flag unchanged.
        val messageIntent = Intent(INTENT_FILTER_SHOW_INSTALLATION_WIDGET)
        messageIntent.setPackage(MyTelnotor.getGlobalContext().packageName)
        sendBroadcast(messageIntent)
    }

}
