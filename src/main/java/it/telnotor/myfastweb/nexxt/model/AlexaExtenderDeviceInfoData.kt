/*
 * Holds the extender list that Gson maps from the "extenders" JSON field, with equality and hash
 * code based only on that list.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AlexaExtenderDeviceInfoData (
    @field:Expose @field:SerializedName("extenders")
    var extenders: List<NexxtExtender>
) {

    override fun equals(other: Any?): Boolean {
        return other is AlexaExtenderDeviceInfoData && other.extenders == extenders
    }

    override fun hashCode(): Int {
        return extenders.hashCode()
    }
}
