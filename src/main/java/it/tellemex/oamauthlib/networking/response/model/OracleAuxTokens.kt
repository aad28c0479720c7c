/*
 * Gson model of the master-token part of a reply: an outer object wrapping the OAM master token.
 * `@field:` puts each annotation on the backing field, where Gson reads it.
 */
package it.tellemex.oamauthlib.networking.response.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "oracle_aux_tokens" object of the master-token response: the OAM master token.
 */
data class OracleAuxTokens(
    @field:Expose
    @field:SerializedName("oam_mt")
    val oam_mt: OamMasterToken
) {
    /**
     * Holds the token's value, type and lifetime. `token_type` is the only field declared
     * nullable.
     */
    data class OamMasterToken(
        @field:Expose
        @field:SerializedName("access_token")
        val access_token: String,
        @field:Expose
        @field:SerializedName("token_type")
        val token_type: String?,
        @field:Expose
        @field:SerializedName("expires_in")
        val expires_in: Long
    )
}
