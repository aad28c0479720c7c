/*
 * Holds the "data" object of an account-linking reply, so that code built on BaseResponse can get
 * it through getData and tell this reply apart by its getType value.
 */
package it.telnotor.myfastweb.networking.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.model.App2AppAccountLinkingData
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class App2AppAccountLinkingResponse(
    @Expose
    @SerializedName("data")
    val app2AppAccountLinkingData: App2AppAccountLinkingData
) : BaseResponse<App2AppAccountLinkingData>() {
    override fun getData() = app2AppAccountLinkingData
    override fun getType() = ResponseType.APP2APP_ACCOUNT_LINKING
}
