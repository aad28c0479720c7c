/*
 * Reads or submits the rating of a loyalty item for the master billing account. doSettingsRequest
 * fetches that account from FastwebupManager. When the account is non-empty, it builds a
 * FastwebupListener for the request type and routes the call through handleRequests. Otherwise it
 * calls handleSessionExpired with a generic error text. BASE queues a GetLoyaltyItemRatingRequest
 * for an item id, and ADD queues an AddRatingLoyaltyItemRequest with an id and a rating.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupBL
import it.telnotor.myfastweb.fastwebup.bl.base.BaseFastwebupCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.networking.requests.AddRatingLoyaltyItemRequest
import it.telnotor.myfastweb.fastwebup.networking.requests.GetLoyaltyItemRatingRequest
import it.telnotor.myfastweb.utils.DLog

class RatingBL(callbacks: BaseFastwebupCallbacks) : BaseFastwebupBL(callbacks) {

    /**
     * data.data is cast according to the type: an Int item id for BASE, an AddRatingLoyaltyItem
     * for ADD. A mismatch throws ClassCastException before anything is queued. The listener goes
     * to each request constructor twice, and any other type is only logged as an error.
     */
    private fun handleRequests(billingAccount: String, data: FastwebupData, listener : FastwebupListener){
        when (data.type){
            RequestType.BASE -> {
                DLog.d(TAG, "GetLoyaltyById")
                val lotaltyId = data.data as Int
                MyTelnotor.getNetworkManger().addToRequestQueue(GetLoyaltyItemRatingRequest(billingAccount, lotaltyId, listener, listener),
                        GetLoyaltyItemRatingRequest::class.simpleName)
            }
            RequestType.ADD -> {
                DLog.d(TAG, "addRatingLoyaltyItem")
                val addRatingLoyaltyItem = data.data as AddRatingLoyaltyItem
                MyTelnotor.getNetworkManger().addToRequestQueue(AddRatingLoyaltyItemRequest(billingAccount,
                        addRatingLoyaltyItem.loyaltyId, addRatingLoyaltyItem.rating, listener, listener))
            }
            else ->{
                DLog.e(TAG, "Not handled type")
            }
        }
    }

    override fun doSettingsRequest(data: FastwebupData) {
        // Without a master billing account the session is treated as expired
        val billingAccountTemp = FastwebupManager.getMasterBillingAccount()
        if (billingAccountTemp.isNotEmpty()) {
            DLog.d(TAG, "doSettingsRequest($billingAccountTemp, ${data.type})")
            handleRequests(billingAccountTemp, data, FastwebupListener(this, data.type))
        } else {
            handleSessionExpired("", 4, MyTelnotor.getGlobalContext().getString(R.string.myfastweb_generic_error), null)
        }
    }

    /**
     * Payload for ADD, where loyaltyId names the item and rating is the value sent. Both fields
     * are forwarded to the request unchanged, with no range check here.
     */
    data class AddRatingLoyaltyItem(val loyaltyId: Int, val rating :Int)

    companion object{
        private val TAG = RatingBL::class.simpleName
    }
}
