/*
 * Builds the delete device request for a CPE box. The endpoint constant, response class and
 * listeners go to BaseFallbackCacheRequest, and the two fields of the nested DeleteDeviceModel are
 * unpacked into top-level Gson properties next to cpeBoxId.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GenericDeviceData
import it.telnotor.myfastweb.nexxt.networking.response.DeleteDeviceResponse

class DeleteDeviceRequest(cpeBoxId: String, deleteDeviceModel: DeleteDeviceModel, listener: Response.Listener<*>, errorListener: Response.ErrorListener) : BaseFallbackCacheRequest<GenericDeviceData>(
    Services.NEXXT_DSP_DELETE_DEVICE,
    DeleteDeviceResponse::class.java, listener, errorListener) {

    @Expose
    @SerializedName("cpeBoxId")
    val cpeBoxId = cpeBoxId

    @Expose
    @SerializedName("profileUuid")
    val profileUuid = deleteDeviceModel.profileUuid

    @Expose
    @SerializedName("deviceUuid")
    val deviceUuid = deleteDeviceModel.deviceUuid

    /**
     * Only a constructor argument and never kept as a property, so its values appear as flat
     * profileUuid and deviceUuid keys, not as a nested object.
     */
    data class DeleteDeviceModel(val profileUuid: String, val deviceUuid: String)
}
