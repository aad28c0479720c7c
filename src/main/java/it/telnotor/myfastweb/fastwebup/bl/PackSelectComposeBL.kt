/*
 * Drives package selection and composition against the master billing account in FastwebupManager,
 * sending one request per call chosen by the RequestType in the data. BASE lists packages, GET and
 * SPOT_OPERATION load a loyalty by id, CONFIRM confirms one package, and CONFIRM_SPOT_OPERATION
 * confirms a composed set of package ids. Each request answers through a FastwebupListener tagged
 * with that same type, so the caller tells replies apart by type. An empty master account sends
 * nothing and reports an expired session.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.ConfirmPackageComposedRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.ConfirmPackageRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetPackagesRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.LoyaltyByIdRequest
import it.telnotor.myfastweb.utils.DLog

class PackSelectComposeBL(val callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    companion object {
        private val TAG = PackSelectComposeBL::class.simpleName
    }

    /**
     * Callers put this in data.data for GET and SPOT_OPERATION. It is destructured into the id and
     * the redeemed flag, and both go unchanged into LoyaltyByIdRequest.
     */
    data class LoyaltyByIdModel(val loyaltyId: Int, val isRedeemed: Boolean)

    private fun handleRequests(masterBillingAccount: String, data: FastwebupData, listener: FastwebupListener) {
        when(data.type) {
            RequestType.BASE ->  {
                DLog.d(TAG, "GetPackagesRequest")

                val request = GetPackagesRequest(masterBillingAccount, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, GetPackagesRequest::class.simpleName)
            }

            // Both types send the identical request; only the type stored on the listener differs,
            // so the reply can be routed differently.
            RequestType.GET, RequestType.SPOT_OPERATION -> {
                DLog.d(TAG, "GetLoyaltyById")

                val (loyaltyId, isRedeemed) = data.data as LoyaltyByIdModel

                val request = LoyaltyByIdRequest(masterBillingAccount, loyaltyId, isRedeemed, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request, LoyaltyByIdRequest::class.simpleName)
            }

            RequestType.CONFIRM -> {
                DLog.d(TAG, "confirmPackage")

                // A non-Int or null payload throws here, before anything is queued.
                val packageId = data.data as Int

                val request = ConfirmPackageRequest(masterBillingAccount, packageId, listener, listener)
                // This request is queued without a tag argument, unlike the BASE and GET requests.
                MyTelnotor.getNetworkManger().addToRequestQueue(request)
            }

            RequestType.CONFIRM_SPOT_OPERATION -> {
                DLog.d(TAG, "confirmPackageComposed")

                // Generics are erased at runtime, so the payload can only be checked as List<*>.
                // Each element is then cast to Int one at a time. For example, [3, 7] becomes
                // listOfIds [3, 7], while a list holding a String or a null throws partway through
                // the loop.
                val listOfIdsOfAny = data.data as List<*>
                val listOfIds = mutableListOf<Int>().apply {
                    listOfIdsOfAny.forEach { add(it as Int) }
                }
                DLog.d(TAG, "listOfIds -> $listOfIdsOfAny")

                val request = ConfirmPackageComposedRequest(masterBillingAccount, listOfIds, listener, listener)
                MyTelnotor.getNetworkManger().addToRequestQueue(request)
            }

            else -> {
                // Other types only log an error. No request is sent and no callback fires.
                DLog.e(TAG, "Not handled type")
            }
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        val masterBillingAccount = FastwebupManager.masterBillingAccount
        if (masterBillingAccount.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($masterBillingAccount, ${data.type})")

            handleRequests(masterBillingAccount, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4,
                    MyTelnotor.getGlobalContext().getString(R.string.generic_error_session), null)
        }
    }

}
