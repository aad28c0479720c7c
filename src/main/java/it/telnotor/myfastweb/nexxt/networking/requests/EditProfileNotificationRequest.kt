/*
 * Builds the request that saves a profile's notification rule through
 * NEXXT_DSP_EDIT_PROFILE_NOTIFICATION, with the answer parsed as EditProfileNotificationResponse.
 * The body combines cpeBoxId and snoozeTime with the profileUuid and DspRule taken from a
 * DspProfileCompleteResponse. Two requests are compared by profile alone.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.DspRule
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.EditProfileNotificationResponse

/**
 * snoozeTime defaults to 60 when it is omitted. Because it comes before required parameters, a
 * caller who skips it must pass the later arguments by name.
 */
class EditProfileNotificationRequest(@SerializedName("cpeBoxId")
                                     @Expose val cpeBoxId: String,
                                     @SerializedName("snoozeTime")
                                     @Expose val snoozeTime: Int = 60,
                                     profile: DspProfileCompleteResponse,
                                     listener: Response.Listener<*>,
                                     errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GenericEditData>(
    Services.NEXXT_DSP_EDIT_PROFILE_NOTIFICATION,
    EditProfileNotificationResponse::class.java,
    listener,
    errorListener
) {
    @Expose
    @SerializedName("profileUuid")
    val profileUuid = profile.profileUuid
    /**
     * Each !! throws NullPointerException at construction, either when the profile has no
     * profileNotification or when that notification has no rules.
     */
    @Expose
    @SerializedName("rule")
    val rule: DspRule = profile.profileNotification!!.rules!!

    /**
     * Two requests are equal whenever their profileUuid values match, even if their cpeBoxId,
     * snoozeTime or rule differ. Any object of another type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is EditProfileNotificationRequest) {
            other.profileUuid == this.profileUuid
        } else false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
