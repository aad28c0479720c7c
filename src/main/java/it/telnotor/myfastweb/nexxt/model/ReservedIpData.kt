package it.telnotor.myfastweb.nexxt.model

import annotations.RequestField
import annotations.RequestFieldName

/**
 * Wraps the list of reserved IP entries under the reservedIPs request field.
 */
data class ReservedIpData(@field:RequestField @field:RequestFieldName("reservedIPs") val reservedIPs: List<ReservedIP>)
