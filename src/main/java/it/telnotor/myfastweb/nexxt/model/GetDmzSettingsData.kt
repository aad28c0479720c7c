package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

/**
 * Wraps one DMZ object under "dmz"; the generated members cover that field alone.
 */
data class GetDmzSettingsData(
	@field:RequestField
	@field:RequestFieldName("dmz")
	var dmz: NexxtDMZ
)
