/*
 * Wraps the UpdateAccountFieldsData that Gson reads from the JSON "data" key, and exposes it and a
 * constant type tag through the BaseResponse overrides.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.UpdateAccountFieldsData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Being a data class, equality and hashCode rest only on the wrapped payload, since it is the sole
 * constructor property.
 */
data class UpdateAccountFieldsResponse constructor(@Expose @SerializedName("data") val updateAccountFieldsData: UpdateAccountFieldsData) : BaseResponse<UpdateAccountFieldsData>() {
    override fun getData(): UpdateAccountFieldsData =
        updateAccountFieldsData
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_UPDATE_ACCOUNT_FIELDS
}
