/*
 * Builds the request that deletes a mode on a CPE box. The endpoint constant, response class and
 * listeners go to BaseFallbackCacheRequest, and cpeBoxId and modeUuid are the two Gson-annotated
 * properties.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.ManipulateModeData
import it.telnotor.myfastweb.nexxt.networking.response.DeleteModeResponse

class DeleteModeRequest(cpeBoxId: String, modeUuid: String, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<ManipulateModeData>(
    Services.NEXXT_DSP_DELETE_MODE,
    DeleteModeResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId
    /**
     * The mode is identified only by its uuid; this class holds no other mode data.
     */
    @Expose
    @SerializedName("modeUuid")
    val modeUuid = modeUuid
}
