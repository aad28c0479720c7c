package it.tellemex.oamauthlib.model

import com.google.gson.annotations.Expose as RequestField
import com.google.gson.annotations.SerializedName as RequestFieldName

class Token {

    @RequestField
    @RequestFieldName("X-Idaas-Rest-Token-Type")
    var tokenType = ""

    @RequestField
    @RequestFieldName("X-Idaas-Rest-Provider-Type")
    var providerType = ""

    @RequestField
    @RequestFieldName("X-Idaas-Rest-Token-Value")
    var value = ""

    @RequestField
    @RequestFieldName("X-Idaas-Rest-User-Principal")
    var user = ""

    /**
     * Copy constructor: all four header fields are copied from the source token; being Strings,
     * later changes to either token do not affect the other.
     */
    constructor(token: Token) {
        this.tokenType = token.tokenType
        this.providerType = token.providerType
        this.value = token.value
        this.user = token.user
    }
}
