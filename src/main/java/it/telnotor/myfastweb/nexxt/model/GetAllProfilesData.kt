package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import java.io.Serializable

/**
 * Each field is bound to the request key named in its RequestFieldName. Equality compares the
 * profile lists element by element.
 */
data class GetAllProfilesData(
	@field:RequestField
	@field:RequestFieldName("profiles")
	var profiles: List<DspProfileBaseResponse>
) : Serializable {

	/**
	 * Any other GetAllProfilesData with an equal profiles list counts as equal, whatever its
	 * identity.
	 */
	override fun equals(other: Any?): Boolean =
		other is GetAllProfilesData && other.profiles == profiles

	override fun hashCode(): Int = profiles.hashCode()
}
