/*
 * Presents the profile screens. init checks once that the session data for the current user kind
 * exists before the view loads. Profile fetches go through the service layer, and reads and saves
 * go through the profile settings layer. A fetched profile is stored in DspManager before the view
 * reloads, and edit saves are converted into an edit payload before they are sent.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.NexxtServiceBL
import it.telnotor.myfastweb.nexxt.bl.ProfileGenericBL
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.callbacks.NexxtServiceCallbacks
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.model.DspEditProfile
import it.telnotor.myfastweb.nexxt.model.DspProfile
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView

open class ProfileGenericPresenterImpl(private val fragmentType: FragmentType,
                                       private val mView: ProfileGenericView)
    : NetworkSettingsBasePresenterImpl(fragmentType, mView), ProfileGenericPresenter, NexxtServiceCallbacks {

    /**
     * Both layers get this presenter as their callback target, so results from either come back
     * through the overrides below.
     */
    private val mProfileGenericBL: ProfileGenericBL = ProfileGenericBL(this)
    private val nexxtServiceBL: NexxtServiceBL = NexxtServiceBL(this)
    private var initialized = false

    /**
     * Maps a full profile response to the edit payload. The role becomes null when it is "admin"
     * or empty and is kept otherwise: "admin" gives null, any other non-empty role passes through,
     * and a null role stays null because the empty check is not true for null.
     */
    private fun doProfileToEdit(response: DspProfileCompleteResponse): DspEditProfile {
        val profile = DspProfile(response.name ?: "",
                response.activeModeUuid,
                if (response.userRole == "admin" || response.userRole?.isEmpty() == true) null else response.userRole,
                response.deletable,
                response.readOnly,
                response.profileIcon,
                response.cpeBoxId,
                response.security,
                DspManager.getInvitationIdForProfile(response.profileUuid))
        return DspEditProfile(response.profileUuid, profile)
    }

    override fun doFirstRequests() {
        // For the profile-content and edit-profile fragments the first request is a GET for the
        // current profile; every other fragment type uses the base presenter's requests.
        when (fragmentType) {
            FragmentType.PROFILE_TYPE_CONTENT, FragmentType.EDIT_PROFILE -> {
                // A primary user uses only the stored profile uuid, which may be null. A secondary
                // user falls back to the secondary user's uuid when no profile is stored.
                val uuid: String? = if (!SessionManager.getInstance().isSecondaryUser) {
                    DspManager.getProfile()?.profileUuid
                } else {
                    DspManager.getProfile()?.profileUuid ?: DspManager.getSecondaryUser()?.profileUuid
                }
                mProfileGenericBL.doSettingsRequest(NexxtData(RequestType.GET, uuid))
            }
            else -> super.doFirstRequests()
        }
    }

    override fun getData(data: NexxtData) {
        mData = data
        doFirstRequests()
    }

    override fun getProfile() {
        mView.showLoader()
        // FWA users fetch by the uuid held in SessionManagerFwa. Others use the first box entry of
        // the current billing account that has the admin role, or an empty uuid if none has it.
        // Without a current billing account nothing is requested.
        if (SessionManager.getInstance().isFwaUser) {
            nexxtServiceBL.doGetProfile(SessionManagerFwa.profileUuid)
        } else {
            SessionManager.getInstance().getCurrentBillingAccount()?.cpeBoxId?.let { cpeBoxId ->
                nexxtServiceBL.doGetProfile(cpeBoxId.find { it.userRole == DspUserRole.admin }?.profileUuid
                        ?: "")
            }
        }
    }

    override fun init() {
        // The flag makes repeated calls do nothing until setNotInitialized clears it.
        if (!initialized) {
            initialized = true
            // Each user kind needs its own session object before the view may load: the secondary
            // user, the FWA billing account id, or the current billing account. If that object is
            // missing, the session is handled as expired with the loading error text.
            if (SessionManager.getInstance().isSecondaryUser) {
                if (DspManager.getSecondaryUser() != null) {

                    mView.loadWidgetsOrViews()
                } else {
                    onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.nexxt_loading_error), null)
                }
            } else {
                if (SessionManager.getInstance().isFwaUser) {
                    if (SessionManagerFwa.getBillingAccountId() != null) {
                        mView.loadWidgetsOrViews()
                    } else {
                        onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.nexxt_loading_error), null)
                    }
                } else {
                    if (SessionManager.getInstance().currentBillingAccount != null) {
                        mView.loadWidgetsOrViews()
                    } else {
                        onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.nexxt_loading_error), null)
                    }
                }
            }

        }
    }

    override fun manipulateData(data: NexxtData) {
        mData = data
        doSettingsRequest(data)
    }

    override fun onDeviceInfoFailed(retry: Boolean, errorMessage: String) {
//        nothing to do
    }

    override fun onDeviceInfoFailedErrorResponse(errorMessage: String) {
//        nothing to do
    }

    override fun onDeviceInfoSuccess(data: DeviceInfoData) {
//        nothing to do
    }

    override fun onGenericError(errorMessage: String) {
//        nothing to do
    }

    override fun onGenericSuccess(nexxtData: NexxtData) {
//        nothing to do
    }

    override fun onGetAllProfilesSuccess(getAllProfilesData: GetAllProfilesData) {
//        nothing to do
    }

    /**
     * The same profile is stored both as the profile and as the complete profile before the
     * widgets reload.
     */
    override fun onGetProfileSuccess(getProfilesData: GetProfileData) {
        DspManager.setProfile(getProfilesData.profile)
        DspManager.setCompleteProfile(getProfilesData.profile)
        mView.loadWidgetsOrViews()
    }

    override fun onSaveSettings(data: NexxtData) {
        mView.showLoader()
        // Only edit requests with data, outside the bound-devices fragment, are converted. The
        // cast assumes that the data is then a DspProfileCompleteResponse.
        if (data.data != null && data.type == RequestType.EDIT && fragmentType != FragmentType.PROFILE_TYPE_BOUND_DEVICES) {
            data.data = doProfileToEdit(data.data as DspProfileCompleteResponse)
        }
        mProfileGenericBL.doSettingsRequest(data)
    }

    override fun sendEventTracking(category: String, action: String, label: String) {
        AnalyticsManager.sendEventTracking(category, action, label)
    }

    override fun setNotInitialized() {
        initialized = false
    }

}
