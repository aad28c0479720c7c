/*
 * Builds the "Hourglass" dynamic card. It picks a random title from string-array resources, where
 * the user type and billing segment decide which arrays are eligible, then sends an analytics
 * event. It returns card data that opens the profiles deep link. None of the three flags passed to
 * buildData are read.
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
 * Class for "Hourglass" dynamic card
 */
class HourglassDynamicCard : BaseDynamicCard() {

    //region Analytics
    private fun trackGA() {
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card","RandomDynamicCard", "RandomDynamicCard")
    }
    //endregion

    //region DynamicCard building
    override fun buildData(isNexxtApp2AppEnabled : Boolean, isFormicaApp2AppEnabled : Boolean, isDSPEnabled : Boolean): DynamicCardData {

        val isFwaUser = SessionManager.getInstance().isFwaUser

        val cardTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_hourglass_all_dsp)
        val resCardTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_hourglass_res_dsp)

        // FWA users and non-SHP accounts draw from both arrays. SHP accounts, and sessions with no
        // billing account, draw only from the shared array. For example, a residential account
        // with 3 shared and 2 residential titles has 5 candidates.
        val possibleTitles = if(!isFwaUser) {
            val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
            if(currentBillingAccount != null) {
                val userSegment = currentBillingAccount.segment
                if(userSegment == Segment.SHP) {
                    cardTitles
                } else {
                    cardTitles + resCardTitles
                }
            } else {
                cardTitles
            }
        } else {
            cardTitles + resCardTitles
        }

        // The upper bound of nextInt is exclusive, so with 5 candidates the index falls in 0..4.
        // The combined array must not be empty, since nextInt(0, 0) throws.
        val dynamicCardTitle = possibleTitles[Random.nextInt(0, possibleTitles.size)]

        // The same event is sent every time a card is built, whichever title was picked.
        trackGA()

        return DynamicCardData(
            dynamicCardType = DynamicCardTypes.HOURGLASS,
            dynamicCardTitle = dynamicCardTitle,
            dynamicCardDrawableBackground = R.drawable.bg_dynamic_card_profile,
            dynamicCardDrawableLogo = R.drawable.ic_dynamic_card_hourglass,
            clickUrl = Uri.parse("mfapp://nexxt/profiles").toString()
        )
    }
    //endregion
}
