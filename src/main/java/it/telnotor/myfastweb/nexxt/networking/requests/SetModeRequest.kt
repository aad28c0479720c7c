/*
 * Builds the request that sets the mode of one CPE box, identified only by cpeBoxId rather than
 * the account, cpeIp and imsi that most sibling requests send.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.ManipulateModeData
import it.telnotor.myfastweb.nexxt.networking.response.SetModeResponse

/**
 * The base request is typed with ManipulateModeData instead of Any, while SetModeResponse is the
 * response class handed over.
 */
class SetModeRequest(
    cpeBoxId: String,
    mode: DspMode,
    listener: Response.Listener<*>,
    errorListener: Response.ErrorListener): BaseFallbackCacheRequest<ManipulateModeData>(Services.NEXXT_DSP_SET_MODE, SetModeResponse::class.java, listener, errorListener) {

    @field:Expose
    @field:SerializedName("cpeBoxId")
    val cpeBoxId: String

    @field:Expose
    @field:SerializedName("mode")
    val mode: DspMode

    init {
        this.cpeBoxId = cpeBoxId
        this.mode = mode
    }
}
