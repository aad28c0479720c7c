/*
 * Carries the digital wellness switch and its categories, read from the "digitalWellnessEnabled"
 * and "categories" JSON keys.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetDigitalWellnessData(
	@field:Expose
	@field:SerializedName("digitalWellnessEnabled")
	var digitalWellnessEnabled: Boolean,
	@field:Expose
	@field:SerializedName("categories")
	var categories: List<DigitalWellnessCategory>
) {

	override fun equals(other: Any?): Boolean =
		other is GetDigitalWellnessData &&
			other.digitalWellnessEnabled == digitalWellnessEnabled &&
			other.categories == categories

	/**
	 * Mixes both fields, for example true hashes to 1231, times 31 gives 38161, then the list's
	 * hash is added.
	 */
	override fun hashCode(): Int = 31 * digitalWellnessEnabled.hashCode() + categories.hashCode()
}
