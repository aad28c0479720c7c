package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName
import it.telnotor.myfastweb.model.MenuItem
import java.io.Serializable

/**
 * Every field except menu is nullable, so a response may leave any identity or service field out.
 * Menu is non-null and must always be present. The generated equals and hashCode cover all eleven
 * fields.
 */
data class GetFwaUserProfileData(
	@field:RequestField
	@field:RequestFieldName("cspUserId")
	val cspUserId: String?,
	@field:RequestField
	@field:RequestFieldName("dspUserId")
	val dspUserId: String?,
	@field:RequestField
	@field:RequestFieldName("cspContactId")
	val cspContactId: String?,
	@field:RequestField
	@field:RequestFieldName("dspContactId")
	val dspContactId: String?,
	@field:RequestField
	@field:RequestFieldName("username")
	val username: String?,
	@field:RequestField
	@field:RequestFieldName("firstName")
	val firstName: String?,
	@field:RequestField
	@field:RequestFieldName("lastName")
	val lastName: String?,
	@field:RequestField
	@field:RequestFieldName("accounts")
	val accounts: List<UserResponseAccount>?,
	@field:RequestField
	@field:RequestFieldName("connectivityServices")
	val connectivityServices: List<AccountResponseConnectivityService>?,
	@field:RequestField
	@field:RequestFieldName("digitalServices")
	val digitalServices: List<AccountResponseDigitalService>?,
	@field:RequestField
	@field:RequestFieldName("menu")
	val menu: List<MenuItem>
) : Serializable
