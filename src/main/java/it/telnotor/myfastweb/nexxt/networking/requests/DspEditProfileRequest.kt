/*
 * Builds a request that edits a profile. The profile id and profile body are copied out of a
 * DspEditProfile when the request is built and are sent as top-level JSON fields; two requests are
 * equal when both values match.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspEditProfile
import it.telnotor.myfastweb.nexxt.model.DspProfile
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.DspEditProfileResponse

class DspEditProfileRequest(
        dspEditProfile: DspEditProfile,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_EDIT_PROFILE, DspEditProfileResponse::class.java, listener, errorListener) {

    /**
     * Read once at construction. The DspEditProfile argument is not kept, so only these copied
     * values are serialized and compared.
     */
    @field:Expose
    @field:SerializedName("profileUuid")
    val profileUuid: String = dspEditProfile.profileUuid

    @field:Expose
    @field:SerializedName("profile")
    val profile: DspProfile = dspEditProfile.profile

    override fun equals(other: Any?): Boolean {
        if (other is DspEditProfileRequest) {
            // Compares by value, so requests built from different DspEditProfile objects with
            // equal profileUuid and profile are equal. Any other type, and null, gives false.
            return other.profileUuid == profileUuid && other.profile == profile
        }
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
