package it.telnotor.myfastweb.nexxt.model

import b3.RequestField
import b3.RequestFieldName

/**
 * Wraps one DMZ object under "dmz"; the generated members cover that field alone.
 */
data class GetDmzSettingsData(
	@field:RequestField
	@field:RequestFieldName("dmz")
	var dmz: NexxtDMZ
)
