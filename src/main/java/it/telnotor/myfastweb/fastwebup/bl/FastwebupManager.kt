package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.models.HowItWorks
import it.telnotor.myfastweb.fastwebup.models.MonthlyPackages

/**
 * Process-wide state shared by the BL classes; clearData brings every field back to its start
 * value.
 */
object FastwebupManager {

    var tier: Int = 0
    /**
     * The BL classes treat an empty value as an expired session.
     */
    var masterBillingAccount: String = ""
    var packages: ArrayList<MonthlyPackages> = ArrayList()

    var hasShownOnboarding: Boolean = false
    var isFromProfile: Boolean = false
    var isFromMenu: Boolean = false

    var contestData: GetContestData? = null

    var howItWorks: HowItWorks = HowItWorks("", "")

    fun clearData() {
        masterBillingAccount = ""
        // Puts in a new list instead of clearing the old one, so a reference held elsewhere keeps
        // its old contents.
        packages = ArrayList()

        hasShownOnboarding = false

        tier = 0

        isFromProfile = false
        isFromMenu = false

        contestData = null

        howItWorks = HowItWorks("", "")
    }
}
