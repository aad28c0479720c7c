/*
 * Runs the modem reboot screen. onRebootRequested shows progress and fires a one-shot event.
 * requestReboot sends a TRIGGER request with no payload through NetworkSettingsBaseBL. Replies
 * arrive through the SevenModemCallbacks methods, which hide the progress and show either the
 * reboot message or the error text.
 */
package it.telnotor.myfastweb.presenter

import androidx.lifecycle.MutableLiveData

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.callbacks.SevenModemCallbacks
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.utils.SingleLiveEvent

class SevenRebootSettingsViewModel(val view: BaseView) : SessionManagementPresenterImpl(
    view
), SevenModemCallbacks {

    private val TAG = SevenRebootSettingsViewModel::class.simpleName
    override fun getType(): FragmentType =
        FragmentType.REBOOT

    override fun incrementCounter() {

    }

    /**
     * Shares its name with the function below; Kotlin allows this, and a call with parentheses
     * selects the function.
     */
    val onRebootRequested: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    private val networkSettingsBaseBLReboot =
        NetworkSettingsBaseBL(this)

    val onRebootExpandOrCollapse: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>(false)
    }

    fun expandOrCollapseReboot() {
        // The non-null assertion relies on the value starting as false.
        onRebootExpandOrCollapse.value = !onRebootExpandOrCollapse.value!!
    }

    /**
     * Progress shown here is hidden only by one of the callbacks once a request finishes.
     */
    fun onRebootRequested(){
        view.showProgress(null)
        onRebootRequested.value = true
    }

    fun requestReboot(){
        view.showProgress(null)
        // TRIGGER with a null payload; the reply content is never read.
        val client = NexxtData(RequestType.TRIGGER, null)
        networkSettingsBaseBLReboot.doSettingsRequest(client)
    }


    override fun onPdfDownloadFailed(errorMessage: String?) {

    }


    override fun onPdfDownloaded(fileName: String?) {

    }

    /**
     * Clears the progress and shows the error text with a single OK button.
     */
    override fun onSettingsLoadingFailed(errorMessage: String?) {
        view.hideProgress()

        view.showMessage(
            MyTelnotor.getGlobalContext().getString(R.string.default_error_title),
            errorMessage, MyTelnotor.getGlobalContext().getString(R.string.button_ok),
            null, null, null
        )
    }

    /**
     * Ignores the data. Reaching this callback counts as success and shows the reboot message,
     * whose OK button dismisses the dialog.
     */
    override fun onSettingsReceived(data: NexxtData) {
        view.hideProgress()
        val message = MyTelnotor.getGlobalContext().getString(R.string.reboot_dialog_message)
        view.showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.button_ok)){dialog, _ ->
            dialog?.dismiss()
        }
    }
}
