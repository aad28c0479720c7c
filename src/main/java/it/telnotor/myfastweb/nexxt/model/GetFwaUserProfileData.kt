/*
 * Holds a user profile read from JSON, with csp and dsp ids, name fields, account and service
 * lists, and the menu. All fields except menu are declared nullable, so callers must handle null
 * there. It implements Serializable, so its element types must also be serializable for Java
 * serialization to succeed.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.model.MenuItem
import java.io.Serializable

/**
 * Equality and hashCode are the data class defaults over all eleven properties.
 */
data class GetFwaUserProfileData(
	@field:Expose
	@field:SerializedName("cspUserId")
	val cspUserId: String?,
	@field:Expose
	@field:SerializedName("dspUserId")
	val dspUserId: String?,
	@field:Expose
	@field:SerializedName("cspContactId")
	val cspContactId: String?,
	@field:Expose
	@field:SerializedName("dspContactId")
	val dspContactId: String?,
	@field:Expose
	@field:SerializedName("username")
	val username: String?,
	@field:Expose
	@field:SerializedName("firstName")
	val firstName: String?,
	@field:Expose
	@field:SerializedName("lastName")
	val lastName: String?,
	@field:Expose
	@field:SerializedName("accounts")
	val accounts: List<UserResponseAccount>?,
	@field:Expose
	@field:SerializedName("connectivityServices")
	val connectivityServices: List<AccountResponseConnectivityService>?,
	@field:Expose
	@field:SerializedName("digitalServices")
	val digitalServices: List<AccountResponseDigitalService>?,
	@field:Expose
	@field:SerializedName("menu")
	val menu: List<MenuItem>
) : Serializable
