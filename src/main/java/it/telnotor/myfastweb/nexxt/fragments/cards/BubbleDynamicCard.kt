/*
 * Builds a BUBBLE card whose title is one random message from a pool built from the user's FWA
 * status, NeXXt One status and billing segment. Every build sends an analytics event.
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

class BubbleDynamicCard : BaseDynamicCard() {

    private fun trackGA() {
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card", "RandomDynamicCard", "RandomDynamicCard")
    }

    override fun buildData(
        linking: Boolean,
        mobileLinking: Boolean,
        showManageAsk: Boolean
    ): DynamicCardData {

        // Both flags are read once, so every array below uses the same session state.
        val isFwa = SessionManager.getInstance().isFwaUser
        val isNexxtOne = SessionManager.getInstance().isNexxtOne

        // Each of the three arrays has a NeXXt One variant, and all three are loaded even when a
        // pool ends up unused.
        val messages = MyTelnotor.getGlobalContext().resources.getStringArray(
            if (isNexxtOne) R.array.bubble_generic_messages_nexxt_one else R.array.bubble_generic_messages
        )
        val messagesNotFwa = MyTelnotor.getGlobalContext().resources.getStringArray(
            if (isNexxtOne) R.array.bubble_notFwa_messages_nexxt_one else R.array.bubble_notFwa_messages
        )

        val messagesBusinessNotFwa = MyTelnotor.getGlobalContext().resources.getStringArray(
            if (isNexxtOne) R.array.bubble_business_notFwa_messages_nexxt_one else R.array.bubble_business_notFwa_messages
        )

        // Business accounts that are not FWA get the business pool, and when there is no billing
        // account only the generic messages are used. FWA users get only the generic
        // messages.
        val compoundMessages = if(!isFwa){
            SessionManager.getInstance().currentBillingAccount?.let { ba ->
                if (ba.segment == Segment.RESIDENTIAL){
                    // Array + creates a new combined array. With 5 generic and 3 extra messages
                    // there are 8 entries, so indexes 0 to 4 are generic.
                    messages + messagesNotFwa
                } else {
                    messages + messagesBusinessNotFwa
                }
            } ?: messages
        } else {
            messages
        }


        // Each message in the combined pool is equally likely, so a larger extra pool shifts the
        // odds away from the generic messages.
        val subText = compoundMessages[SecureRandom().nextInt(compoundMessages.size)]

        trackGA()

        return DynamicCardData(
            DynamicCardTypes.BUBBLE,
            title = subText,
            iconCircle = R.drawable.nexxt_alexa_card_gray_circle,
            icon = R.drawable.nexxt_alexa_card_bubble_icon,
        )
    }
}
