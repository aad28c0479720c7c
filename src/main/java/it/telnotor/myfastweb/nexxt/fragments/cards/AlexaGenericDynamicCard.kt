/*
 * Builds an ALEXA_GENERIC card whose title is one message picked at random from a string array.
 * The array depends on whether the session is NeXXt One. The card has no subtitle or action, and
 * an analytics event is sent on every build.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes
import java.security.SecureRandom

class AlexaGenericDynamicCard : BaseDynamicCard() {

    private fun trackGA() {
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card", "RandomDynamicCard", "RandomDynamicCard")
    }

    override fun buildData(
        linking: Boolean,
        mobileLinking: Boolean,
        showManageAsk: Boolean
    ): DynamicCardData {
        // The linking flags are ignored here. Only the NeXXt One flag chooses the message pool.
        val subTextArray = if (SessionManager.getInstance().isNexxtOne())
            MyTelnotor.getGlobalContext().resources.getStringArray(
                R.array.dynamic_card_generic_messages_nexxt_one
            )
        else
            MyTelnotor.getGlobalContext().resources.getStringArray(
                R.array.dynamic_card_generic_messages
            )
        // nextInt(size) returns an index from 0 to size-1, so with four messages it picks 0 to 3.
        // An empty array would make nextInt throw IllegalArgumentException.
        val subText = subTextArray[SecureRandom().nextInt(subTextArray.size)]

        // Tracking runs on every buildData call, not once per card shown.
        trackGA()

        return DynamicCardData(
            DynamicCardTypes.ALEXA_GENERIC,
            title = subText,
            iconCircle = R.drawable.nexxt_alexa_card_gray_circle,
            icon = R.drawable.nexxt_alexa_card_alexa_icon
        )
    }
}
