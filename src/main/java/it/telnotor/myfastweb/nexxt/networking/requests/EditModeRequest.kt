/*
 * Builds the request that sets a CPE box's DSP mode through NEXXT_DSP_EDIT_MODE, with the answer
 * parsed as EditModeResponse. The body holds cpeBoxId and the DspMode under the JSON name mode.
 * Neither is nullable, so both must be given, and the class adds no members beyond these
 * constructor properties.
 */
package it.telnotor.myfastweb.nexxt.networking.requests

import com.android.volley.Response
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.networking.response.EditModeResponse

class EditModeRequest(@SerializedName("cpeBoxId")
                      @Expose val cpeBoxId: String,
                      @SerializedName("mode")
                      @Expose val mode: DspMode,
                      listener: Response.Listener<*>,
                      errorListener: Response.ErrorListener): BaseFallbackCacheRequest<GenericEditData>(
    Services.NEXXT_DSP_EDIT_MODE,
    EditModeResponse::class.java,
    listener,
    errorListener
) {}
