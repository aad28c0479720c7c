/*
 * Presenter for the network-deterioration dashboard widget. init runs the base class's first
 * requests. A tap on manage Wi-Fi opens a webview with the degradation bundle and sends a TRIGGER
 * request through a NetworkSettingsBaseBL that is constructed with this presenter.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.activities.FwWebViewActivity
import it.telnotor.myfastweb.nexxt.bl.NetworkSettingsBaseBL
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getLwaDegradationWebviewBundle

class DbNetworkStatusDeteriorationPresenterImpl(
    fragmentType: FragmentType,
    private val mNetworkSettingsView: NetworkSettingsView
) : NetworkSettingsBasePresenterImpl(fragmentType, mNetworkSettingsView), DbNetworkStatusDeteriorationPresenter {

    private val mNetworkSettingsBaseBL: NetworkSettingsBaseBL = NetworkSettingsBaseBL(this)

    companion object {
        private val TAG = DbNetworkStatusDeteriorationPresenterImpl::class.simpleName
    }

    override fun init() {
        doFirstRequests()
    }

    override fun onManageWiFiClicked() {
        DLog.d(TAG, "onManageWiFiClicked")
        // The webview is opened first, and the TRIGGER request is sent without waiting for its
        // result.
        mNetworkSettingsView.goToActivity(FwWebViewActivity::class.java, 0, getLwaDegradationWebviewBundle(), false)
        mNetworkSettingsBaseBL.doSettingsRequest(NexxtData(RequestType.TRIGGER, null))
    }

    override fun onSettingsReceived(data: NexxtData) {
        // TRIGGER responses end here and never reach the base handling; every other request type
        // goes to super.
        if (data.type == RequestType.TRIGGER) return

        super.onSettingsReceived(data)
    }
}
