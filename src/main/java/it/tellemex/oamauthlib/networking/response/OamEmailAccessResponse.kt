/*
 * Holds a token reply built by Gson from JSON. Each of the six fields has @Expose and a
 * @SerializedName for its snake_case key, so a Gson that reads only exposed fields fills them all.
 */
package it.tellemex.oamauthlib.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class OamEmailAccessResponse(

    @field:Expose
    @field:SerializedName("expires_in")
    val expiresIn: Long,
    @field:Expose
    @field:SerializedName("token_type")
    val tokenType: String,
    @field:Expose
    @field:SerializedName("oracle_tk_context")
    val oracleTkContext: String,
    @field:Expose
    @field:SerializedName("refresh_token")
    val refreshToken: String,
    @field:Expose
    @field:SerializedName("oracle_grant_type")
    val oracleGrantType: String,
    @field:Expose
    @field:SerializedName("access_token")
    val accessToken: String
) : JSONObject()
