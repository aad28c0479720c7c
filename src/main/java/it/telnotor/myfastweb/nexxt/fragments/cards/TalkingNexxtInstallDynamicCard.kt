package it.telnotor.myfastweb.nexxt.fragments.cards

import android.net.Uri

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

import java.security.SecureRandom

class TalkingNexxtInstallDynamicCard : BaseDynamicCard() {

    private fun trackGA(){
        AnalyticsManager.sendEventTracking(
            "NeXXt Dynamic Card",
            "BoosterInstall",
            "BoosterInstall"
        )
    }

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val stringItemsNexxt = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_talking_nexxt_install_messages)
        val stringItemsNexxtSub = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_talking_nexxt_install_subtitles)

        val chosen = stringItemsNexxt[SecureRandom().nextInt(stringItemsNexxt.size)]
        // A second nextInt call means title and subtitle are not paired by index. With 3 titles
        // and 4 subtitles, any of the 12 combinations can appear, and the arrays need not match in
        // length.
        val subtitle = stringItemsNexxtSub[SecureRandom().nextInt(stringItemsNexxtSub.size)]

        //mando in automatico la traccia
        trackGA()

        val ctaDeepLink = Uri.parse("mfapp://nexxt/boosterInstallation").buildUpon().toString()

        return DynamicCardData(DynamicCardTypes.TALKING_NEXXT_INSTALL, chosen, subtitle, icon = R.drawable.home_automation_icon, image = R.drawable.dynamic_card_talking_nexxt_image, backIcon = -22,
            ctaDeepLink = ctaDeepLink
        )

    }
}
