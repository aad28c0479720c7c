/*
 * Fetches the network topology for a settings screen and passes the result to NetworkSettingsView.
 * loadTopologyData sends a GET through NetworkTopologyBL, which reports back through the anonymous
 * networkTopologyCallback object. A topology payload goes to view.loadData, and a failure becomes
 * an error dialog. Session, maintenance, auth-upgrade and WAF events are forwarded to the
 * SessionManagementPresenterImpl handlers of this same instance. Both the success and the failure
 * path dismiss the loader.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManagementBL
import it.telnotor.myfastweb.nexxt.bl.NetworkTopologyBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkTopologyCallbacks
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl
import it.telnotor.myfastweb.utils.DLog

class ConnectedDevicesViewModel(val view: NetworkSettingsView):
    SessionManagementPresenterImpl(view) {

    companion object{
        private val TAG = ConnectedDevicesViewModel::class.simpleName
    }

    /**
     * Declared above mNetworkTopologyBL because property initializers run top to bottom, and the
     * BL receives this object when it is constructed.
     */
    private val networkTopologyCallback: NetworkTopologyCallbacks = object :
        NetworkTopologyCallbacks {
        override fun getType(): FragmentType {
            return FragmentType.NETWORK_TOPOLOGY
        }

        override fun onSettingsReceived(data: NexxtData) {
            DLog.d(TAG, "onSettingsReceived: $data")
            // Payloads whose data is not GetNetworkTopologyData are not shown, but the loader
            // below is still dismissed.
            when (data.data) {
                is GetNetworkTopologyData -> {
                    view.loadData(data)
                }
            }
            view.dismissLoader()
        }

        override fun onSettingsLoadingFailed(cause: String?) {
            // Title and button text are read through the global application context, and cause is
            // passed even when null; the three trailing arguments are null.
            view.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_error),
                cause,
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                null,
                null,
                null
            )
            view.dismissLoader()
        }

        // The counter and PDF callbacks do nothing for the topology request.
        override fun incrementCounter() = Unit

        override fun onFirstMaintenanceError(cause: String?) {
            // The this@ qualifier is required: an unqualified call would resolve to this
            // callback's own override and recurse forever.
            this@ConnectedDevicesViewModel.onFirstMaintenanceError(cause)
        }

        override fun onSessionExpired(cause: String?, msisdn: String?) {
            this@ConnectedDevicesViewModel.onSessionExpired(cause, msisdn)
        }

        override fun onSessionExpired(cause: String?) {
            this@ConnectedDevicesViewModel.onSessionExpired(cause)
        }

        override fun onAuthLevelUpgradeSuccess() {
            this@ConnectedDevicesViewModel.onAuthLevelUpgradeSuccess()
        }

        override fun onAuthLevelUpgradeFailed(cause: String?) {
            this@ConnectedDevicesViewModel.onAuthLevelUpgradeFailed(cause)
        }

        override fun onAuthLevelUpgradeRequired(msg: String?, sessionManagerBL: SessionManagementBL?) {
            this@ConnectedDevicesViewModel.onAuthLevelUpgradeRequired(msg, sessionManagerBL)
        }

        override fun onWafException(msg: String?, retry: Boolean) {
            this@ConnectedDevicesViewModel.onWafException(msg, retry)
        }

        override fun onPdfDownloaded(s: String?) = Unit

        override fun onPdfDownloadFailed(cause: String?) = Unit
    }

    private val mNetworkTopologyBL = NetworkTopologyBL(networkTopologyCallback)

    fun loadTopologyData() {
        // There is no payload for a GET; the result arrives through networkTopologyCallback.
        mNetworkTopologyBL.doSettingsRequest(NexxtData(RequestType.GET, null))
    }

}
