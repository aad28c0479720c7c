/*
 * Presenter for the parental-control screen. On init it requests the lines through
 * ParentalControlBL, or reuses the list cached in lines by an earlier success, and shows them
 * behind a shimmer. Changing a line's setting first sends an analytics event, then the set
 * request; the set callbacks hide the progress and show either a success dialog or an error with
 * the switch reset.
 */
package it.telnotor.myfastweb.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.ParentalControlView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.ParentalControlBL
import it.telnotor.myfastweb.bl.callbacks.ParentalControlCallback
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.enums.LineType
import it.telnotor.myfastweb.networking.response.ParentalControlItem
import it.telnotor.myfastweb.utils.DLog

class ParentalControlPresenterImpl(val view : ParentalControlView) : SessionManagementPresenterImpl(view), ParentalControlPresenter, ParentalControlCallback {

    private val TAG = ParentalControlPresenterImpl::class.java.simpleName

    private val parentalControlBL : ParentalControlBL
    /**
     * Stays null until the first successful load. A failed load leaves it null, so the next init
     * sends the request again.
     */
    private var lines : List<ParentalControlItem>? = null

    override fun getLines(): List<ParentalControlItem>? {
        return lines
    }

    init {
        parentalControlBL = ParentalControlBL(this)
    }

    /**
     * The shimmer is shown first; when cached lines exist no request is sent, the shimmer is
     * stopped and the cached list is shown again.
     */
    override fun init() {
        view.showShimmer()
        if(lines == null)
            parentalControlBL.doGetParentalControlRequest()
        else lines?.let {
            view.stopShimmer()
            view.showParentalControlList(it)
        }
    }

    override fun onGetParentalControlError(error: String?) {
        DLog.d(TAG, "GET PARENTAL CONTROL --> FAILED")
        view.apply {
            stopShimmer()
            // On a failed load the shimmer is both stopped and hidden before the generic error
            // dialog appears.
            hideShimmer()
            showMessage(MyTelnotor.getGlobalContext().getString(R.string.generic_error_title),
                    error, MyTelnotor.getGlobalContext().getString(R.string.generic_error_button),
                    null, null, null)
        }

    }

    override fun onGetParentalControlSuccess(parentalControlItems: List<ParentalControlItem>) {
        DLog.d(TAG, "GET PARENTAL CONTROL --> ARRIVED")
        lines = parentalControlItems
        view.apply {
            stopShimmer()
            view.showParentalControlList(parentalControlItems)
        }
    }

    override fun onSetParentalControlError(error: String?) {
        DLog.d(TAG, "SET PARENTAL CONTROL --> FAILED")
        view.apply {
            hideProgress()
            showMessage(MyTelnotor.getGlobalContext().getString(R.string.generic_error_title),
                    error, MyTelnotor.getGlobalContext().getString(R.string.generic_error_button),
                    null, null, null)
            // After a failed change the switch is put back so it does not show a state the server
            // rejected.
            resetParentalControlSwitch()
        }

    }

    override fun onSetParentalControlSuccess(status: Int) {
        DLog.d(TAG, "SET PARENTAL CONTROL --> ARRIVED")
        view.apply {
            hideProgress()
            showParentalControlSuccessDialog(status)
        }

    }

    override fun setParentalControl(line: Line, status: Boolean) {
        view.showProgress(null)
        // Example: enabling a line of type Mobile sends category "Parental control", action
        // "Enabled" and label "Mobile". Every other line type is reported as "Fixed".
        AnalyticsManager.sendEventTracking("Parental control", if(status) "Enabled" else "Disabled", if(line.type == LineType.Mobile) "Mobile" else "Fixed")
        parentalControlBL.doSetParentalControlRequest(line,status)
    }


}
