/*
 * Runs the secondary-user screen: it refreshes the DSP login when the secondary user has changed,
 * and it removes invitation mails before logging out. Deletion fans out one request per box entry.
 * Each success or failure callback bumps a shared counter, and logout starts when the counter
 * reaches the expected count. Logout completion hides the progress and informs the view.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.content.DialogInterface
import android.os.Bundle
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.LogoutBL
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks
import it.telnotor.myfastweb.model.BiometricManager
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.SecondaryUserBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.DspLoginCallback
import it.telnotor.myfastweb.nexxt.model.DspCpeSecondary
import it.telnotor.myfastweb.nexxt.model.DspLoginData
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.view.SecondaryUserView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl

class SecondaryUserPresenterImpl(private val view: SecondaryUserView) : SessionManagementPresenterImpl(view), SecondaryUserPresenter, LogoutCallbacks, DspLoginCallback {
    private val bl: SecondaryUserBL
    private var mArgs: Bundle? = null
    private val logoutBL: LogoutBL
    /**
     * Counts finished deletion callbacks in the current flow; mCpeListSize holds how many are
     * expected.
     */
    private var mCounter = 0
    private var mCpeListSize = 0

    companion object {

        private val TAG = SecondaryUserPresenterImpl::class.java.simpleName
    }

    private fun incrementCounter() {
        // The increment and the compare happen under one lock. For example, with two requests
        // sent, the second callback takes the counter to 2 and starts logout, whether that
        // callback reports success or failure.
        synchronized(this) {
            mCounter++
            if (mCounter == mCpeListSize) {
                onDisconnectClicked()
            }
        }
    }

    init {
        this.logoutBL = LogoutBL(this, view)
        this.bl = SecondaryUserBL(this)
    }

    override fun init(args: Bundle?) {
        mArgs = args
        // A new login runs only if the secondary user changed and did not delete himself.
        // Otherwise the given args are shown as they are.
        if (DspManager.isSecondaryUserChanged() && !DspManager.getSecondaryUserDeletedHimself()) {
            bl.doDspLogin(DspManager.getDspAccessToken())
            view.showProgress(null)
        } else {
            view.setViews(args)
        }
    }

    override fun onDeleteInvitationMailFailed(messageToShow: String, extraMessage: String?, errorCode: String) {
        incrementCounter()
    }

    override fun onDeleteInvitationMailSucceeded(data: GenericEditData) {
        incrementCounter()
    }

    override fun onDisconnectClicked() {
        view.showProgress(null)
        logoutBL.doLogout()
    }

    override fun onDspLoginFailed(messageToShow: String, extraMessage: String?, errorCode: String) {
        view.hideProgress()
        // The dialog action shows the views with the kept args, so the screen still opens after a
        // failed login.
        view.showMessage(MyTelnotor.getGlobalContext().getString(R.string.common_error), messageToShow,
                MyTelnotor.getGlobalContext().getString(R.string.secondary_user_secondary_cpe_not_available_action),
                DialogInterface.OnClickListener { _, _ -> view.setViews(mArgs) }, null,
                null)
    }

    override fun onDspLoginSucceeded(data: DspLoginData) {
        view.hideProgress()
        // Clearing the flag stops the next init from logging in again. The login data replaces the
        // kept args, so a later dialog retry shows it.
        DspManager.setSecondaryUserChanged(false)
        val args = Bundle()
        args.putSerializable("dsp_login_data", data)
        mArgs = args
        view.setViews(args)
    }

    override fun onFingerprintTouchClicked(isEnabling: Boolean) {
        // The settings prompt opens only when the OS check fails and isEnabling is false. Every
        // other case opens the toggle fragment with 1.
        if (BiometricManager.getInstance().isFingerprintPresentInOs() === BiometricManager.BiometricOperationResult.FAILURE && !isEnabling) {
            view.launchNoFingerprintPresentGoToSettings()
        } else {
            view.launchToggleFragment(1)
        }
    }

    override fun onLogoutFinished() {
        view.hideProgress()
        view.onLogoutDone()
    }

    override fun startDeletionFlow(cpeList: List<DspCpeSecondary>) {
        view.showProgress(null)
        // The expected count only includes entries with a box id, since only those send a request.
        // With none to send, logout starts at once.
        mCounter = 0
        mCpeListSize = cpeList.count { it.cpeBoxId != null }
        if (mCpeListSize == 0) {
            onDisconnectClicked()
            return
        }
        for (i in cpeList.indices) {
            cpeList[i].cpeBoxId?.let {
                bl.doDeleteInvitationMail(it, cpeList[i].profileUuid)
            }
        }

    }
}
