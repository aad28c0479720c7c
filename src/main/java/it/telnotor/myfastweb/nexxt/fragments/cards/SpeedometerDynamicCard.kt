/*
 * Builds the speedometer dynamic card from one message taken uniformly at random from a single
 * string array. Session state plays no part. It then sends the shared RandomDynamicCard analytics
 * event.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

import java.security.SecureRandom

class SpeedometerDynamicCard : BaseDynamicCard() {

    private fun trackGA(){
        AnalyticsManager.sendEventTracking(
            "NeXXt Dynamic Card",
            "RandomDynamicCard",
            "RandomDynamicCard"
        )
    }

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val stringItems = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_speedometer_messages)
        // With 3 messages, nextInt(3) returns 0, 1 or 2, and that value indexes the array
        // directly. An empty array would throw IllegalArgumentException.
        val chosen = stringItems[SecureRandom().nextInt(stringItems.size)]

        //mando in automatico la traccia
        trackGA()

        return DynamicCardData(DynamicCardTypes.SPEEDOMETER, chosen, icon = R.drawable.security_icon, image = R.drawable.dynamic_card_speedometer_image)
    }

}
