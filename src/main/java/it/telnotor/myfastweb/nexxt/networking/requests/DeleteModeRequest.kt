package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.ManipulateModeData
import it.telnotor.myfastweb.nexxt.networking.response.DeleteModeResponse

/**
 * Sends cpeBoxId and modeUuid; the mode to delete is found by modeUuid within the given box.
 */
class DeleteModeRequest(cpeBoxId: String, modeUuid: String, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<ManipulateModeData>(
    Services.NEXXT_DSP_DELETE_MODE,
    DeleteModeResponse::class.java, listener, errorListener) {

    @RequestField
    @RequestFieldName("cpeBoxId")
    val cpeBoxId = cpeBoxId
    @RequestField
    @RequestFieldName("modeUuid")
    val modeUuid = modeUuid
}
