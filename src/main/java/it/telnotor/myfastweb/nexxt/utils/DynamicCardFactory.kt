/*
 * Turns a DynamicCardTypes value into a new card and attaches the caller's Bundle as its
 * arguments. Each enum value maps to exactly one BaseDynamicCard subclass, and every call creates
 * a fresh object, so no card instance is shared between callers.
 */
package it.telnotor.myfastweb.nexxt.utils

import android.os.Bundle

import it.telnotor.myfastweb.nexxt.fragments.cards.AlexaGenericDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.AlexaLinkingDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.App2AppDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.BannerFwaDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.BubbleDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.HourglassDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.HouseDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.KidDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.PadlockDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.ProfileDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.ReportDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.ShpDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.SmartPrioritiesDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.SpeedometerDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.SpotifyDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.TalkingNexxtDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.TalkingNexxtInstallDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.TurnOffDynamicCard
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

class DynamicCardFactory {

    companion object {

        /**
         * Callers choose the card through the enum and pass any data it needs in the bundle. The
         * return type is the common base, so callers handle every card the same way.
         */
        fun buildDynamicCard(dynamicCardTypes: DynamicCardTypes, bundle: Bundle?): BaseDynamicCard {
            // The when is used as an expression with no else branch, so it must cover every
            // DynamicCardTypes value. Adding an enum constant stops compilation here until a card
            // class is mapped to it.
            val card: BaseDynamicCard = when (dynamicCardTypes) {
                DynamicCardTypes.ALEXA_LINKING -> AlexaLinkingDynamicCard()
                DynamicCardTypes.ALEXA_GENERIC -> AlexaGenericDynamicCard()
                DynamicCardTypes.BUBBLE -> BubbleDynamicCard()
                DynamicCardTypes.PADLOCK -> PadlockDynamicCard()
                DynamicCardTypes.HOUSE -> HouseDynamicCard()
                DynamicCardTypes.SPEEDOMETER -> SpeedometerDynamicCard()
                DynamicCardTypes.TALKING_NEXXT_INSTALL -> TalkingNexxtInstallDynamicCard()
                DynamicCardTypes.TALKING_NEXXT -> TalkingNexxtDynamicCard()
                DynamicCardTypes.SHP -> ShpDynamicCard()
                DynamicCardTypes.APP_2_APP -> App2AppDynamicCard()
                // FWA is the one type whose class name adds a prefix: it builds
                // BannerFwaDynamicCard.
                DynamicCardTypes.FWA -> BannerFwaDynamicCard()
                DynamicCardTypes.TURN_OFF -> TurnOffDynamicCard()
                DynamicCardTypes.SPOTIFY -> SpotifyDynamicCard()
                DynamicCardTypes.HOURGLASS -> HourglassDynamicCard()
                DynamicCardTypes.KID -> KidDynamicCard()
                DynamicCardTypes.PROFILE -> ProfileDynamicCard()
                DynamicCardTypes.REPORT -> ReportDynamicCard()
                DynamicCardTypes.SMART_PRIORITIES -> SmartPrioritiesDynamicCard()
            }
            // Arguments are set before the card is returned, so the caller receives a card that
            // already carries its data. A null bundle sets the arguments to null rather than to an
            // empty Bundle.
            card.arguments = bundle
            return card
        }
    }
}
