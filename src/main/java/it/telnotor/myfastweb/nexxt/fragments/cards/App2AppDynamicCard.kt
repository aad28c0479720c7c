/*
 * Builds an APP_2_APP card with a fixed title and a subtitle picked at random from the linking
 * subtitle pool. It has no deep link. Instead, its action forwards its argument to
 * DspUtils.openAlexaAppToAppUrl, and every build sends an analytics event.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import java.security.SecureRandom

class App2AppDynamicCard : BaseDynamicCard() {

    private fun trackGA() {
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card", "App2AppLinking", "App2AppLinking")
    }

    override fun buildData(
        linking: Boolean,
        mobileLinking: Boolean,
        showManageAsk: Boolean
    ): DynamicCardData {
        val subTextArray = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_linking_subtitle_messages)

        // The subtitle pool is the same one the Alexa linking card uses.
        val subText = subTextArray[SecureRandom().nextInt(subTextArray.size)]

        trackGA()

        return DynamicCardData(
            DynamicCardTypes.APP_2_APP,
            title = MyTelnotor.getGlobalContext().getString(R.string.nexxt_alexa_card_app_2_app_title),
            subTitle = subText,
            iconCircle = R.drawable.nexxt_alexa_card_gray_circle,
            icon = R.drawable.nexxt_alexa_card_alexa_icon,
            actionIcon = R.drawable.nexxt_alexa_card_action_icon,
            deepLink = null,
            action = {
                DspUtils.openAlexaAppToAppUrl(it)
            },
        )
    }

}
