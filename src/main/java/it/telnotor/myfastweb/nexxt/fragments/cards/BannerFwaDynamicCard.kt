/*
 * Builds the FWA banner card from fixed resource strings. Unlike the other cards, it sends no
 * analytics event, and its action opens the FWA assistance URL from the session configuration.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes
import it.telnotor.myfastweb.utils.Utils

class BannerFwaDynamicCard : BaseDynamicCard() {

    override fun buildData(
        linking: Boolean,
        mobileLinking: Boolean,
        showManageAsk: Boolean
    ): DynamicCardData {
        return DynamicCardData(
            DynamicCardTypes.FWA,
            title = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_banner_fwa_title),
            description = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_banner_fwa_subTitle),
            iconCircle = R.drawable.nexxt_alexa_card_fwa_circle,
            icon = R.drawable.nexxt_alexa_card_fwa_robot,
            actionIcon = R.drawable.nexxt_alexa_card_link_icon,
            deepLink = null,
            action = { _ ->
                SessionManager.getInstance().configuration?.let {
                    // The configuration and the fragment's activity are read when the action runs.
                    // Without a configuration, nothing opens.
                    Utils.openUrl(it.getFwaAssistanceUrl(), activity)
                }
            }
        )
    }
}
