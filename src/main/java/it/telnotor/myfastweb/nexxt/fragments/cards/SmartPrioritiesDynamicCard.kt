/*
 * Builds the fixed "Smart Priorities" dynamic card. It has a resource title, a description that
 * depends on whether the user has Nexxt One, and a white arrow action icon at scale 1. It has no
 * click URL. Instead, an action callback opens the configured smart priority address in a web view
 * through mBaseView. All three buildData flags are ignored, and no analytics event is sent.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

/**
 * Class for "Smart Priorities" dynamic card
 */
class SmartPrioritiesDynamicCard : BaseDynamicCard() {

    //region DynamicCard building
    override fun buildData(isNexxtApp2AppEnabled : Boolean, isFormicaApp2AppEnabled : Boolean, isDSPEnabled : Boolean): DynamicCardData {
        return DynamicCardData(
            dynamicCardType = DynamicCardTypes.SMART_PRIORITIES,
            dynamicCardTitle = MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_smart_priorities_title),
            dynamicCardDrawableBackground = R.drawable.bg_dynamic_card_app_2_app,
            dynamicCardDrawableLogo = R.drawable.ic_dynamic_card_sp,
            dynamicCardDrawableAction = R.drawable.ic_arrow_white,
            dynamicCardActionWidthScaleFactor = 1f,
            dynamicCardActionHeightScaleFactor = 1f,
            dynamicCardDescription = if(SessionManager.getInstance().isNexxtOne)
                                            MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_smart_priorities_description_nexxt_one)
                                         else
                                            MyTelnotor.getGlobalContext().getString(R.string.dynamic_card_smart_priorities_description_nexxt),
            clickUrl = null,
            action = { _ ->
                val bannerAddress = SessionManager.getInstance().configuration.dynamicCardSmartPriorityUrl

                if(bannerAddress != null) {
                    // This runs when the action fires, so the address is read from the
                    // configuration then, not at build time. When no address is configured, the
                    // action does nothing.
                    mBaseView.goToSpecificWebViewAddress(bannerAddress, null, null)
                }
            }
        )
    }
    //endregion

}
