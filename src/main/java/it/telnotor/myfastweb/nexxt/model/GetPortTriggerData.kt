package it.telnotor.myfastweb.nexxt.model

import b3.a_2
import b3.c_2

/**
 * Wire payload whose "triggers" key fills the list of port triggers.
 */
data class GetPortTriggerData(
    @field:a_2
    @field:c_2("triggers")
    var triggers: List<NexxtPortTrigger>
)
