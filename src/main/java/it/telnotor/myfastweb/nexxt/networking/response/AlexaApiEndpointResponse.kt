/*
 * Gson model holding the list parsed from the "endpoints" array. Unlike its sibling responses, it
 * extends BaseNetworkResponse and exposes its kind through a type property.
 */
package it.telnotor.myfastweb.nexxt.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.networking.response.ResponseType
import it.reply.livereplylib.networking.response.base.BaseNetworkResponse

data class AlexaApiEndpointResponse(
        @field:Expose
        @field:SerializedName("endpoints")
        var endpoints: List<String>
) : BaseNetworkResponse() {
    override val type: ResponseType get() = ResponseType.ALEXA_API_ENDPOINT
    override fun equals(other: Any?): Boolean {
        // Compares only endpoints, element by element through List equality, and any other type is
        // unequal.
        return if (other is AlexaApiEndpointResponse) other.endpoints == endpoints else false
    }

    override fun hashCode(): Int {
        // endpoints is a var, so reassigning it changes this hash while the object sits in a
        // hash-based collection.
        return endpoints.hashCode()
    }
}
