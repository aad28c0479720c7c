package it.tellemex.oamauthlib.networking.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import org.json.JSONObject

/**
 * Token fields are bound by their JSON names, so a renamed property keeps matching the server's
 * snake_case keys.
 */
data class OamEmailAccessResponse(

    @field:a_2
    @field:c_2("expires_in")
    val expiresIn: Long,
    @field:a_2
    @field:c_2("token_type")
    val tokenType: String,
    @field:a_2
    @field:c_2("oracle_tk_context")
    val oracleTkContext: String,
    @field:a_2
    @field:c_2("refresh_token")
    val refreshToken: String,
    @field:a_2
    @field:c_2("oracle_grant_type")
    val oracleGrantType: String,
    @field:a_2
    @field:c_2("access_token")
    val accessToken: String
) : JSONObject()
