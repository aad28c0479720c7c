/*
 * Carries a single port id as a one-field JSON object.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NexxtPortId(

    @Expose
    @SerializedName("id")
    val id: Int
)
