/*
 * Builds the "Kid" dynamic card. It picks a random title from one residential string array, with
 * no check of user type or segment and none of the buildData flags. It logs an analytics event and
 * links to the profiles deep link.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import android.net.Uri

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

import kotlin.random.Random

/**
 * Class for "Kid" dynamic card
 */
class KidDynamicCard : BaseDynamicCard() {

    //region Analytics
    private fun trackGA() {
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card","RandomDynamicCard", "RandomDynamicCard")
    }
    //endregion

    //region DynamicCard building
    override fun buildData(isNexxtApp2AppEnabled : Boolean, isFormicaApp2AppEnabled : Boolean, isDSPEnabled : Boolean): DynamicCardData {

        val possibleTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_kid_res_dsp)

        // The index is drawn from 0 until size, so a 4-entry array gives 0..3. An empty array
        // would make nextInt throw.
        val dynamicCardTitle = possibleTitles[Random.nextInt(0, possibleTitles.size)]

        trackGA()

        return DynamicCardData(
            dynamicCardType = DynamicCardTypes.KID,
            dynamicCardTitle = dynamicCardTitle,
            dynamicCardDrawableBackground = R.drawable.bg_dynamic_card_kid,
            dynamicCardDrawableLogo = R.drawable.ic_dynamic_card_kid,
            clickUrl = Uri.parse("mfapp://nexxt/profiles").toString()
        )
    }
    //endregion
}
