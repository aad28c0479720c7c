/*
 * Builds the Spotify dynamic card with a fixed title and subtitle and sends no analytics event.
 * Its ctaForward callback, when run, opens the configured Spotify URL through an ACTION_VIEW
 * intent.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import android.content.Intent
import android.net.Uri

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

class SpotifyDynamicCard : BaseDynamicCard() {

    override fun buildData(containTalkingNexxt: Boolean, favoriteBuondi: Boolean, showAll: Boolean): DynamicCardData {

        val title = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_spotify_title)
        val subtitle = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_spotify_subtitle)

        return DynamicCardData(DynamicCardTypes.SPOTIFY, title, subtitle, icon = R.drawable.spoty_icon, image = R.drawable.dynamic_card_spotify_image, backIcon = R.drawable.close_icon,
                ctaDeepLink = null,
                ctaForward = { fragment ->
                    if(fragment != null && fragment.isAdded){
                        // The URL is read from the session configuration when the callback runs,
                        // not when the card is built. The surrounding isAdded check matters
                        // because startActivity on a fragment that is not attached throws
                        // IllegalStateException.
                        val url = SessionManager.getInstance().configuration.dynamicCardSpotifyUrl
                        // If the configured URL is null, the tap does nothing.
                        url?.let {
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            fragment.startActivity(browserIntent)
                        }
                    }
                },
                imageScaleX = 1.0f, imageScaleY = 1.0f
        )
    }

}
