/*
 * Presenter for the network status report screen; it reuses the shared network-settings base
 * presenter and starts its first requests on init.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView

class DbNetworkStatusReportPresenterImpl(fragmentType: FragmentType, networkSettingsView: NetworkSettingsView) :
    NetworkSettingsBasePresenterImpl(fragmentType, networkSettingsView), DbNetworkStatusReportPresenter {

    override fun init() {
        doFirstRequests()
    }
}
