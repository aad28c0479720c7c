/*
 * Wraps the JSON reservedIPs array as a list of ReservedIP entries for Gson.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservedIpData(@field:Expose @field:SerializedName("reservedIPs") val reservedIPs: List<ReservedIP>)
