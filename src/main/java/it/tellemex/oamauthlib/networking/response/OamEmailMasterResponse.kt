package it.tellemex.oamauthlib.networking.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import it.tellemex.oamauthlib.networking.response.model.OracleAuxTokens
import org.json.JSONObject

/**
 * Same token payload as the access response, plus the nested oracle_aux_tokens object.
 */
data class OamEmailMasterResponse(

    @field:a_2
    @field:c_2("oracle_aux_tokens")
    val oracle_aux_tokens: OracleAuxTokens,
    @field:a_2
    @field:c_2("oracle_tk_context")
    val oracleTkContext: String,
    @field:a_2
    @field:c_2("oracle_grant_type")
    val oracleGrantType: String,
    @field:a_2
    @field:c_2("access_token")
    val accessToken: String
) : JSONObject()
