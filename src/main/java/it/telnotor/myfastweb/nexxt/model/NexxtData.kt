/*
 * Pairs a request type with a payload of any type, possibly null.
 */
package it.telnotor.myfastweb.nexxt.model

import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import java.io.Serializable

data class NexxtData (
        var type: RequestType,
        var data: Any?
) : Serializable
