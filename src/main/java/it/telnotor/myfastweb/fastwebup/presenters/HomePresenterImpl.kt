/*
 * Loads home content through HomeBL and maps numeric user tier codes to icons and names for
 * display. Received content goes straight to the view without the base handling. Failures are not
 * overridden, so they are left to the base presenter.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.HomeBL
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.models.enums.UserTier
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.HomeView

class HomePresenterImpl(private val mView: HomeView) : BaseFastwebupPresenterImpl(mView), HomePresenter {

    private val mHomeBL = HomeBL(this)

    /**
     * The passed data is ignored: every call sends a GET request with no payload, and no loader is
     * shown.
     */
    override fun doSettingsRequest(data: FastwebupData) {
        mHomeBL.doSettingsRequest(FastwebupData(RequestType.GET, null))
    }

    /**
     * A code matching no tier gives 0 here, and getUserTierName gives an empty string, so callers
     * should check for these values before using them.
     */
    override fun getUserTierIcon(tier: Int): Int {
        when {
            tier == UserTier.JUMPER.code -> return R.drawable.ic_tier_jumper
            tier == UserTier.SPRINTER.code -> return R.drawable.ic_tier_sprinter
            tier == UserTier.DREAMER.code -> return R.drawable.ic_tier_dreamer
        }
        return 0
    }

    override fun getUserTierName(tier: Int): String {
        when {
            tier == UserTier.JUMPER.code -> return UserTier.JUMPER.name
            tier == UserTier.SPRINTER.code -> return UserTier.SPRINTER.name
            tier == UserTier.DREAMER.code -> return UserTier.DREAMER.name
        }
        return ""
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mView.onSettingsReceived(data)
    }
}
