package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Wraps the list of reserved IP entries under the reservedIPs request field.
 */
data class ReservedIpData(@field:RequestField @field:RequestFieldName("reservedIPs") val reservedIPs: List<ReservedIP>)
