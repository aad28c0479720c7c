/*
 * Describes one network link by id, media type and quality, read from JSON and Serializable.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality
import java.io.Serializable

data class NexxtNetworkLink(

    @Expose
    @SerializedName("id")
    var id: Int,

    @Expose
    @SerializedName("mediaType")
    var mediaType: String,

    @Expose
    @SerializedName("quality")
    var quality: EasyMeshConnectionQuality
) : Serializable
