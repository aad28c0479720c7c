/*
 * Builds the dashboard: it chooses the widget fragments once, then picks a single dynamic card.
 * The card depends on three separate signals: the Nexxt/booster status broadcast, the
 * booster-installation response or its error, and the SHP broadcast. Each signal is recorded in a
 * flag. The SHP handler builds the card only after the other two have arrived, the booster
 * handlers build once the SHP flag is set, and onResume rechecks all three. buildCard does nothing
 * while paused. Card choice reads profiling keys from the FWA or the regular menu map, depending
 * on the user type.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.os.Bundle

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.fragments.DbCallHistoryFragment
import it.telnotor.myfastweb.nexxt.fragments.DbLedFragment
import it.telnotor.myfastweb.nexxt.fragments.DbProfilesFragment
import it.telnotor.myfastweb.nexxt.fragments.DbShpFragment
import it.telnotor.myfastweb.nexxt.fragments.DbSmartPriorityFragment
import it.telnotor.myfastweb.nexxt.fragments.DbVocalAssistantSettingsFragment
import it.telnotor.myfastweb.nexxt.fragments.DbWifiNewSettingsFragment
import it.telnotor.myfastweb.nexxt.fragments.DbWifiSettingsFragment
import it.telnotor.myfastweb.nexxt.fragments.ProfileTypeContentActivitiesFragment
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.utils.DynamicCardFactory
import it.telnotor.myfastweb.nexxt.view.DashboardView
import it.telnotor.myfastweb.presenter.FwWebViewPresenter
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.checkKeyNexxt

import java.security.SecureRandom
import java.util.ArrayList

class DashboardPresenterImpl(private val mView: DashboardView) : DashboardPresenter {

    /**
     * Stays true after the first init, so fragments, which is only ever appended to, is never
     * filled twice.
     */
    private var initialized: Boolean = false
    private var fragments = ArrayList<DashboardBaseFragment>()
    /**
     * Starts true so that no card is built before the first onResume.
     */
    private var mPaused = true

    /**
     * These three flags record which of the signals the card depends on have arrived.
     */
    private var mIsNexxtAndBoosterBroadcastReceived = false
    private var mIsShpBroadcastReceived = false
    private var mIsResponseReceived = false

    /**
     * The status fields start with defaults until the broadcast and the booster response overwrite
     * them. An error response leaves the booster counted as installed.
     */
    private var mIsNexxtConnected = true
    private var mIsBoosterConnected = true
    private var mIsBoosterConnectedConsistent = true
    private var mIsBoosterInstalled = true
    private var mIsBoosterInstalledNexxtOne = false
    private var mShouldShowShpCard = false

    /**
     * A card already held by DspManager wins and is built with no arguments. Otherwise one card is
     * drawn at random from buildListOfCards and given the connection flags.
     */
    private fun buildCard() {
        if (!mPaused) {
            val dspCard = DspManager.dynamicCard

            if(dspCard != null) {
                val card = DynamicCardFactory.buildDynamicCard(dspCard.type, null)
                mView.loadDynamicCard(card)
                return
            }

            val isFwaUser = SessionManager.getInstance().isFwaUser
            val menuItemsMap = if (isFwaUser) SessionManagerFwa.menuItemsMap else SessionManager.getInstance().menuItemsMap
            // The N_P_DS_CARDS key has two uses: it removes the basic cards from the pool
            // (skipBasic), and it is passed to the card as arg_include_dsp.
            val includeDspCards = menuItemsMap.checkKeyNexxt(ProfilingKey.N_P_DS_CARDS)
            val availableCards = buildListOfCards(includeDspCards)

            if (availableCards.isNotEmpty()) {
                // nextInt(size) returns a value from 0 to size-1. For example, a pool of 5 cards
                // gives an index from 0 to 4.
                val rndIndex = SecureRandom().nextInt(availableCards.size)

                val typeToBuild = availableCards[rndIndex]

                val args = Bundle()
                args.putBoolean("arg_is_nexxt_connected", mIsNexxtConnected)
                args.putBoolean("arg_is_booster_connected", mIsBoosterConnected)
                args.putBoolean("arg_include_dsp", includeDspCards)

                val card = DynamicCardFactory.buildDynamicCard(typeToBuild, args)

                mView.loadDynamicCard(card)
            }
        }

    }

    /**
     * Precedence is simplified, then secondary, then FWA, then normal. A secondary FWA user
     * therefore gets the secondary layout.
     */
    private fun buildFragments(simplifiedDashboard: Boolean) {
        val isSecondaryUser = SessionManager.getInstance().isSecondaryUser
        val isFwaUser = SessionManager.getInstance().isFwaUser

        if (simplifiedDashboard) {
            buildSimplifiedDashboard()
            return
        }

        if (isSecondaryUser) {
            buildSecondaryDashboard()
            return
        }

        if (isFwaUser) {
            buildFwaDashboard()
        } else {
            buildNormalDashboard()
        }

    }

    /**
     * The FWA layout never holds a DbShpFragment, so the card does not wait for the SHP broadcast.
     */
    private fun buildFwaDashboard() {
        val menuItems = SessionManagerFwa.menuItemsMap
        val hasProfiles = menuItems.checkKeyNexxt(ProfilingKey.N_P_PROFILES)
        val hasSmartPriorities = menuItems.checkKeyNexxt(ProfilingKey.N_P_SMARTPRIORITIES)

        mIsShpBroadcastReceived = true

        // The new digital-services layout ignores the profiles and smart-priority keys.
        if (SessionManager.getInstance().isNewDigitalServicesCb) {
            fragments.add(DbWifiNewSettingsFragment())
            fragments.add(DbLedFragment())
            fragments.add(DbVocalAssistantSettingsFragment())
        } else {
            if (hasProfiles) {
                fragments.add(DbProfilesFragment())
            }

            fragments.add(DbWifiSettingsFragment())

            if (hasSmartPriorities) {
                fragments.add(DbSmartPriorityFragment())
            }

            fragments.add(DbVocalAssistantSettingsFragment())
        }

        mView.loadWidgets(fragments)
    }

    /**
     * The conditions form a priority chain. Each of the first four branches yields a single card,
     * so the choice there is fixed, and only the final branch yields a pool to draw from. For
     * example, a missing booster gives only TALKING_NEXXT_INSTALL, whatever the connection state.
     */
    private fun buildListOfCards(skipBasic: Boolean): ArrayList<DynamicCardTypes> {
        val isFwaUser = SessionManager.getInstance().isFwaUser
        val menuItems = getMenuItemsMap(isFwaUser)
        val availableCards = ArrayList<DynamicCardTypes>()

        if (!mIsBoosterInstalled) { //booster non installato
            availableCards.add(DynamicCardTypes.TALKING_NEXXT_INSTALL)
        } else if (!mIsNexxtConnected && !SessionManager.getInstance().isNexxtOne
            || !mIsBoosterConnected
        ) { //nexxt o booster non connesso
            // Reached when (!mIsNexxtConnected && !isNexxtOne) || !mIsBoosterConnected, because &&
            // binds tighter than ||. A Nexxt One with Nexxt disconnected but booster connected
            // falls through to the later branches.
            availableCards.add(DynamicCardTypes.ALEXA_LINKING)
        } else if (shouldShowApp2AppCard(menuItems)) {
            availableCards.add(DynamicCardTypes.APP_2_APP)
        } else if (mShouldShowShpCard) {
            availableCards.add(DynamicCardTypes.SHP)
        } else {

            // With skipBasic, the first three card types are left out. A non-Nexxt-One pool then
            // has 5 cards instead of 8.
            if (!skipBasic) {
                availableCards.add(DynamicCardTypes.PADLOCK)
                availableCards.add(DynamicCardTypes.SPEEDOMETER)
                // On a Nexxt One, these cards need a booster counted by extendersCount > 0 and a
                // consistent booster connection. Without these, a full pool on a Nexxt One is 4
                // cards.
                if (!SessionManager.getInstance().isNexxtOne
                    || SessionManager.getInstance().isNexxtOne && mIsBoosterInstalledNexxtOne && mIsBoosterConnectedConsistent
                ) {
                    availableCards.add(DynamicCardTypes.ALEXA_GENERIC)
                }
            }

            if (!SessionManager.getInstance().isNexxtOne
                || SessionManager.getInstance().isNexxtOne && mIsBoosterInstalledNexxtOne && mIsBoosterConnectedConsistent
            ) {
                availableCards.add(DynamicCardTypes.TALKING_NEXXT)
                availableCards.add(DynamicCardTypes.BUBBLE)
                availableCards.add(DynamicCardTypes.SPOTIFY)
            }

            // These two are added whenever the final branch is reached, so the pool is never
            // empty.
            availableCards.add(DynamicCardTypes.HOUSE)
            availableCards.add(DynamicCardTypes.TURN_OFF)
        }

        return availableCards
    }

    private fun buildNormalDashboard() {
        val menuItems = SessionManager.getInstance().menuItemsMap

        val hasProfiles = menuItems.checkKeyNexxt(ProfilingKey.N_P_PROFILES)
        val hasSmartPriorities = menuItems.checkKeyNexxt(ProfilingKey.N_P_SMARTPRIORITIES)
        val hasShpBackupKey = menuItems.checkKeyNexxt(ProfilingKey.N_P_SHPBACKUP)

        // Without the SHP backup key there is no SHP widget, so the flag is preset. With the key,
        // the card waits for onNexxtShpBroadcastReceived.
        mIsShpBroadcastReceived = !hasShpBackupKey

        if (SessionManager.getInstance().isNewDigitalServicesCb) {
            fragments.add(DbWifiNewSettingsFragment())
            fragments.add(DbLedFragment())
            if (hasShpBackupKey) {
                fragments.add(DbShpFragment())
            }
            fragments.add(DbVocalAssistantSettingsFragment())

            // The call-history widget is left out when isFwaOnBf is set.
            if (!SessionManager.getInstance().isFwaOnBf) {
                fragments.add(DbCallHistoryFragment())
            }
        } else {
            if (hasProfiles) {
                fragments.add(DbProfilesFragment())
            }
            fragments.add(DbWifiSettingsFragment())
            if (hasSmartPriorities) {
                fragments.add(DbSmartPriorityFragment())
            }
            if (hasShpBackupKey) {
                fragments.add(DbShpFragment())
            }
            fragments.add(DbVocalAssistantSettingsFragment())

            if (!SessionManager.getInstance().isFwaOnBf) {
                fragments.add(DbCallHistoryFragment())
            }
        }

        mView.loadWidgets(fragments)
    }

    private fun buildSecondaryDashboard() {
        //build activities fragment
        val fragment = ProfileTypeContentActivitiesFragment.newInstance(shouldShowKids = false, showAsDashboardCard = true, callback = object : ProfileTypeContentActivitiesFragment.Action {
            // The back button is shown and the chips are hidden before navigating. The profile
            // UUID, possibly null, is passed under "profile_uuid".
            override fun navigateToOnlineActivitiesNexxtInnerFragment(profileUUID: String?) {
                val args = Bundle()
                args.putString("profile_uuid", profileUUID)
                mView.showBackButton(true)
                mView.hideToolbarChips()
                mView.navigateToSection(R.id.db_online_activities_nexxt, args)
            }
        })
        fragments.add(fragment)

        //build profiles fragment
        fragments.add(DbProfilesFragment())

        //build priorities fragment
        fragments.add(DbSmartPriorityFragment())

        // The secondary layout has no SHP widget, so the card does not wait for that broadcast.
        mIsShpBroadcastReceived = true

        mView.loadWidgets(fragments)
    }

    /**
     * The simplified layout has only two widgets, and the Wi-Fi widget is flagged through
     * is_simplified_dashboard.
     */
    private fun buildSimplifiedDashboard() {
        val args = Bundle()
        args.putBoolean("is_simplified_dashboard", true)

        val startFragment = DbWifiSettingsFragment()
        startFragment.arguments = args

        fragments.add(startFragment)

        mIsShpBroadcastReceived = true
        fragments.add(DbVocalAssistantSettingsFragment())

        mView.loadWidgets(fragments)
    }

    /**
     * Runs only once per stored preferences: the flag defaults to true, and it is written false
     * before navigating, so later calls skip the webview.
     */
    private fun checkWebview() {
        val oldSharedPrefs = MyTelnotor.getSharedPrefs()
        val shouldOpenNexxtWebview = oldSharedPrefs.getBoolean("should_show_nexxt_webview", true)

        if (shouldOpenNexxtWebview) {
            val editor = oldSharedPrefs.edit()
            editor.putBoolean("should_show_nexxt_webview", false)
            editor.apply()

            mView.goToSpecificWebViewAddress(SessionManager.getInstance().configuration.firstNexxtConfigUrl, null, FwWebViewPresenter.Type.NEXXT)

        }
    }

    private fun getMenuItemsMap(isFwaUser: Boolean): Map<MyMenuItemId, MenuItem?> {
        return if (isFwaUser) {
            SessionManagerFwa.menuItemsMap
        } else {
            SessionManager.getInstance().menuItemsMap
        }
    }

    /**
     * True only when the app-to-app profiling key is present and DspManager reports isApp2AppOk as
     * false.
     */
    private fun shouldShowApp2AppCard(menuItemsMap: Map<MyMenuItemId, MenuItem?>): Boolean {
        return if (menuItemsMap.checkKeyNexxt(ProfilingKey.N_P_APP2APPLINKING)) {
            !DspManager.isApp2AppOk
        } else
            false
    }

    override fun handleDeeplink(deeplink: String) {
        mView.deepLinkToNexxt(deeplink)
    }

    /**
     * hideProgress runs on every call, but the fragments are built only on the first call. A later
     * simplifiedDashboard value has no effect.
     */
    override fun init(simplifiedDashboard: Boolean) {

        mView.hideProgress()
        if (!initialized) {
            initialized = true

            //inizializzazione delle views con tutte le nextgen
            buildFragments(simplifiedDashboard)
        }

    }

    override fun onBoosterInstallation(data: NexxtData) {
        mIsResponseReceived = true
        var boosters = 0

        // data.data must be a GetEasyMeshNodesData; any other type makes this cast throw.
        val responseData = data.data as GetEasyMeshNodesData

        val nodes = responseData.nodes

        if (nodes.isNotEmpty()) {
            for (node in nodes) {
                // Only nodes with the Agent, Repeater or Other role count as boosters.
                if (node.role == EasyMeshRole.Agent || node.role == EasyMeshRole.Repeater || node.role == EasyMeshRole.Other) {
                    boosters++
                }
            }
        }

        val sp = MyTelnotor.getSharedPrefs()
        // A stored value of -1 means nothing has been stored yet, so the first response never
        // sends the event. For example, a stored 1 and a new count of 2 sends it; a stored -1 only
        // stores the 2. A drop in the count also sends it.
        val previousBoosterNumber = sp.getInt("booster_number", -1)

        //verifica che sia un booster nuovo
        if (previousBoosterNumber != -1 && previousBoosterNumber != boosters) {
            AnalyticsManager.sendEventTrackingBooster("Installazione Booster", "Nuovo Booster installato", "")
        }

        sp.edit().putInt("booster_number", boosters).apply()

        // extenderCount stays 0 when a non-FWA user has no billing account or ctpOrder, which
        // makes isBoosterInstalled return true.
        var extenderCount = 0

        if (SessionManager.getInstance().isFwaUser) {
            extenderCount = SessionManagerFwa.extendersCount
        } else {
            SessionManager.getInstance().currentBillingAccount?.ctpOrder?.let {
                extenderCount = it.extendersCount
            }
        }

        // For example, 2 extenders and 1 booster found gives false, which leads to the install
        // card.
        mIsBoosterInstalled = isBoosterInstalled(extenderCount, boosters)
        // This flag looks only at whether extenders exist, not at how many boosters were found.
        mIsBoosterInstalledNexxtOne = extenderCount > 0
        if (mIsShpBroadcastReceived) buildCard()
    }

    /**
     * An error still counts as a response, so the card can be built with the default booster
     * flags.
     */
    override fun onBoosterInstallationError() {
        mIsResponseReceived = true
        if (mIsShpBroadcastReceived) buildCard()
    }

    /**
     * Stores the status and asks the view to check booster installation; this handler does not
     * build the card.
     */
    override fun onNexxtAndBoosterStatusReceived(isNexxtConnected: Boolean, isBoosterConnected: Boolean, isBoosterConnectedConsistent: Boolean) {
        DLog.d(TAG, "onNexxtAndBoosterStatusReceived -> isNexxtConnected: $isNexxtConnected, isBoosterConnected: $isBoosterConnected, isBoosterConnectedConsistent: $isBoosterConnectedConsistent")
        mIsNexxtAndBoosterBroadcastReceived = true
        mIsNexxtConnected = isNexxtConnected
        mIsBoosterConnected = isBoosterConnected
        mIsBoosterConnectedConsistent = isBoosterConnectedConsistent
        mView.checkBoosterInstallation()
    }

    override fun onNexxtShpBroadcastReceived(shouldShowCard: Boolean) {
        DLog.d(TAG, "onNexxtShpBroadcastReceived -> shouldShowCard: $shouldShowCard")
        mIsShpBroadcastReceived = true
        mShouldShowShpCard = shouldShowCard
        // The card is built only once both other signals have arrived, and buildCard itself still
        // requires the screen to be resumed.
        if (mIsNexxtAndBoosterBroadcastReceived && mIsResponseReceived) {
            buildCard()
        }
    }

    override fun onPause() {
        mPaused = true
    }

    /**
     * Every resume with all three signals present draws a fresh card, because the pool is sampled
     * at random.
     */
    override fun onResume() {
        mPaused = false
        if (mIsNexxtAndBoosterBroadcastReceived && mIsResponseReceived && mIsShpBroadcastReceived) {
            buildCard()
        }
    }

    companion object {

        private val TAG = DashboardPresenterImpl::class.simpleName

        /**
         * Zero extenders always counts as installed. Otherwise the booster count must reach the
         * extender count: (2, 1) gives false and (2, 3) gives true. A negative extender count
         * gives false.
         */
        fun isBoosterInstalled(extenderNumber: Int, boosterNumber: Int): Boolean {

            return if (extenderNumber == 0) {
                true
            } else extenderNumber > 0 && boosterNumber >= extenderNumber
        }
    }
}
