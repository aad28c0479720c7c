/*
 * Drives the SHP settings screen and polls its backup status. init sends a GET through ShpBL,
 * whose answers return through onShpResponseSuccess or onShpResponseFailure. The view passes
 * polled responses to checkPolling. A good status enables saving. A missing or bad status restarts
 * a timer whose finish calls init again, until the status succeeds, the retry limit is hit, or
 * onDismiss cancels the timer.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.content.Intent
import android.os.CountDownTimer
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.nexxt.bl.ShpBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.ShpCallbacks
import it.telnotor.myfastweb.nexxt.model.GetShpBackupData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.ShpView
import java.util.Locale

class ShpPresenterImpl(private val mView: ShpView) : NetworkSettingsBasePresenterImpl(FragmentType.DB_SHP, mView), ShpPresenter, ShpCallbacks {
    private val mBL: ShpBL
    private var mCountdownTimer: CountDownTimer? = null
    /**
     * Set after a NO_KEY status, so that a later NO_SIM status starts a fresh retry count.
     */
    private var mHasAlreadyArrivedNoKey = false
    private var mNexxtData: NexxtData? = null
    private val semaphore = Any()
    private var mPollingCounter = 0

    companion object {

        private const val TOTAL_TIME_POLLING = 15000L
        private const val COUNT_DOWN_TICK_POLLING = 15000L
    }

    init {
        mBL = ShpBL(this)
    }

    private fun checkPollingStatus(responseData: NexxtData?) {
        mNexxtData = responseData
        synchronized(semaphore) { mPollingCounter++ }

        setResultOnPollingDialog(responseData)

        // A response without data gives a null status, which disables saving and restarts the
        // timer directly.
        when (getStatus(responseData)) {
            "OK", "WAITING_FOR_PUK", "WAITING_FOR_PIN" -> {
                mPollingCounter = 0
                mView.changeProgressDrawable(2131232544)
                mView.enableSaveBtn()
            }
            null -> {
                mView.disableSaveBtn()
                startTimer()
            }
            else -> evaluateWrongStatus(getStatus(responseData))
        }
    }

    private fun evaluateWrongStatus(status: String?) {
        when (status) {
            "NO_KEY" -> {
                mHasAlreadyArrivedNoKey = true
                handleAction()
            }
            "NO_SIM" -> {
                // A switch from NO_KEY to NO_SIM resets the count, so NO_SIM gets its own retries.
                if (mHasAlreadyArrivedNoKey) {
                    mPollingCounter = 0
                    mHasAlreadyArrivedNoKey = false
                }
                handleAction()
            }
            else -> {
                mPollingCounter = 0
                mHasAlreadyArrivedNoKey = false
                mView.normalNavigation()
            }
        }
    }

    private fun getStatus(nexxtData: NexxtData?): String? {
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device language.
        // The cast assumes the data is GetShpBackupData.
        return if (nexxtData?.data != null) (nexxtData.data as GetShpBackupData).status.uppercase(Locale.ROOT) else null
    }

    private fun handleAction() {
        // The counter is bumped before this check. Repeated bad statuses therefore retry on counts
        // 1, 2 and 3, and the fourth response resets the state and navigates normally.
        if (mPollingCounter < 4) {
            mView.disableSaveBtn()
            startTimer()
        } else {
            mPollingCounter = 0
            mHasAlreadyArrivedNoKey = false
            mView.normalNavigation()
        }
    }

    private fun setResultOnPollingDialog(nexxtData: NexxtData?) {
        if (nexxtData?.data != null) {
            val data = nexxtData.data as GetShpBackupData

            // Picks one of three value sets for the dialog. A missing payload uses the NO_KEY and
            // KO set, and an unlisted status leaves the dialog unchanged.
            when (data.status.uppercase(Locale.ROOT)) {
                "OK", "WAITING_FOR_PIN", "WAITING_FOR_PUK" -> mView.setPollingDialogViews(
                        2132083431, 2132083431,
                        2131232071, 2132019032)
                "NO_KEY", "KO" -> mView.setPollingDialogViews(
                        2132083430, 2132083430,
                        2131232070, 2132019031)
                "NO_SIM" -> mView.setPollingDialogViews(
                        2132083431, 2132083430,
                        2131232071, 2132019032)
            }
        } else {
            mView.setPollingDialogViews(
                    2132083430, 2132083430,
                    2131232070, 2132019031)
        }
    }

    private fun startTimer() {
        // The total time equals the tick interval, so onFinish fires once after 15 seconds and
        // re-runs init, which sends a fresh GET.
        mCountdownTimer = object : CountDownTimer(TOTAL_TIME_POLLING, COUNT_DOWN_TICK_POLLING) {
            override fun onTick(l: Long) {
//                nothing to do
            }

            override fun onFinish() {
                init()
            }
        }

        mCountdownTimer!!.start()
    }

    override fun checkPolling(responseData: NexxtData?) {
        checkPollingStatus(responseData)
    }

    override fun checkText(text: String?) {
        if (!text.isNullOrEmpty()) {
            mView.enableSaveBtn()
        } else {
            mView.disableSaveBtn()
        }
    }

    override fun communicateShpStatus(shouldShow: Boolean){
        val intent = Intent("intent_filter_action_shp")

        intent.putExtra("should_show_shp", shouldShow)
        // Setting the package limits the broadcast to receivers in this app.
        intent.setPackage(MyTelnotor.getGlobalContext().getPackageName())
        MyTelnotor.getGlobalContext().sendBroadcast(intent)
    }

    override fun getNexxtData(): NexxtData? {
        return mNexxtData
    }

    override fun increment() {
        synchronized(semaphore) { counter++ }
        // Every second call resets the counter and returns to the dashboard; the call between them
        // navigates normally.
        if (counter == 2) {
            counter = 0
            mView.popToDashboard()
        } else {
            mView.normalNavigation()
        }
    }

    override fun init() {
        mView.showLoader()
        mBL.doSettingsRequest(NexxtData(RequestType.GET, null))
    }

    override fun onDismiss() {
        // Stops a pending timer, so no further poll is sent after dismissal.
        mCountdownTimer?.cancel()
    }

    override fun onSaveSettings(data: NexxtData) {
        mView.showLoader()
        mBL.doSettingsRequest(data)
    }

    override fun onShpResponseFailure(code: Int, extraMessage: String?, errorMessage: String) {
        mView.dismissLoader()
        mView.onSettingsFailed(errorMessage)
    }

    override fun onShpResponseSuccess(response: NexxtData) {
        mView.dismissLoader()
        // GET responses fill the view; any other request type is reported as saved.
        if (response.type == RequestType.GET) {
            mView.loadData(response)
        } else {
            mView.onSettingsSaved(response)
        }
    }
}
