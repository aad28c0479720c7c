package it.telnotor.myfastweb.fastwebup.presenters

import android.content.Intent
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter

interface SplashPresenter : BaseFastwebupPresenter {
    /**
     * Serves the actions that came with the init data, then moves on to the section.
     */
    fun checkActions()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    /**
     * The init data is already held by the manager: the view gets it without a request.
     */
    fun onInitLoyaltyDataExists()
}
