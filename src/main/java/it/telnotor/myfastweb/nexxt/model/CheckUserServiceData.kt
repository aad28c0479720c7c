/*
 * Holds the service provider strings that Gson maps from the "serviceProviders" JSON field.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckUserServiceData (
        @field:Expose @field:SerializedName("serviceProviders") var serviceProviders: List<String>
        )
