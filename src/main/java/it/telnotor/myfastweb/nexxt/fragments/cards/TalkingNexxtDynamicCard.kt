/*
 * Builds the talking NeXXt dynamic card. The session's NeXXt One flag picks the base message
 * array, and the residential array is added for FWA users and RESIDENTIAL accounts. One entry is
 * drawn with SecureRandom, the shared RandomDynamicCard event is sent, and fixed home-automation
 * artwork is returned.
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

class TalkingNexxtDynamicCard : BaseDynamicCard() {

    private fun trackGA(){
        AnalyticsManager.sendEventTracking(
            "NeXXt Dynamic Card",
            "RandomDynamicCard",
            "RandomDynamicCard"
        )
    }

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val  fwaUser = SessionManager.getInstance().isFwaUser

        val stringItemsNexxtUno = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_talking_nexxt_uno_messages)
        val stringItemsNexxt = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_talking_nexxt_messages)

        val stringItemsResidential = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_talking_nexxt_residential_messages)

        // isNexxtOne chooses the uno array over the general one, and this choice holds in every
        // branch below.
        val stringItems = if (SessionManager.getInstance().isNexxtOne)
            stringItemsNexxtUno
        else
            stringItemsNexxt

        // Residential messages are appended only for FWA users or a billing account in the
        // RESIDENTIAL segment. No billing account, or any other segment, leaves the base array
        // unchanged.
        val finalArray = when(fwaUser){
            true -> stringItems + stringItemsResidential
            false ->{
                val currentBA = SessionManager.getInstance().currentBillingAccount
                when (currentBA){
                    null -> stringItems
                    else -> {
                        when(currentBA.segment){
                            Segment.RESIDENTIAL ->  stringItems + stringItemsResidential
                            else ->  stringItems
                        }
                    }
                }
            }
        }

        // Example: 3 base and 2 residential messages give 5 entries, so nextInt(5) returns 0 to 4
        // and index 3 or 4 yields a residential message.
        val chosen = finalArray[SecureRandom().nextInt(finalArray.size)]

        //mando in automatico la traccia
        trackGA()

        return DynamicCardData(DynamicCardTypes.TALKING_NEXXT, chosen, icon = R.drawable.home_automation_icon, image = R.drawable.dynamic_card_talking_nexxt_image)

    }
}
