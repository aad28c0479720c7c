/*
 * Gson model that holds the list of port triggers read from the "triggers" JSON key.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPortTriggerData(
    @field:Expose
    @field:SerializedName("triggers")
    var triggers: List<NexxtPortTrigger>
)
