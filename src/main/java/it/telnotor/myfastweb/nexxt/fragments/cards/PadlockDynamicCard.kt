/*
 * Builds the padlock dynamic card from one message chosen at random from either the general
 * padlock array or the residential padlock array, depending on session state. It then sends an
 * analytics event and returns fixed security artwork.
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

class PadlockDynamicCard : BaseDynamicCard() {

    private fun trackGA(){
        AnalyticsManager.sendEventTracking(
            "NeXXt Dynamic Card",
            "RandomDynamicCard",
            "RandomDynamicCard"
        )
    }

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val  fwaUser = SessionManager.getInstance().isFwaUser
        val stringItems = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_padlock_messages)
        val stringItemsResidential = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_padlock_residential_messages)

        // FWA users, users with no current billing account and the RESIDENTIAL segment all draw
        // from dynamic_card_padlock_messages. Every other segment draws only from the residential
        // array, and the two arrays are never merged here.
        val finalArray = when(fwaUser){
            true -> stringItems
            false ->{
                val currentBA = SessionManager.getInstance().currentBillingAccount
                when (currentBA){
                    null -> stringItems
                    else -> {
                        when(currentBA.segment){
                            Segment.RESIDENTIAL ->  stringItems
                            else ->  stringItemsResidential
                        }
                    }
                }
            }
        }

        // nextInt(size) yields 0 to size-1, so with 5 messages each index from 0 to 4 is equally
        // likely. A zero-size array throws instead.
        val chosen = finalArray[SecureRandom().nextInt(finalArray.size)]

        //mando in automatico la traccia
        trackGA()

        return DynamicCardData(DynamicCardTypes.PADLOCK, chosen, icon = R.drawable.security_icon, image = R.drawable.dynamic_card_padlock_image)
    }

}
