package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Unlike the other models, id here is a val and cannot be changed after construction.
 */
data class NexxtPortId(

    @RequestField
    @RequestFieldName("id")
    val id: Int
)
