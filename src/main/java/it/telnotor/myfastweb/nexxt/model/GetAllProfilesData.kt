package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field is bound to the request key named in its SerializedName. Equality compares the
 * profile lists element by element.
 */
data class GetAllProfilesData(
	@field:Expose
	@field:SerializedName("profiles")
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
