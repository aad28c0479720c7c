/*
 * Presents the dedicated loyalty items screen: it formats an item's validity text and sends item
 * and rating requests to two separate business-logic objects. Both objects report back through the
 * same two callbacks. Those callbacks pass every response or failure straight to the view, without
 * the base presenter's handling, so the view must tell item data from rating data.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.DedicatedItemsBL
import it.telnotor.myfastweb.fastwebup.bl.RatingBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.DedicatedItemsView
import it.telnotor.myfastweb.utils.Utils

class DedicatedItemsPresenterImpl(private val mView: DedicatedItemsView) : BaseFastwebupPresenterImpl(mView), DedicatedItemsPresenter {

    private val mDedicatedItemsBL = DedicatedItemsBL(this)
    private val mRatingBL = RatingBL(this)

    /**
     * Each date part is added only when non-null and non-empty, with a leading space. For example,
     * a null first date and a non-empty second date give the validity label, a space, and the "to"
     * text built from the formatted second date. Two missing dates give the bare label.
     */
    override fun buildValidityString(firstDate: String?, secondDate: String?):  String {
        val sb = StringBuilder()
        sb.append(MyTelnotor.getGlobalContext().getString(R.string.fastwebup_loyalty_item_validity))
        firstDate?.let {
            if (it.isNotEmpty()) {
                sb.append(" ").append(MyTelnotor.getGlobalContext().getString(R.string.fastwebup_loyalty_item_from, Utils.getFormattedDate(it)))
            }
        }
        secondDate?.let {
            if (it.isNotEmpty()) {
                sb.append(" ").append(MyTelnotor.getGlobalContext().getString(R.string.fastwebup_loyalty_item_to, Utils.getFormattedDate(it)))
            }
        }
        return sb.toString()
    }

    override fun doSettingsRequest(data: FastwebupData) {
        mDedicatedItemsBL.doSettingsRequest(data)
    }

    /**
     * Requests the stored rating for the item as a `BASE` request; the result arrives in
     * `onSettingsReceived`.
     */
    override fun getRating(itemId: Int) {
        mRatingBL.doSettingsRequest(FastwebupData(RequestType.BASE, itemId))
    }

    /**
     * Sends the new rating as an `ADD` request carrying the item id and the rating value.
     */
    override fun onRatingChanged(itemId: Int, rating: Int) {
        mRatingBL.doSettingsRequest(
                FastwebupData(
                        RequestType.ADD,
                        data = RatingBL.AddRatingLoyaltyItem(itemId, rating)
                ))
    }

    /**
     * The base implementation is not called here, so any failure handling has to happen in the
     * view.
     */
    override fun onSettingsLoadingFailed(message: String?) {
        mView.onSettingsFailed(message)
    }

    /**
     * Receives item and rating results alike; the base implementation is not called.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        mView.onSettingsReceived(data)
    }
}
