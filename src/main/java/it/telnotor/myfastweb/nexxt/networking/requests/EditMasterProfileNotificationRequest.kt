/*
 * Builds the request that changes a profile's notification switches through
 * NEXXT_DSP_EDIT_MASTER_PROFILE_NOTIFICATION, with the answer parsed as
 * EditMasterProfileNotificationResponse. Only cpeBoxId is taken as its own argument. The profile
 * UUID and the two flags are read from the DspGetDevicesData item when the request is built.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.EditMasterProfileNotificationResponse

class EditMasterProfileNotificationRequest(@SerializedName("cpeBoxId")
                                           @Expose val cpeBoxId: String,
                                           item: DspGetDevicesData,
                                           listener: Response.Listener<*>,
                                           errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GenericEditData>(
    Services.NEXXT_DSP_EDIT_MASTER_PROFILE_NOTIFICATION,
    EditMasterProfileNotificationResponse::class.java,
    listener,
    errorListener
) {
    /**
     * profileUuid, newDevice and networkCongestion take their types from the item's properties.
     * They go into the body under the same names.
     */
    @Expose
    @SerializedName("profileUuid")
    val profileUuid = item.profileUuid
    @Expose
    @SerializedName("newDevice")
    val newDevice = item.newDevice
    @Expose
    @SerializedName("networkCongestion")
    val networkCongestion = item.networkCongestion
}
