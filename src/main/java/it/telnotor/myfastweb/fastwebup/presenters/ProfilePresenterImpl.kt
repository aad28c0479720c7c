/*
 * Loads and updates the loyalty profile through a ProfileBL that reports back to this presenter,
 * and formats profile values for ProfileView. init shows the loader and sends a BASE request with
 * no payload, and the loader is hidden when either the response or the failure arrives. Tier codes
 * map to a drawable and a label. updateAccountFields sends a SPOT_OPERATION request, and the two
 * account callbacks forward their outcome to the view.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.ProfileBL
import it.telnotor.myfastweb.fastwebup.bl.callbacks.ProfileCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.models.enums.UserTier
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.ProfileView
import java.util.Locale

class ProfilePresenterImpl(
    private val mView: ProfileView
) :
    BaseFastwebupPresenterImpl(mView),
    ProfilePresenter,
    ProfileCallbacks {

    private val mProfileBL = ProfileBL(this)

    override fun doSettingsRequest(data: FastwebupData) {
        mProfileBL.doSettingsRequest(data)
    }

    /**
     * Lowercases both names, splits each on single spaces and title-cases the first character of
     * every non-empty piece, adding each piece followed by a space. A null name becomes empty but
     * still adds one space, so ("gian LUCA", null) gives "Gian Luca " with two trailing spaces.
     */
    override fun getUpperCasedName(firstName: String?, lastName: String?): String {
        val un = firstName?.lowercase(Locale.getDefault()) ?: ""
        val cogn = lastName?.lowercase(Locale.getDefault()) ?: ""

        val unbits = un.split(" ")
        val cgbits = cogn.split(" ")

        val tutto = StringBuilder()
        unbits.forEach {
            var appo = it
            if (appo.isNotEmpty()) {
                appo = "${if (appo.get(0).isLowerCase()) appo.get(0)
                    .titlecase(Locale.getDefault()) else appo.get(0)}${appo.substring(1)}"
            }
            tutto.append(appo).append(" ")
        }
        cgbits.forEach {
            var appo = it
            if (appo.isNotEmpty()) {
                appo = "${if (appo.get(0).isLowerCase()) appo.get(0)
                    .titlecase(Locale.getDefault()) else appo.get(0)}${appo.substring(1)}"
            }
            tutto.append(appo).append(" ")
        }
        return tutto.toString()
    }

    override fun init() {
        mView.showLoader()
        mProfileBL.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    override fun onAccountFieldsUpdateFailed() {
        mView.onAccountFieldsUpdateFailed()
    }

    override fun onAccountFieldsUpdated() {
        mView.onAccountFieldsUpdated()
    }

    /**
     * The super call runs first, and then the loader shown by init is hidden.
     */
    override fun onSettingsLoadingFailed(message: String?) {
        super.onSettingsLoadingFailed(message)
        mView.hideLoader()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        mView.hideLoader()
        mView.onSettingsReceived(data)
    }

    /**
     * JUMPER and any unknown code both give ic_wallet_big. Every drawable is resolved through
     * MyTelnotor.getGlobalContext().
     */
    override fun selectTierRes(tier: Int): Drawable? {
        return if(tier == UserTier.JUMPER.code){
            ContextCompat.getDrawable(
                MyTelnotor.getGlobalContext(),
                R.drawable.ic_wallet_big
            )
        } else if(tier == UserTier.SPRINTER.code){
            ContextCompat.getDrawable(
                MyTelnotor.getGlobalContext(),
                R.drawable.ic_profile_baby_runner
            )
        } else if(tier == UserTier.DREAMER.code){
            ContextCompat.getDrawable(
                MyTelnotor.getGlobalContext(),
                R.drawable.ic_profile_running
            )
        } else {
            ContextCompat.getDrawable(
                MyTelnotor.getGlobalContext(),
                R.drawable.ic_wallet_big
            )
        }
    }

    /**
     * An unknown code gives an empty string rather than a label.
     */
    override fun selectTierString(tier: Int): String {
        return if(tier == UserTier.JUMPER.code){
           "JUMPER"
        } else if(tier == UserTier.SPRINTER.code){
            "SPRINTER"
        } else if(tier == UserTier.DREAMER.code){
            "DREAMER"
        } else {
            ""
        }
    }

    /**
     * The Boolean is sent as the request payload.
     */
    override fun updateAccountFields(updated: Boolean) {
        mProfileBL.doSettingsRequest(FastwebupData(RequestType.SPOT_OPERATION, updated))
    }
}
