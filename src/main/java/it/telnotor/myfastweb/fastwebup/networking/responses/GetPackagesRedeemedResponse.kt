/*
 * Exposes the redeemed packages payload, read from the JSON "data" key, as the data of a typed
 * BaseResponse.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.GetPackagesRedeemedData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * As a data class, equality and hashCode follow the wrapped payload alone, since it is the only
 * constructor property.
 */
data class GetPackagesRedeemedResponse(@field:Expose @field:SerializedName("data") val getPackagesRedeemedData: GetPackagesRedeemedData) : BaseResponse<GetPackagesRedeemedData>() {
    override fun getData(): GetPackagesRedeemedData {
        return getPackagesRedeemedData
    }

    override fun getType(): ResponseType {
        return ResponseType.FASTWEBUP_GET_PACKAGES_REDEEMED
    }
}
