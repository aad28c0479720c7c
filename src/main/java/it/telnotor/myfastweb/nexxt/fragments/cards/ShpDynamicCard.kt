package it.telnotor.myfastweb.nexxt.fragments.cards

import android.net.Uri

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

class ShpDynamicCard : BaseDynamicCard() {

    private fun trackGA(){
        AnalyticsManager.sendEventTracking(
            "NeXXt Dynamic Card",
            "BackupSHP",
            "BackupSHP"
        )
    }

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        //mando in automatico la traccia
        trackGA()

        val title = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_shp_title)
        val subtitle = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_shp_subtitle)
        val ctaDeepLink = Uri.parse("mfapp://nexxt/shp").buildUpon().toString()

        // The third argument is null, so the subtitle string goes into ctaSubtitle rather than the
        // card subtitle. backIcon gets -22 instead of a drawable id, as in the install card.
        return DynamicCardData(DynamicCardTypes.SHP, title, null, icon = R.drawable.shp_icon, image = R.drawable.dynamic_card_shp_image, backIcon = -22,
            ctaSubtitle = subtitle, ctaDeepLink = ctaDeepLink
        )
    }

}
