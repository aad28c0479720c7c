/*
 * Presenter for app-to-app account linking: it hands the redirect URL and authorization code to
 * App2AppLinkingBL, which reports back through the App2AppLinkingCallbacks this class implements,
 * and either outcome ends in a one-button dialog that closes the activity.
 */
package it.telnotor.myfastweb.presenter

import android.content.DialogInterface

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.itf.FwWebViewView
import it.telnotor.myfastweb.bl.App2AppLinkingBL
import it.telnotor.myfastweb.bl.callbacks.App2AppLinkingCallbacks

class App2AppLinkingPresenterImpl(private val mView: FwWebViewView) :
    SessionManagementPresenterImpl(mView), App2AppLinkingPresenter, App2AppLinkingCallbacks {
    private val mApp2AppLinkingBL: App2AppLinkingBL = App2AppLinkingBL(this)

    override fun app2appAccountLinking(redirectUrl: String, amazonAuthorizationCode: String) {
        this.mApp2AppLinkingBL.doApp2appAccountLinkingRequest(redirectUrl, amazonAuthorizationCode)
    }

    /**
     * Shows errorMessage in a dialog with no title; its only button terminates the activity and
     * then dismisses the dialog.
     */
    override fun showErrorToast(errorMessage: String) {
        this.mView.showMessage(null, errorMessage, null, null, MyTelnotor.getGlobalContext().getString(2132017221), DialogInterface.OnClickListener { dialogInterface, _ ->
            mView.terminateActivity()
            dialogInterface.dismiss()
        })
    }

    override fun showSuccessToast() {
        // Same dialog as the error path, but the message comes from a string resource.
        this.mView.showMessage(null, MyTelnotor.getGlobalContext().getString(2132018245), null, null, MyTelnotor.getGlobalContext().getString(2132017221), DialogInterface.OnClickListener { dialogInterface, _ ->
            mView.terminateActivity()
            dialogInterface.dismiss()
        })
    }
}
