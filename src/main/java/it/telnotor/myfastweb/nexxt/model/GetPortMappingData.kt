/*
 * Wraps the port mapping list from the JSON key mappings, and data class equality compares it in
 * order.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetPortMappingData(

        @Expose
        @SerializedName("mappings")
        /**
         * The list of port mappings
         */
        var mappings: List<NexxtPortMapping>

)
