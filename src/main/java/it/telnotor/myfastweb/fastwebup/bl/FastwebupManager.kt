/*
 * Keeps app-wide Fastwebup state in one singleton that the BL classes read when building requests.
 * This state includes the tier and the master billing account, and the BL classes treat an empty
 * account as an expired session.
 */
package it.telnotor.myfastweb.fastwebup.bl

import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.models.HowItWorks
import it.telnotor.myfastweb.fastwebup.models.MonthlyPackages

object FastwebupManager {

    @JvmField var tier: Int = 0
    @JvmField var masterBillingAccount: String = ""
    var packages: ArrayList<MonthlyPackages> = ArrayList()

    var hasShownOnboarding: Boolean = false
    @JvmField var isFromProfile: Boolean = false
    @JvmField var isFromMenu: Boolean = false

    @JvmField var contestData: GetContestData? = null

    @JvmField var howItWorks: HowItWorks = HowItWorks("", "")

    fun getTier() = tier
    fun getMasterBillingAccount() = masterBillingAccount
    fun getHowItWorks() = howItWorks
    fun getContestData() = contestData
    fun setContestData(data: GetContestData?) { contestData = data }
    fun isFromProfile() = isFromProfile
    fun setFromProfile(value: Boolean) { isFromProfile = value }
    fun isFromMenu() = isFromMenu
    fun setFromMenu(value: Boolean) { isFromMenu = value }

    /**
     * Restores every field to its initial value. packages gets a new list, so older references
     * keep the old items.
     */
    fun clearData() {
        masterBillingAccount = ""
        packages = ArrayList()

        hasShownOnboarding = false

        tier = 0

        isFromProfile = false
        isFromMenu = false

        contestData = null

        howItWorks = HowItWorks("", "")
    }
}
