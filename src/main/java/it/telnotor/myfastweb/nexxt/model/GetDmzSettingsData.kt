/*
 * Wraps the NexxtDMZ settings object read from the "dmz" JSON key.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetDmzSettingsData(
	@field:Expose
	@field:SerializedName("dmz")
	var dmz: NexxtDMZ
)
