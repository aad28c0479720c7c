package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.util.Objects

/**
 * The equality generated for this data class covers all five fields. The hash is computed from the
 * same five fields.
 */
data class DspDegradationNotification(
    @field:RequestField
    @field:RequestFieldName("modelType")
    var modelType: Boolean,
    @field:RequestField
    @field:RequestFieldName("trackingId")
    var trackingId: Int,
    @field:RequestField
    @field:RequestFieldName("identifier")
    var identifier: String,
    @field:RequestField
    @field:RequestFieldName("notificationDate")
    var notificationDate: String,
    @field:RequestField
    @field:RequestFieldName("detail")
    var detail: String
) {

    override fun hashCode(): Int = Objects.hash(modelType, trackingId, identifier, notificationDate, detail)
}
