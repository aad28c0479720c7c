package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * The equality generated for this data class covers all five fields. The hash is computed from the
 * same five fields.
 */
data class DspDegradationNotification(
    @field:Expose
    @field:SerializedName("modelType")
    var modelType: Boolean,
    @field:Expose
    @field:SerializedName("trackingId")
    var trackingId: Int,
    @field:Expose
    @field:SerializedName("identifier")
    var identifier: String,
    @field:Expose
    @field:SerializedName("notificationDate")
    var notificationDate: String,
    @field:Expose
    @field:SerializedName("detail")
    var detail: String
) {

    override fun hashCode(): Int = Objects.hash(modelType, trackingId, identifier, notificationDate, detail)
}
