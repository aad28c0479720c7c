/*
 * Wraps a single Node that Gson reads from the JSON key node.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetNodeDetailsData(
        @Expose
        @SerializedName("node")
        val node: Node
)
