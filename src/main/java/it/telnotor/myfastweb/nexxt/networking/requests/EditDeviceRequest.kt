/*
 * Builds a request that relabels a device. cpeBoxId is given directly, while profileUuid,
 * deviceUuid and label are copied from an EditDeviceModel into top-level JSON fields.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.EditDeviceResponse

class EditDeviceRequest(
        @field:Expose
        @field:SerializedName("cpeBoxId")
        val cpeBoxId: String,
        editDeviceModel: EditDeviceModel,
        listener: Response.Listener<*>,
        errorListener: Response.ErrorListener
) : BaseFallbackCacheRequest<GenericEditData>(Services.NEXXT_DSP_EDIT_DEVICE, EditDeviceResponse::class.java, listener, errorListener) {

    /**
     * Copied at construction. The model is not stored, so the JSON has four flat fields instead of
     * a nested object.
     */
    @field:Expose
    @field:SerializedName("profileUuid")
    val profileUuid: String = editDeviceModel.profileUuid

    @field:Expose
    @field:SerializedName("deviceUuid")
    val deviceUuid: String = editDeviceModel.deviceUuid

    @field:Expose
    @field:SerializedName("label")
    val label: String = editDeviceModel.label

    /**
     * A data class, so callers get value equality and copy() when they build the three values
     * passed in.
     */
    data class EditDeviceModel(val profileUuid: String, val deviceUuid: String, val label: String)
}
