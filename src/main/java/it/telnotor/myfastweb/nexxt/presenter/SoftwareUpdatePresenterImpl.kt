/*
 * Fetches device information for the current customer's router and hands the outcome to the
 * software-update view. getDeviceInfo picks identifiers by user type, shows the loader and starts
 * a NexxtServiceBL request with this presenter as callback. The device-info callbacks then dismiss
 * the loader and pass either the data or a failure to the view. The generic and profile callbacks
 * do nothing here.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.activities.itf.SoftwareUpdateFragmentView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.NexxtServiceBL
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.presenter.SessionManagementPresenterImpl

class SoftwareUpdatePresenterImpl(val view: SoftwareUpdateFragmentView) : SessionManagementPresenterImpl(view), SoftwareUpdatePresenter, NexxtServiceCallbacks {

    override fun onDeviceInfoSuccess(data: DeviceInfoData) {
        view.dismissLoader()
        view.onDeviceInfoReceived(data)
    }

    /**
     * Both failure callbacks ignore the retry flag and the message, so the view only learns that
     * the request failed.
     */
    override fun onDeviceInfoFailed(retry: Boolean, errorMessage: String) {
        view.dismissLoader()
        view.onDeviceInfoFailed()
    }

    override fun onDeviceInfoFailedErrorResponse(errorMessage: String) {
        view.dismissLoader()
        view.onDeviceInfoFailed()
    }

    // ---------------- REQUESTS -----------------

    override fun getDeviceInfo() {
        // FWA users are identified by billing account id and IMSI with no device IP. Other users
        // are identified by billing account id and CPE IP with an empty IMSI.
        if (SessionManager.getInstance().isFwaUser) {
            val billingAccountId = SessionManagerFwa.getBillingAccountId()
            val imsi = SessionManagerFwa.getImsi()
            // With no billing account id, no request is sent and no loader is shown, so the view
            // gets no callback at all.
            if (billingAccountId != null) {
                view.showLoader()
                NexxtServiceBL(this).doNexxtDeviceInfo(billingAccountId, null, imsi)
            }
        } else {
            val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
            val billingAccountId = currentBillingAccount.id
            val deviceIp = currentBillingAccount.cpeIp
            // A null or empty CPE IP skips the request entirely, for example when the account has
            // no IP set.
            if (deviceIp != null && deviceIp != "") {
                view.showLoader()
                // The !! throws if the account has an IP but a null id.
                NexxtServiceBL(this).doNexxtDeviceInfo(billingAccountId!!, deviceIp, "")
            }
        }
    }

    // USelessMethods
    override fun onGenericSuccess(nexxtData: NexxtData) {}
    override fun onGenericError(errorMessage: String) {}
    override fun onGetProfileSuccess(getProfilesData: GetProfileData) {}
    override fun onGetAllProfilesSuccess(getAllProfilesData: GetAllProfilesData) {}
}
