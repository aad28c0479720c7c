package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.FwWebViewView
import it.telnotor.myfastweb.presenter.FwWebViewPresenterImpl

/**
 * Presenter class for FwWebView
 */

class NexxtJsPresenterImpl(fwWebViewView: FwWebViewView) : FwWebViewPresenterImpl(fwWebViewView) {

    /**
     * Handle error case from native JS
     *
     * @param errorMessageId error message id
     */
    override fun errorNative(errorMessageId: String?) {
        // After the error message is acknowledged the web view is closed rather than left open.
        mFwWebViewView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.RETURN_DASHBOARD_FAIL_TITLE), errorMessageId, null, null, MyTelnotor.getGlobalContext()
                .getString(R.string.ok), { _, _ -> mFwWebViewView.finish() })
    }

    /**
     * Handle success case from native JS
     *
     * @param action success action
     * @param messageId success message
     */
    override fun successNative(action: String?, messageId: String?) {
        // Only this action string closes the view directly; any other success just shows the
        // message and stays open.
        if (action == "RETURN_DASHBOARD") {
            mFwWebViewView.finish()
        } else {
            mFwWebViewView.showMessage(null, messageId, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok),
                    null)
        }
    }
}
