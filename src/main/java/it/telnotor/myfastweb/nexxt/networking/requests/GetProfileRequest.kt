/*
 * Requests a single profile by its UUID through Services.NEXXT_DSP_GET_PROFILE, decoding
 * GetProfileResponse typed as GetProfileData. The UUID is the only input and may be null. Nothing
 * here checks it before it is copied into the annotated property.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.networking.response.GetProfileResponse

class GetProfileRequest(
    profileUuid: String?,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) :
    BaseFallbackCacheRequest<GetProfileData>(
        Services.NEXXT_DSP_GET_PROFILE,
        GetProfileResponse::class.java,
        listener,
        errorListener
    ) {

    @Expose
    @SerializedName(value = "profileUuid")
    val profileUuid = profileUuid
}
