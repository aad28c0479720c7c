/*
 * Screens use it to toggle a loader, copy a code, and open a web view with an optional title and
 * extras under a request code. It also lets them react to settings success or failure, show a zero
 * rating and take an initial state.
 */
package it.telnotor.myfastweb.fastwebup.views.base

import android.os.Bundle
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.fastwebup.models.FastwebupData

/**
 * View contract shared by the fastwebup screens; [it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment]
 * holds the default behaviour.
 */
interface BaseFastwebupView : BaseView {

    fun showLoader()

    fun hideLoader()

    fun copyCodeClicked(code: String)

    fun launchWebView(title: String?, url: String, extras: Bundle?, requestCode: Int)

    fun onSettingsFailed(message: String?)

    fun showZeroRating()

    fun onSettingsReceived(data: FastwebupData)

    fun setInitialState(data: FastwebupData)
}
