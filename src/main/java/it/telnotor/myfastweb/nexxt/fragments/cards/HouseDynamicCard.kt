/*
 * Builds the house-themed dynamic card from one message picked at random from string-array
 * resources. The session's FWA flag and the current billing account's segment decide which arrays
 * are merged. buildData concatenates those arrays, draws an index with SecureRandom, sends one
 * analytics event and wraps the text with fixed house artwork.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

import java.security.SecureRandom

class HouseDynamicCard : BaseDynamicCard() {

    /**
     * Sends the same category, action and label as the padlock, speedometer and talking cards, so
     * these events do not tell the cards apart.
     */
    private fun trackGA(){
        AnalyticsManager.sendEventTracking(
            "NeXXt Dynamic Card",
            "RandomDynamicCard",
            "RandomDynamicCard"
        )
    }

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val  fwaUser = SessionManager.getInstance().isFwaUser
        val stringItems = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_house_messages)
        val stringItemsIot = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_house_iot_messages)
        val stringItemsFW = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_house_fw_messages)

        // FWA users get base plus IoT messages, and users with no billing account get only the
        // base messages. The SHP segment gets only the base messages when showAll is true and base
        // plus FW otherwise; any other segment gets base plus IoT.
        val finalArray = when(fwaUser){
            true -> stringItems + stringItemsIot
            false ->{
                val currentBA = SessionManager.getInstance().currentBillingAccount
                when (currentBA){
                    null -> stringItems
                    else -> {
                        when(currentBA.segment){
                            Segment.SHP ->{
                                if(showAll)
                                    stringItems
                                else
                                    stringItems + stringItemsFW
                            }
                            else -> stringItems + stringItemsIot
                        }
                    }
                }
            }
        }

        // Example: 4 base and 2 IoT messages give 6 entries, and nextInt(6) returns 0 to 5, so
        // index 4 picks the first IoT message. An empty merged array makes nextInt throw
        // IllegalArgumentException.
        val chosen = finalArray[SecureRandom().nextInt(finalArray.size)]

        //mando in automatico la traccia
        trackGA()

        return DynamicCardData(DynamicCardTypes.HOUSE, chosen, icon = R.drawable.casa_tech_icon, image = R.drawable.dynamic_card_house_image,
            ctaDeepLink = null
        )
    }
}
