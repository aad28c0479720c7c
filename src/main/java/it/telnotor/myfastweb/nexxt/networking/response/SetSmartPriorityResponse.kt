/*
 * Exposes the GenericEditData from the "data" key of a smart-priority update reply, typed as
 * NEXXT_DSP_SET_SMART_PRIORITY.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData

/**
 * As a data class, equality and hashCode rest only on genericEditData; Gson can still leave it
 * null when "data" is missing.
 */
public data class SetSmartPriorityResponse (@field:Expose @field:SerializedName("data") val genericEditData: GenericEditData) : BaseResponse<GenericEditData>() {

    override fun getData(): GenericEditData {
        return genericEditData
    }

    override fun getType(): ResponseType {
        return ResponseType.NEXXT_DSP_SET_SMART_PRIORITY
    }
}
