package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality
import java.io.Serializable

/**
 * Serializable; quality is typed as an EasyMeshConnectionQuality enum rather than a raw string.
 */
data class NexxtNetworkLink(

    @RequestField
    @RequestFieldName("id")
    var id: Int,

    @RequestField
    @RequestFieldName("mediaType")
    var mediaType: String,

    @RequestField
    @RequestFieldName("quality")
    var quality: EasyMeshConnectionQuality
) : Serializable
