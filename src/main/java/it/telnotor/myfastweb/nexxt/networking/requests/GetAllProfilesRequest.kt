/*
 * Builds the request that asks NEXXT_DSP_GET_ALL_PROFILES for profile data for one CPE box, typed
 * as GetAllProfilesData and parsed as GetAllProfilesResponse. Its only body value is cpeBoxId,
 * which cannot be null. The class adds no members of its own.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.networking.response.GetAllProfilesResponse

class GetAllProfilesRequest(@SerializedName("cpeBoxId")
                            @Expose val cpeBoxId: String,
                                  listener: Response.Listener<*>,
                                  errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GetAllProfilesData>(
    Services.NEXXT_DSP_GET_ALL_PROFILES,
    GetAllProfilesResponse::class.java,
    listener,
    errorListener
) {
}
