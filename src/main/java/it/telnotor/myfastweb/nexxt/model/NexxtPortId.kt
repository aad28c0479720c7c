package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

/**
 * Unlike the other models, id here is a val and cannot be changed after construction.
 */
data class NexxtPortId(

    @RequestField
    @RequestFieldName("id")
    val id: Int
)
