/*
 * Keeps process-wide DSP session state in one singleton. It holds the current profile and its
 * complete form, the profile being set up, the selected mode, the secondary user, the role and
 * access token, the profile list and the invitations sent per profile. Callers read and write it
 * directly. clearData resets all of it, while destroyProfile and destroyProfileSetup drop only
 * part.
 */
package it.telnotor.myfastweb.nexxt.bl

import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.fragments.cards.base.BaseDynamicCard
import it.telnotor.myfastweb.nexxt.model.DspCpeSecondary
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole

object DspManager {

    /**
     * mode and the two flags below have private setters, so they change only through setMode or
     * clearData.
     */
    var mode: DspMode? = null
        private set

    var profile: DspProfileBaseResponse? = null
    var profileSetup: DspSetProfile? = null
        private set
    var completeProfile: DspProfileCompleteResponse? = null
        /**
         * The setter gets its own JVM name because setCompleteProfile below has the same JVM
         * signature. Assigning this property leaves profile unchanged, whereas setCompleteProfile
         * updates both.
         */
        @JvmName("assignCompleteProfile") set

    var isApp2AppOk = false

    var secondaryUser: DspCpeSecondary? = null

    var isModeAdded = false
        private set
    var isModeCanceled = false
        private set

    var isSecondaryUserChanged = false
    var secondaryUserDeletedHimself = false

    var dspUserRole  = DspUserRole.user
    var dspAccessToken = ""

    var dynamicCard : BaseDynamicCard.DynamicCardData?  = null

    /**
     * This list instance survives setProfilesList calls, so a reference taken from profilesList
     * sees later updates until clearData swaps in a new list.
     */
    private var mProfilesList = ArrayList<DspProfileBaseResponse>()
    /**
     * Maps a profile uuid to its invitation id. A later setInvitationSent for the same uuid
     * replaces the earlier id.
     */
    private var mProfilesWithInvitationSent = HashMap<String, String>()
    private var mInvitationHasBeenSent = false


    private var mModesList: ArrayList<DspMode> = ArrayList()

    private var mModesPerProfile = LinkedHashMap<String, ArrayList<DspMode>>()

    // Method forms of the properties above, for the callers that use them as methods.
    @JvmName("profileValue") fun getProfile(): DspProfileBaseResponse? = profile
    @JvmName("profileValue") fun setProfile(profile: DspProfileBaseResponse?) { this.profile = profile }
    @JvmName("profileSetupValue") fun getProfileSetup(): DspSetProfile? = profileSetup
    @JvmName("completeProfileValue") fun getCompleteProfile(): DspProfileCompleteResponse? = completeProfile
    @JvmName("profilesListValue") fun getProfilesList(): ArrayList<DspProfileBaseResponse> = profilesList
    @JvmName("secondaryUserValue") fun getSecondaryUser(): DspCpeSecondary? = secondaryUser
    @JvmName("secondaryUserValue") fun setSecondaryUser(user: DspCpeSecondary?) { secondaryUser = user }
    @JvmName("secondaryUserChangedValue") fun isSecondaryUserChanged(): Boolean = isSecondaryUserChanged
    @JvmName("secondaryUserChangedValue") fun setSecondaryUserChanged(changed: Boolean) { isSecondaryUserChanged = changed }
    @JvmName("secondaryUserDeletedHimselfValue") fun getSecondaryUserDeletedHimself(): Boolean = secondaryUserDeletedHimself
    @JvmName("dspUserRoleValue") fun getDspUserRole(): DspUserRole = dspUserRole
    @JvmName("dspUserRoleValue") fun setDspUserRole(role: DspUserRole) { dspUserRole = role }
    @JvmName("dspAccessTokenValue") fun getDspAccessToken(): String = dspAccessToken
    @JvmName("dynamicCardValue") fun setDynamicCard(card: BaseDynamicCard.DynamicCardData?) { dynamicCard = card }


    /**
     * Collections are replaced with new instances rather than cleared, so a list or map obtained
     * earlier keeps its old contents.
     */
    fun clearData() {
        profile = null
        completeProfile = null
        mode = null
        mProfilesList = ArrayList()
        mProfilesWithInvitationSent = HashMap<String, String>()
        mModesList = ArrayList<DspMode>()
        mModesPerProfile = LinkedHashMap<String, ArrayList<DspMode>>()
        profileSetup = null
        isModeCanceled = false
        isModeAdded = false
        mInvitationHasBeenSent = false
        secondaryUser = null
        dspUserRole = DspUserRole.user
        isSecondaryUserChanged = false
        secondaryUserDeletedHimself = false
        dspAccessToken = ""
        dynamicCard = null
        isApp2AppOk = false
    }

    /**
     * profileSetup, mode and the lists stay in place.
     */
    fun destroyProfile(){
        profile = null
        completeProfile = null
    }

    fun destroyProfileSetup(){
        profileSetup = null
    }

    fun getInvitationIdForProfile(profileUuid: String): String? {
        // Map keys are unique, so the filter keeps at most one entry. The result matches a plain
        // lookup and is null when no invitation was recorded.
        return mProfilesWithInvitationSent
            .filterKeys { k -> k == profileUuid }
            .map { it.value }
            .firstOrNull()

    }

    fun getProfileByUuid(uuid: String): DspProfileBaseResponse? {
        val isSecondaryUser = SessionManager.getInstance().isSecondaryUser
        // For a secondary user, an empty uuid or one missing from the list falls back to the
        // current profile; for example, getProfileByUuid("") returns profile without searching.
        // For other users a miss returns null.
        if(isSecondaryUser) {
            if(uuid.isNotEmpty()){
                for (userProfile in this.profilesList) {
                    if (userProfile.profileUuid == uuid) {
                        return userProfile
                    }
                }
            }
            return profile
        }else {
            for (userProfile in profilesList) {
                if (userProfile.profileUuid == uuid) {
                    return userProfile
                }
            }
            return null
        }
    }

    val profilesList: ArrayList<DspProfileBaseResponse>
        get() {
            return mProfilesList
        }

    fun isInvitationSent(profileUuid: String): Boolean {
        // True only when the uuid is a key, whatever invitation id it holds.
        return mProfilesWithInvitationSent
            .filterKeys { k -> k == profileUuid }.isNotEmpty()
    }

    fun removeInvitationForProfile(profileUuid: String) {
        if (mProfilesWithInvitationSent.containsKey(profileUuid)) {
            mProfilesWithInvitationSent.remove(profileUuid)
        }
    }

    fun setCompleteProfile(profile: DspProfileCompleteResponse) {
        // Assigning the same object to profile keeps getProfile, and so the uuid sent by the
        // digital wellness requests, in step with the complete profile.
        this.profile = profile
        completeProfile = profile
    }

    fun setInvitationSent(profileUuid: String, invitationId: String) {
        mProfilesWithInvitationSent.put(profileUuid, invitationId)
    }

    fun setMode(mode: DspMode?, isModeCanceled: Boolean, isModeAdded: Boolean) {
        this.mode = mode
        this.isModeCanceled = isModeCanceled
        this.isModeAdded = isModeAdded
    }

    fun setProfileSetup(profile: DspSetProfile) {
        profileSetup = profile
    }

    fun setProfilesList(profiles: ArrayList<DspProfileBaseResponse>) {
        // The existing list is cleared and refilled in place. Passing the list returned by
        // profilesList itself would therefore leave it empty.
        mProfilesList.clear()
        mProfilesList.addAll(profiles)
    }
}
