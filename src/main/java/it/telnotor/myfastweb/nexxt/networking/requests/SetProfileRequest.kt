/*
 * Builds the request that sets a DSP profile, sending the DspSetProfile under "profile" with cpeIp
 * and imsi; unlike most siblings it carries no billingAccountId.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.networking.response.SetProfileResponse

/**
 * The parameter order differs from the siblings, with profile coming first.
 */
class SetProfileRequest(
    profile: DspSetProfile,
    cpeIp: String?,
    imsi: String,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<Any>(
    Services.NEXXT_SET_PROFILE,
    SetProfileResponse::class.java,
    listener,
    errorListener
) {

    /**
     * Declared var, so the profile can be replaced after construction; cpeIp and imsi stay fixed.
     */
    @field:Expose
    @field:SerializedName("profile")
    var profile: DspSetProfile

    @field:Expose
    @field:SerializedName("cpeIp")
    val cpeIp: String?

    @field:Expose
    @field:SerializedName("imsi")
    val imsi: String

    init {
        this.profile = profile
        this.cpeIp = cpeIp
        this.imsi = imsi
    }
}
