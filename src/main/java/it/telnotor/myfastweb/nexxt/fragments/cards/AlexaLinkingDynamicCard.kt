/*
 * Builds an ALEXA_LINKING card with a random title and subtitle and a fixed deep link into the
 * app's Alexa section. The title pool depends on linking, mobileLinking and the NeXXt One flag.
 * The analytics event depends only on mobileLinking.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import android.net.Uri
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes
import java.security.SecureRandom

class AlexaLinkingDynamicCard : BaseDynamicCard() {

    /**
     * false sends the Booster event and true sends the NeXXt event.
     */
    private fun trackGA(linking: Boolean) {
        if (!linking) {
            AnalyticsManager.sendEventTracking("NeXXt Dynamic Card", "BoosterAccountLinking", "BoosterAccountLinking")
        } else {
            AnalyticsManager.sendEventTracking("NeXXt Dynamic Card", "NexxtAccountLinking", "NexxtAccountLinking")
        }
    }

    override fun buildData(
        linking: Boolean,
        mobileLinking: Boolean,
        showManageAsk: Boolean
    ): DynamicCardData {
        // The mobile pool is used when not linking on a session that is not NeXXt One, and
        // whenever mobileLinking is true. Otherwise the NeXXt One flag picks between the two
        // linking pools. For example, linking=true, mobileLinking=false on a session that is not
        // NeXXt One gives dynamic_card_linking_messages.
        val titleText = if (!linking && !SessionManager.getInstance().isNexxtOne()){
            MyTelnotor.getGlobalContext().resources.getStringArray(
                R.array.dynamic_card_linking_mobile_messages
            )
        } else {
            if (!mobileLinking) {
                if (SessionManager.getInstance().isNexxtOne())
                    MyTelnotor.getGlobalContext().resources.getStringArray(
                        R.array.dynamic_card_linking_messages_nexxt_one
                    )
                else
                    MyTelnotor.getGlobalContext().resources.getStringArray(
                        R.array.dynamic_card_linking_messages
                    )
            } else {
                MyTelnotor.getGlobalContext().resources.getStringArray(
                    R.array.dynamic_card_linking_mobile_messages
                )
            }
        }

        val subTextArray = MyTelnotor.getGlobalContext().resources.getStringArray(
            R.array.dynamic_card_linking_subtitle_messages
        )


        // The two indexes are drawn independently, so any title can pair with any subtitle.
        val titleRandomNumber = SecureRandom().nextInt(titleText.size)
        val subTextRandomNumber = SecureRandom().nextInt(subTextArray.size)

        val title = titleText[titleRandomNumber]
        val subText = subTextArray[subTextRandomNumber]

        // The event passed here is chosen by mobileLinking, not by linking.
        trackGA(mobileLinking)

        return DynamicCardData(
            DynamicCardTypes.ALEXA_LINKING,
            title = title,
            subTitle = subText,
            iconCircle = R.drawable.nexxt_alexa_card_gray_circle,
            icon = R.drawable.nexxt_alexa_card_alexa_icon,
            actionIcon = R.drawable.nexxt_alexa_card_action_icon,
            deepLink = Uri.parse("mfapp://nexxt/alexa").buildUpon().toString()
        )
    }
}
