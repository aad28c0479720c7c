/*
 * Builds the "Report" dynamic card. getPossibleTitles chooses the title pool from FWA status,
 * billing segment and the DSP flag, and a random title is drawn from that pool. getUriToString
 * then maps that title back to a deep link, or to null. An analytics event is sent before the card
 * data is returned.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards

import android.net.Uri

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.enums.Segment
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes

import kotlin.random.Random

/**
 * Class for "Report" dynamic card
 */
class ReportDynamicCard : BaseDynamicCard() {

    //region DynamicCard building
    override fun buildData(isNexxtApp2AppEnabled : Boolean, isFormicaApp2AppEnabled : Boolean, isDSPEnabled : Boolean): DynamicCardData {

        val isFwaUser = SessionManager.getInstance().isFwaUser

        val cardTitlesNoDsp = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_report_all_no_dsp)
        val cardTitles = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_report_all_dsp)
        val cardTitlesShp = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.dynamic_card_report_shp_dsp)

        // Of the buildData flags, only isDSPEnabled is used here.
        val possibleTitles = getPossibleTitles(isFwaUser, isDSPEnabled, cardTitles, cardTitlesNoDsp, cardTitlesShp)

        val dynamicCardTitle = possibleTitles[Random.nextInt(0, possibleTitles.size)]

        // Can be null, in which case the card gets no click URL.
        val uri = getUriToString(dynamicCardTitle, cardTitles, cardTitlesShp)

        trackGA()

        return DynamicCardData(
            dynamicCardType = DynamicCardTypes.REPORT,
            dynamicCardTitle = dynamicCardTitle,
            dynamicCardDrawableBackground = R.drawable.bg_dynamic_card_fwa,
            dynamicCardDrawableLogo = R.drawable.ic_dynamic_card_report,
            clickUrl = uri
        )
    }
    //endregion

    //region PrivateMethods
    private fun getPossibleTitles(
        isFwaUser: Boolean,
        isDSPEnabled: Boolean,
        cardTitles: Array<String>,
        cardTitlesNoDsp: Array<String>,
        cardTitlesShp: Array<String>
    ): Array<String> {
        return if(!isFwaUser) {
            val currentBillingAccount = SessionManager.getInstance().currentBillingAccount
            // This inner return exits the function directly with the branch result, so the outer
            // return sees the same value.
            return if(currentBillingAccount != null) {
                currentBillingAccount.segment.let {
                    // With DSP on, residential accounts get only the DSP titles, and every other
                    // segment also gets the SHP titles. With DSP off, every segment falls back to
                    // the no-DSP list.
                    if(it == Segment.RESIDENTIAL && isDSPEnabled) {
                        cardTitles
                    } else if(isDSPEnabled) {
                        cardTitles + cardTitlesShp
                    } else {
                        cardTitlesNoDsp
                    }
                }
            } else {
                cardTitlesNoDsp
            }
        } else {
            // For FWA users the segment is not consulted; only the DSP flag picks the list.
            if(isDSPEnabled) {
                cardTitles
            } else {
                cardTitlesNoDsp
            }
        }
    }
    private fun getUriToString(
        dynamicCardTitle: String,
        cardTitles: Array<String>,
        cardTitlesShp: Array<String>
    ) = when(dynamicCardTitle) {
        // Branches are tried in order, and the first one whose value equals the title wins.
        // Reaching a branch requires cardTitles to have at least four entries and cardTitlesShp at
        // least one.
        cardTitles[0], cardTitles[3], cardTitlesShp[0] -> {
            Uri.parse("mfapp://nexxt/profiles").toString()
        }
        // For example, if the drawn title equals cardTitles[2], the first branch fails and this
        // one returns the report link.
        cardTitles[1], cardTitles[2] -> {
            Uri.parse("mfapp://nexxt/mynet/report").toString()
        }
        else -> {
            // Titles from the no-DSP list reach this branch unless they equal one of the titles
            // listed above.
            null
        }
    }
    //endregion

    //region Analytics
    private fun trackGA() {
        // Sent on each build, after the title and link are chosen.
        AnalyticsManager.sendEventTracking("NeXXt Dynamic Card","RandomDynamicCard", "RandomDynamicCard")
    }
    //endregion
}
