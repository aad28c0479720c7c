/*
 * Presenter for a network-status speed-test screen: init starts the inherited first requests, and
 * a support click opens a web view activity through the view, titled with the support string and
 * pointed at the configured CPE improvement URL.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.os.Bundle
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FwWebViewActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView

class DbNetworkStatusSpeedtestPresenterImpl(fragmentType: FragmentType, private val networkSettingsView: NetworkSettingsView) : NetworkSettingsBasePresenterImpl(fragmentType, networkSettingsView), DbNetworkStatusSpeedtestPresenter {

    /**
     * Delegates entirely to the inherited doFirstRequests.
     */
    override fun init() {
        doFirstRequests()
    }

    override fun onGoToSupportClicked() {
        // Read on each click rather than cached, so the current session configuration decides
        // which page opens.
        val urlSpeedTest = SessionManager.getInstance().configuration.howToImproveCpeUrl
        val bundle = Bundle()
        bundle.putString("extra_toolbar_title", MyTelnotor.getGlobalContext().getString(R.string.support_web_view_title))
        bundle.putString("arg_base_url", urlSpeedTest)
        networkSettingsView.goToActivity(FwWebViewActivity::class.java, 0, bundle, false)
    }

}
