/*
 * Presenter for the profile edit screen. It enables the save button only when the form differs
 * from the values it started with, and it runs the logout flow. setInitialData must be called
 * first; until then checkData does nothing. Logout goes through LogoutBL, which reports back to
 * onLogoutFinished.
 */
package it.telnotor.myfastweb.nexxt.presenter

import android.content.Intent
import android.os.Bundle
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.bl.LogoutBL
import it.telnotor.myfastweb.bl.callbacks.LogoutCallbacks
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView

class DspEditProfilePresenterImpl(private val view: ProfileGenericView):
    ProfileGenericPresenterImpl(FragmentType.EDIT_PROFILE, view),
    DspEditProfilePresenter, LogoutCallbacks {

    private var mModel: DspEditProfilePresenterModel? = null

    override fun checkData(model: DspEditProfilePresenterModel) {
        mModel?.let {
            // Equality is the data class's structural comparison of propic, name and userRole.
            if (it == model) {
                view.disableSaveBtn()
            } else {
                view.enableSaveBtn()
            }
        }
    }

    override fun onLogoutFinished() {
        view.hideProgress()
        val extras = Bundle()
        // Tells the launched activity that it was opened after logout.
        extras.putInt("extra_from_logout", 1)
        view.goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), Intent.FLAG_ACTIVITY_SINGLE_TOP, extras, true)
    }

    override fun setInitialData(model: DspEditProfilePresenterModel) {
        this.mModel = model
    }

    override fun startLogoutFlow() {
        view.showProgress(null)
        LogoutBL(this, view).doLogout()
    }

    data class DspEditProfilePresenterModel(
        var propic: Int,
        var name: String?,
        var userRole: DspUserRole?
    )
}
