/*
 * Builds the turn-off dynamic card from a fixed title and subtitle and sends no analytics event.
 * Its ctaForward callback opens a configured URL in the external browser.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

class TurnOffDynamicCard : BaseDynamicCard() {

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val title = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_turn_off_title)
        val subtitle = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_turn_off_subtitle)

        return DynamicCardData(DynamicCardTypes.TURN_OFF, title, subtitle, icon = R.drawable.spoty_icon, image = R.drawable.dynamic_card_turn_off_image, backIcon = R.drawable.close_icon,
            ctaDeepLink = null,
            ctaForward = {
                val url = SessionManager.getInstance().configuration.dynamicCardTurnOffUrl
                url?.let {
                    // The URL is read from configuration when the callback runs and is passed to
                    // mBaseView.openExternalBrowser from the base card. If the URL is null, the
                    // tap does nothing.
                    mBaseView.openExternalBrowser(url)
                }
            },
            imageScaleX = 1.0f, imageScaleY = 1.0f
        )
    }

}
