/*
 * Holds a token's type, provider, value and user principal under X-Idaas-Rest names for Gson, each
 * defaulting to an empty string. The only constructor copies all four fields from another Token.
 */
package it.tellemex.oamauthlib.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Token {

    @Expose
    @SerializedName("X-Idaas-Rest-Token-Type")
    var tokenType = ""

    @Expose
    @SerializedName("X-Idaas-Rest-Provider-Type")
    var providerType = ""

    @Expose
    @SerializedName("X-Idaas-Rest-Token-Value")
    var value = ""

    @Expose
    @SerializedName("X-Idaas-Rest-User-Principal")
    var user = ""

    constructor(token: Token) {
        this.tokenType = token.tokenType
        this.providerType = token.providerType
        this.value = token.value
        this.user = token.user
    }
}
