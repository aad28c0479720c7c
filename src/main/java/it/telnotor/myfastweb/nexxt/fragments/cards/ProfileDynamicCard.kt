/*
 * Builds the "Profile" dynamic card. It picks a random title from a shared array, extended by an
 * SHP or residential array depending on the session, then sends an analytics event. The deep link
 * is chosen by which title was drawn: the first two shared titles lead to devices and all others
 * lead to profiles.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import android.net.Uri

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

import kotlin.random.Random

/**
 * Class for "Profile" dynamic card
 */
class ProfileDynamicCard : BaseDynamicCard() {

    //region Analytics
    private fun trackGA() {
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card","RandomDynamicCard", "RandomDynamicCard")
    }
    //endregion

    //region DynamicCard building
    override fun buildData(isNexxtApp2AppEnabled : Boolean, isFormicaApp2AppEnabled : Boolean, isDSPEnabled : Boolean): DynamicCardData {

        val isFwaUser = SessionManager.getInstance().isFwaUser

        val cardTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_profile_all)
        val shpCardTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_profile_shp)
        val resCardTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_profile_res)

        // SHP accounts add the SHP titles. FWA users and other segments add the residential
        // titles. With no billing account, only the shared titles remain.
        val possibleTitles = if(!isFwaUser) {
            val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
            if(currentBillingAccount != null) {
                val userSegment = currentBillingAccount.segment
                if(userSegment == Segment.SHP) {
                    cardTitles + shpCardTitles
                } else {
                    cardTitles + resCardTitles
                }
            } else {
                cardTitles
            }
        } else {
            cardTitles + resCardTitles
        }

        val dynamicCardTitle = possibleTitles[Random.nextInt(0, possibleTitles.size)]

        // The match is by string value, so a segment title equal to either of the first two shared
        // titles would also open devices. The shared array needs at least two entries, or this
        // indexing throws.
        val uri = if(dynamicCardTitle == cardTitles[0] || dynamicCardTitle == cardTitles[1]) {
            Uri.parse("mfapp://nexxt/devices").toString()
        } else {
            Uri.parse("mfapp://nexxt/profiles").toString()
        }

        trackGA()

        return DynamicCardData(
            dynamicCardType = DynamicCardTypes.PROFILE,
            dynamicCardTitle = dynamicCardTitle,
            dynamicCardDrawableBackground = R.drawable.bg_dynamic_card_profile,
            dynamicCardDrawableLogo = R.drawable.ic_dynamic_card_profile,
            clickUrl = uri
        )
    }
    //endregion
}
