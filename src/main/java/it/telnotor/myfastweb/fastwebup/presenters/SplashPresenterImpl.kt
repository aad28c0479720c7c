/*
 * Runs the splash step of the loyalty flow: it loads loyalty settings, queues any actions they
 * carry, and later serves those actions before sending the view to the next section.
 * doSettingsRequest fetches fresh data only when FastwebupManager has no master billing account;
 * otherwise it treats the given data as already received. onSettingsReceived fills
 * mActionsToServe, so checkActions must run after it, or it finds the queue empty and only
 * advances.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.content.Intent
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.bl.InitLoyaltyDataR3BL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.InitLoyaltyDataR3Data
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.SplashView
import it.telnotor.myfastweb.model.Action

class SplashPresenterImpl(private val mView: SplashView) : BaseFastwebupPresenterImpl(mView), SplashPresenter {

    private val mInitLoyaltyDataR3BL = InitLoyaltyDataR3BL(this)

    /**
     * Actions collected from received settings. The list is emptied after each serve, so a repeat
     * checkActions does not launch them again.
     */
    private val mActionsToServe: ArrayList<Action> = ArrayList()

    private fun checkActionType(action: Action)  {
        when (action.type) {
            "webview" -> {
                mView.launchWebView(action.title, action.url, null, 124)
            }
            "native" -> {

            }
        }
    }

    private fun serveActions() {
        for (action in mActionsToServe) {
            checkActionType(action)
        }
        mActionsToServe.clear()
        // goToNextSection runs once, after every queued action has gone through checkActionType.
        mView.goToNextSection()
    }

    override fun checkActions() {
        if(mActionsToServe.isNotEmpty()) {
            serveActions()
        }
        else {
            mView.goToNextSection()
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        if(FastwebupManager.getMasterBillingAccount().isEmpty()) {
            // The incoming data is not used on this path; a fresh BASE request goes to
            // InitLoyaltyDataR3BL instead.
            mInitLoyaltyDataR3BL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
        }
        else {
            onSettingsReceived(data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }

    override fun onInitLoyaltyDataExists() {
        // Rebuilds the data from values cached in FastwebupManager and hands it straight to the
        // view. The actions list is empty and onSettingsReceived is bypassed, so nothing is queued
        // on this path.
        mView.onSettingsReceived(
            FastwebupData(
                type = RequestType.GET,
                data = InitLoyaltyDataR3Data(
                    masterBillingAccount = FastwebupManager.getMasterBillingAccount(),
                    tier = FastwebupManager.getTier(),
                    actions = arrayListOf(),
                    onBoarding = false,
                    howItWorks = FastwebupManager.getHowItWorks()
                )
            )
        )
    }

    override fun onSettingsReceived(data: FastwebupData) {
        if(data.data is InitLoyaltyDataR3Data) {
            // Any other payload type is forwarded unchanged and leaves the queue untouched.
            mActionsToServe.addAll((data.data as InitLoyaltyDataR3Data).actions)
        }
        mView.onSettingsReceived(data)
    }
}
