/*
 * Holds an access-token reply built by Gson from JSON. Every field has @Expose and a
 * @SerializedName for its snake_case key, and the oracle_aux_tokens object maps into the nested
 * OracleAuxTokens type.
 */
package it.tellemex.oamauthlib.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.tellemex.oamauthlib.networking.response.model.OracleAuxTokens
import org.json.JSONObject

data class OamEmailMasterResponse(

    @field:Expose
    @field:SerializedName("oracle_aux_tokens")
    val oracle_aux_tokens: OracleAuxTokens,
    @field:Expose
    @field:SerializedName("oracle_tk_context")
    val oracleTkContext: String,
    @field:Expose
    @field:SerializedName("oracle_grant_type")
    val oracleGrantType: String,
    @field:Expose
    @field:SerializedName("access_token")
    val accessToken: String
) : JSONObject()
