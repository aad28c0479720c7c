package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Wire payload whose "triggers" key fills the list of port triggers.
 */
data class GetPortTriggerData(
    @field:a_2
    @field:c_2("triggers")
    var triggers: List<NexxtPortTrigger>
)
